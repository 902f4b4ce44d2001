/*
 * RMI server object that forwards trap-port calls to one LocalPortConfig it owns. The remote
 * getter returns the cached value. getSnmpTrapPortFromFile, which is not part of the remote
 * interface, forces a re-read of the file.
 */
package sclass;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * 本地端口远程方法的实现
 * 
 */
public class LocalPortInterImp extends UnicastRemoteObject implements LocalPortInter {
	private static final long serialVersionUID = 1L;
	private LocalPortConfig config;

	public LocalPortInterImp() throws RemoteException {
		// The UnicastRemoteObject constructor exports this object, which is why this constructor
		// can throw RemoteException.
		super();
		config = new LocalPortConfig();
	}

	/* (non-Javadoc)
	 * @see sclass.LocalPortInter#getSnmpTrapPort()
	 */
	public int getSnmpTrapPort() throws RemoteException {
		// false returns the value held in memory after the first load, without re-reading the
		// file.
		return config.getSnmpTrapPort(false);
	}

	/* (non-Javadoc)
	 * @see sclass.LocalPortInter#setSnmpTrapPort(int)
	 */
	public void setSnmpTrapPort(int port) throws RemoteException {
		config.setSnmpTrapPort(port);
	}
	
	/** 从文件重新读取SNMP TRAP端口。*/
	public int getSnmpTrapPortFromFile(){
		return config.getSnmpTrapPort(true);
	}
}
