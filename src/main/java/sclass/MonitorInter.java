package sclass;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 监控服务器对象的远程方法定义: the monitor's data items, settings and remote shutdown, shared by
 * the monitor and the manager.
 */
public interface MonitorInter extends Remote {

	public boolean getSnmpOpened() throws RemoteException;

	public int getDataInt(int id, int idx) throws RemoteException;

	public String getDataString(int id, int idx) throws RemoteException;

	public void setData(int id, int intVal, String strVal, long idx) throws RemoteException;

	public int getUPSInfoInt(int id, int port, int ups) throws RemoteException;

	public void setUPSInfoData(int id, int intVal, String strVal, int port, int ups) throws RemoteException;

	public void setDataIntExt(int id, int port, int value, int ups) throws RemoteException;

	public String getSetting(String key) throws RemoteException;

	public void setSetting(String key, String value) throws RemoteException;

	public void writeCFG() throws RemoteException;

	public void writeSNMPCFG() throws RemoteException;

	/** Shuts this machine down when the caller's address is an allowed agent. */
	public void shutdownCommand() throws RemoteException;
}
