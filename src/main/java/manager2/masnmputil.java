package manager2;

import java.util.HashMap;

import monitor1.snmpm.RmiTool;

import sclass.MonitorInter;

/**
 * The data items of the selected remote agent (buffer 2): a group of items is fetched from the
 * agent's monitor over RMI, edited here and sent back. In the views of the local monitor (buffers
 * 0 and 3) mautil reads and writes the items directly, so the groups stay there and the save and
 * the control signal go to the local monitor.
 */
public class masnmputil {
    private static String agent = "";
    private static HashMap buffer = new HashMap();
    /** Group 11: the proxy items. */
    private static final int[] GROUP_PROXY = {240, 241, 242, 243, 244, 245, 246};

    public masnmputil() {
    }

    /** Selects the agent whose monitor buffer 2 shows. */
    public static void setAgent(String host) {
        if (!host.equals(agent))
            buffer.clear();
        agent = host;
    }

    private static boolean local() {
        return Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3;
    }

    private static MonitorInter server() throws Exception {
        return local() ? Manager2.myServerObject : RmiTool.lookupServer(agent);
    }

    static void put(String key, String value) {
        buffer.put(key, value);
    }

    /** An item of the agent: from the fetched group, else read from the agent directly. */
    static String getString(int id, int idx) throws Exception {
        String key = id + "." + idx;
        if (!buffer.containsKey(key))
            buffer.put(key, server().getDataString(id, idx));
        return (String) buffer.get(key);
    }

    static int getInt(int id, int idx) throws Exception {
        return Integer.parseInt(getString(id, idx).trim());
    }

    static int getUPSInfoInt(int id, int port, int ups) throws Exception {
        String key = id + "." + port + "." + ups;
        if (!buffer.containsKey(key))
            buffer.put(key, String.valueOf(server().getUPSInfoInt(id, port, ups)));
        return Integer.parseInt((String) buffer.get(key));
    }

    /** Fetches group 11 (proxy items 240–246) or group 25 (item 720 of port, ups) from the agent. */
    public static void magetRemoteGroupData(int group, int port, int ups) {
        if (local())
            return;
        try {
            MonitorInter s = server();
            if (group == 11)
                for (int i = 0; i < GROUP_PROXY.length; i++)
                    buffer.put(GROUP_PROXY[i] + ".-1", s.getDataString(GROUP_PROXY[i], -1));
            else if (group == 25)
                buffer.put("720." + port + "." + ups, String.valueOf(s.getUPSInfoInt(720, port, ups)));
        } catch (Exception e) {
        }
    }

    /** Sends group 11 back to the agent. */
    public static void masetRemoteGroupData(int group, int idx) {
        if (local())
            return;
        try {
            MonitorInter s = server();
            if (group == 11)
                for (int i = 0; i < GROUP_PROXY.length; i++) {
                    String v = (String) buffer.get(GROUP_PROXY[i] + ".-1");
                    if (v != null)
                        s.setData(GROUP_PROXY[i], toInt(v), v, idx);
                }
        } catch (Exception e) {
        }
    }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** Saves the agent's settings. */
    public static void masetsusWriteCFG() {
        try {
            server().writeCFG();
        } catch (Exception e) {
        }
    }

    /** Sends the battery audible alarm (720) of the selected UPS to the agent and signals item 112 there. */
    public void masetRemoteCTLAlarm(int module, int port, int value) {
        try {
            MonitorInter s = server();
            int ups = Manager2.selUPSIndex;
            if (!local())
                s.setUPSInfoData(720, getUPSInfoInt(720, port, ups), "", port, ups);
            s.writeCFG();
            s.setDataIntExt(112, port, value, ups);
        } catch (Exception e) {
        }
    }
}
