package monitor1.snmpm;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import beans.LogFileManager;

import monitor1.Monitor1;
import monitor1.util;

import pelrenex.SNMPConfigClass;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.rmi.SearchUps;

/**
 * The monitor's search server (bound as "SearchUps"): gives the SNMP search its range and cancel
 * flag, logs its messages and adds the devices it finds to the SNMP configuration.
 */
public class SearchUpsImp extends UnicastRemoteObject implements SearchUps {
    private final SearchData data = new SearchData();

    public SearchUpsImp() throws RemoteException {
        super();
    }

    private static String setting(String key, String def) {
        String v = util.getSetting(key);
        return v == null || v.trim().length() == 0 ? def : v.trim();
    }

    /** The range to search (settings snmp.search.start/end/community) and the cancel flag; marks the search running (114). */
    public synchronized SearchData readSearchData() throws RemoteException {
        data.setStartIp(setting("snmp.search.start", "127.0.0.1"));
        data.setEndIp(setting("snmp.search.end", "127.0.0.1"));
        data.setCommunity(setting("snmp.search.community", "public"));
        util.cclsetData(Monitor1.osName, 114, 1, "", -1L, 0);
        SearchData copy = new SearchData();
        copy.copy(data);
        return copy;
    }

    /** Adds the found device to the selected area unless its address is configured already; true when added. */
    public synchronized boolean writeSearchData(SearchData sd) throws RemoteException {
        String ip = sd.getDeviceIp();
        int n = util.cclgetDataInt(Monitor1.osName, SNMPConfigClass.DEVICE_NO, -1, 0);
        if (ip == null || ip.length() == 0 || n >= 1000)
            return false;
        for (int i = 0; i < n; i++)
            if (ip.equals(util.cclgetDataString(Monitor1.osName, SNMPConfigClass.DEVICE_IP, i, 0)))
                return false;
        String name = sd.getDeviceName() == null || sd.getDeviceName().length() == 0 ? ip : sd.getDeviceName();
        util.cclsetData(Monitor1.osName, SNMPConfigClass.DEVICE_NAME, 0, name, n, 0);
        util.cclsetData(Monitor1.osName, SNMPConfigClass.DEVICE_IP, 0, ip, n, 0);
        util.cclsetData(Monitor1.osName, SNMPConfigClass.DEVICE_IN_AREA_INDEX, sd.getArea() - 1, "", n, 0);
        util.cclsetData(Monitor1.osName, SNMPConfigClass.DEVICE_NO, n + 1, "", -1L, 0);
        util.cclsetData(Monitor1.osName, 146, 1, "", -1L, 0);
        util.writeSNMPCFG();
        LogFileManager.getInstance().info("SearchUpsImp : writeSearchData() : added " + name + " (" + ip + ")");
        return true;
    }

    public void writeSendMes(SearchData sd) throws RemoteException {
        LogFileManager.getInstance().info("SearchUpsImp : " + sd.getMessage());
    }

    public void writeReceiveMes(SearchData sd) throws RemoteException {
        LogFileManager.getInstance().info("SearchUpsImp : " + sd.getMessage());
    }

    public synchronized void writeCancel(boolean b) throws RemoteException {
        data.setCancel(b);
        if (b)
            util.cclsetData(Monitor1.osName, 114, 0, "", -1L, 0);
    }

    /** Ends the search: clears 114 and the cancel flag, so the next search starts afresh. */
    public synchronized void writeComplete(SearchData sd) throws RemoteException {
        data.setCancel(false);
        util.cclsetData(Monitor1.osName, 114, 0, "", -1L, 0);
        LogFileManager.getInstance().info("SearchUpsImp : writeComplete() : search over");
    }
}
