package monitor1.snmpm;

import java.rmi.Naming;

import manager2.Manager2;

import monitor1.Monitor1;
import monitor1.util;

import sclass.LocalPortInter;
import sclass.MonitorInter;

import brasanex.snmpm.rmi.SearchUps;

/**
 * Reaches the monitor's server object: directly inside the monitor, over RMI in the manager; and
 * the LocalPortInter and SearchUps objects bound beside it.
 */
public class RmiTool {

	public static boolean getMonitor() {
		return Monitor1.myServerObject != null;
	}

	private static String url(String host, String name) {
		String port = util.getSetting("rmi.port");
		return "//" + host + ":" + (port.length() > 0 ? port : "1099") + "/" + name;
	}

	/** The server object of the monitor on host. */
	public static MonitorInter lookupServer(String host) throws Exception {
		return (MonitorInter) Naming.lookup(url(host, "MonitorServer"));
	}

	private static MonitorInter server() {
		return getMonitor() ? Monitor1.myServerObject : Manager2.myServerObject;
	}

	/** The name of the root area, which holds the devices of no area. */
	public static String getRootAreaName() {
		return util.mgetResourceMsg("SNMP_AllDevice");
	}

	public static String getDataString(int id, int idx) {
		try {
			return server().getDataString(id, idx);
		} catch (Exception e) {
			return "";
		}
	}

	public static int getDataInt(int id, int idx) throws Exception {
		return server().getDataInt(id, idx);
	}

	public static int getSnmpTrapPort() throws Exception {
		return ((LocalPortInter) Naming.lookup(url("localhost", "LocalPort"))).getSnmpTrapPort();
	}

	public static SearchUps getSearchUps() throws Exception {
		return (SearchUps) Naming.lookup(url("localhost", "SearchUps"));
	}

	/**
	 * Appends an SNMP device event to the event log:
	 * "evId  date  time  [event][area,device(ip),-1,]".
	 */
	public static void uSNMPEventLog(String area_en, String deviceName, String deviceIp, String eventMes, int evId) {
		util.appendEventLog(evId, "[" + eventMes + "][" + area_en + "," + deviceName + "(" + deviceIp + "),-1,]");
	}
}
