/*
 * Serves the monitor's remote interface over RMI. The data getters and setters forward to
 * monitor1.util with Monitor1.osName added, and the setting and config-writing calls go straight
 * to util. shutdownCommand is the one method that checks its caller: the client host must resolve
 * to an address of a name in the shutdown.allowed setting.
 */
package sclass;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;

import beans.LogFileManager;

import monitor1.Monitor1;
import monitor1.util;

import upsshare.sutil;

/**
 * 监控服务器对象的实现: hands every call to the monitor's data in monitor1.util.
 */
public class MonitorInterImp extends UnicastRemoteObject implements MonitorInter {
	private static final long serialVersionUID = 1L;

	public MonitorInterImp() throws RemoteException {
		super();
	}

	public boolean getSnmpOpened() {
		// False while the SNMP manager has not been created, so the null check must come before
		// isOpened.
		return Monitor1.snmpManager != null && Monitor1.snmpManager.isOpened();
	}

	public int getDataInt(int id, int idx) {
		return util.cclgetDataInt(Monitor1.osName, id, idx, 0);
	}

	public String getDataString(int id, int idx) {
		return util.cclgetDataString(Monitor1.osName, id, idx, 0);
	}

	public void setData(int id, int intVal, String strVal, long idx) {
		util.cclsetData(Monitor1.osName, id, intVal, strVal, idx, 0);
	}

	public int getUPSInfoInt(int id, int port, int ups) {
		return util.cclgetUPSInfoInt(Monitor1.osName, id, port, ups, -1, 0);
	}

	public void setUPSInfoData(int id, int intVal, String strVal, int port, int ups) {
		util.tool.cclsetUPSInfoData(Monitor1.osName, id, intVal, strVal, -1L, port, ups, -1, 0);
	}

	public void setDataIntExt(int id, int port, int value, int ups) {
		util.cclsetDataIntExt(Monitor1.osName, id, port, value, ups, 0);
	}

	public String getSetting(String key) {
		return util.getSetting(key);
	}

	public void setSetting(String key, String value) {
		util.setSetting(key, value);
	}

	public void writeCFG() {
		util.writeCFG();
	}

	public void writeSNMPCFG() {
		util.writeSNMPCFG();
	}

	/**
	 * Accepted only from an address in the allowed agent list (setting shutdown.allowed): logs
	 * event 18 and runs the shutdown command of the settings.
	 */
	public void shutdownCommand() {
		// getClientHost throws outside an RMI call, so the client then stays localhost and must
		// itself match an allowed address.
		String client = "localhost";
		try {
			client = RemoteServer.getClientHost();
		} catch (Exception e) {
		}
		if (!isAllowed(client)) {
			LogFileManager.getInstance().error("MonitorInterImp : shutdownCommand() : refused, " + client + " is not an allowed agent");
			return;
		}
		// The event is written before the command runs, so it is recorded even if exec fails.
		util.writeEventLog(18, util.mgetResourceMsg("EVENT_SHUTDOWNBYOTHER"));
		LogFileManager.getInstance().info("MonitorInterImp : shutdownCommand() : shutdown requested by " + client);
		try {
			// The command is split at single spaces into program and arguments, with no shell; an
			// empty setting makes exec throw, which is only logged.
			Runtime.getRuntime().exec(sutil.splitString(util.getSetting("shutdown.command"), " "));
		} catch (Exception e) {
			LogFileManager.getInstance().error("MonitorInterImp : shutdownCommand() : " + e);
		}
	}

	private static boolean isAllowed(String client) {
		// An empty or missing setting gives no names, so every caller is refused; a name that
		// fails to resolve is skipped, and any of its addresses may match.
		String[] allowed = sutil.splitString(util.getSetting("shutdown.allowed"), " ");
		for (int i = 0; i < allowed.length; i++) {
			try {
				InetAddress[] all = InetAddress.getAllByName(allowed[i]);
				for (int j = 0; j < all.length; j++)
					if (all[j].equals(InetAddress.getByName(client)))
						return true;
			} catch (Exception e) {
			}
		}
		return false;
	}
}
