/*
 * RMI interface for reading and setting the SNMP trap port; each call can fail with
 * RemoteException.
 */
package sclass;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 本地端口远程方法的访问定义
 */
public interface LocalPortInter extends Remote {

	public int getSnmpTrapPort() throws RemoteException;
	
	public void setSnmpTrapPort(int port) throws RemoteException;
}
