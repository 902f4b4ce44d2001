/*
 * Keeps the monitor's state in four stores and routes each data item id to one of them. Settings
 * come from monitor.cfg into Properties, and SNMP areas and devices come from snmp.cfg into
 * Monitor1.snmp.SNMPConfig. Runtime items sit in a HashMap and popup texts in a queue.
 * cclgetDataString and cclsetData try special ids first, then RmiData's SNMP arrays, then the
 * runtime map, then settings keys "item.<id>[.<idx>]". load and setSetting re-run applySettings,
 * which copies lists into HistoryClass and NetworkClass; only writeCFG and writeSNMPCFG save to
 * disk.
 */
package monitor1;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import beans.LogFileManager;

import monitor1.snmpm.RmiData;
import monitor1.snmpm.RmiItem;

import pelrenex.HistoryClass;
import pelrenex.NetworkClass;
import pelrenex.SNMPConfigClass;

import sclass.SPreferenceClass;

import upsshare.sutil;

/**
 * The monitor's data: data items by id (settings in config/monitor.cfg, the SNMP configuration in
 * config/snmp.cfg, runtime items in memory) and the notifications the events send.
 */
public class util {
    public static util tool = new util();

    public static final String SETTINGS_FILE = "monitor.cfg";
    public static final String SNMP_FILE = "snmp.cfg";

    private static Properties settings = new Properties();
    private static HashMap runtime = new HashMap();
    /**
     * FIFO of popup texts, filled by cclsetUPSInfoData with id 140 and emptied one per read of
     * item 140.
     */
    private static LinkedList popups = new LinkedList();

    /** Items kept only while the monitor runs. */
    private static final int[] RUNTIME_ITEMS = {101, 112, 113, 114, 146};
    /** Items whose value is text; all others are numbers. */
    private static final int[] STRING_ITEMS = {102, 103, 140, 241, 244, 245, 246, 1304, 1961, 4002, 4005, 4006};
    /** Per-event flag settings, in the order of the HistoryClass arrays; broadcast has none (every event but the outlet ones). */
    private static final String[] EP_FLAGS = {"ep.record", "ep.email", "ep.sms", "ep.pager", "ep.popup"};

    static {
        // Runs at class initialization, so the first use of any member finds the settings loaded.
        load();
    }

    public util() {
    }

    /** Reads the settings and the SNMP configuration from the config folder. */
    public static synchronized void load() {
        // A missing or unreadable file gives empty Properties, so every setting then reads as an
        // empty string.
        settings = readProps(sutil.getPath() + SETTINGS_FILE);
        Properties snmp = readProps(sutil.getPath() + SNMP_FILE);
        SNMPConfigClass c = Monitor1.snmp.SNMPConfig;
        // A non-numeric count throws NumberFormatException out of load; inside the static
        // initializer that stops class initialization.
        c.iAreaNo = Integer.parseInt(snmp.getProperty("area.count", "0"));
        for (int i = 0; i < c.iAreaNo; i++)
            c.sAreaName[i] = snmp.getProperty("area." + i, "");
        c.iDeviceNo = Integer.parseInt(snmp.getProperty("device.count", "0"));
        for (int i = 0; i < c.iDeviceNo; i++) {
            c.sDeviceName[i] = snmp.getProperty("device." + i + ".name", "");
            c.sDeviceIP[i] = snmp.getProperty("device." + i + ".ip", "");
            // -1 means no area; RmiDevice shows such devices in the root area.
            c.iDeviceInAreaIndex[i] = Integer.parseInt(snmp.getProperty("device." + i + ".area", "-1"));
            c.sCommunity[i] = snmp.getProperty("device." + i + ".community", "public");
            c.snmpVersion[i] = Integer.parseInt(snmp.getProperty("device." + i + ".version", "1"));
        }
        // Must run after settings is replaced, since it reads the flag and address lists from it.
        applySettings();
    }

    private static Properties readProps(String file) {
        Properties p = new Properties();
        try {
            InputStream in = new FileInputStream(file);
            p.load(in);
            in.close();
        } catch (Exception e) {
        }
        return p;
    }

    private static void writeProps(Properties p, String file) {
        try {
            OutputStream out = new FileOutputStream(file);
            p.store(out, null);
            out.close();
        } catch (Exception e) {
            LogFileManager.getInstance().error("util : writeProps() : " + file + " : " + e);
        }
    }

    /** Fills HistoryClass and NetworkClass from the named settings. */
    private static void applySettings() {
        HistoryClass h = Monitor1.history;
        int[][] flags = {h.iEP_RC_Record, h.iEP_RC_EMail, h.iEP_RC_SMS, h.iEP_RC_Pager, h.iEP_RC_PopupWarning};
        for (int f = 0; f < EP_FLAGS.length; f++) {
            // For example, ep.email = "1,0,1" sets EMail flags 0 and 2 to 1 and clears all others.
            // Values beyond the array length are dropped, and any text but "1" counts as 0.
            String[] v = sutil.splitString(getSetting(EP_FLAGS[f]), ",");
            Arrays.fill(flags[f], 0);
            for (int i = 0; i < v.length && i < flags[f].length; i++)
                flags[f][i] = v[i].trim().equals("1") ? 1 : 0;
        }
        NetworkClass n = Monitor1.network;
        String[] bc = sutil.splitString(getSetting("broadcast.computers"), " ");
        // Addresses beyond the capacity of sBcastIP are dropped; iBcastNo bounds the loop in
        // mBroadcastMsg.
        n.iBcastNo = Math.min(bc.length, n.sBcastIP.length);
        System.arraycopy(bc, 0, n.sBcastIP, 0, n.iBcastNo);
        // Rebuilt from the space-separated wan.agents setting on each call.
        n.getWanAgentList().clear();
        String[] agents = sutil.splitString(getSetting("wan.agents"), " ");
        for (int i = 0; i < agents.length; i++) {
            n.addNewAgent();
            n.getAgent(i).setIpAddress(agents[i]);
        }
    }

    public static java.util.Enumeration settingKeys() {
        return settings.propertyNames();
    }

    /**
     * Returns an empty string for a missing key, never null, so callers can test length()
     * directly.
     */
    public static String getSetting(String key) {
        return settings.getProperty(key, "");
    }

    /**
     * Takes effect in HistoryClass and NetworkClass at once, but stays unsaved until writeCFG.
     */
    public static synchronized void setSetting(String key, String value) {
        settings.setProperty(key, value);
        applySettings();
    }

    /** Saves the settings (maWriteCFG). */
    public static synchronized void writeCFG() {
        writeProps(settings, sutil.getPath() + SETTINGS_FILE);
    }

    /** Saves the SNMP areas and devices. */
    public static synchronized void writeSNMPCFG() {
        SNMPConfigClass c = Monitor1.snmp.SNMPConfig;
        Properties p = new Properties();
        p.setProperty("area.count", String.valueOf(c.iAreaNo));
        for (int i = 0; i < c.iAreaNo; i++)
            p.setProperty("area." + i, c.sAreaName[i]);
        p.setProperty("device.count", String.valueOf(c.iDeviceNo));
        for (int i = 0; i < c.iDeviceNo; i++) {
            p.setProperty("device." + i + ".name", c.sDeviceName[i]);
            p.setProperty("device." + i + ".ip", c.sDeviceIP[i]);
            p.setProperty("device." + i + ".area", String.valueOf(c.iDeviceInAreaIndex[i]));
            // A null community is saved as "public", the same default load uses.
            p.setProperty("device." + i + ".community", c.sCommunity[i] == null ? "public" : c.sCommunity[i]);
            p.setProperty("device." + i + ".version", String.valueOf(c.snmpVersion[i]));
        }
        writeProps(p, sutil.getPath() + SNMP_FILE);
    }

    private static boolean isIn(int id, int[] ids) {
        for (int i = 0; i < ids.length; i++)
            if (ids[i] == id)
                return true;
        return false;
    }

    /**
     * Trims, and turns null or non-numeric text into 0: " 3 " gives 3, "abc" gives 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The language of data item 1101, as an index into SPreferenceClass. */
    public static int getLanguage() {
        int lang = toInt(getSetting("item.1101"));
        // A missing value, or one outside 0 to locale.length-1, falls back to index 0, the index
        // SnmpUtil.getEnglishResourceMsg uses.
        return lang >= 0 && lang < SPreferenceClass.locale.length ? lang : 0;
    }

    /** The text of key in bundle language lang, "" when it has none. */
    public static String getResourceMsg(String key, int lang) {
        try {
            // '_' becomes '-' so forLanguageTag accepts the locale name. The no-fallback control
            // keeps the lookup from using the default locale's bundle instead.
            ResourceBundle b = ResourceBundle.getBundle("resource.Messages", Locale.forLanguageTag(SPreferenceClass.locale[lang].replace('_', '-')),
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
            return b.getString(key);
        } catch (Exception e) {
            // A missing bundle or key, or a bad lang index, ends here with an empty text.
            return "";
        }
    }

    /** The text of key in the language of data item 1101. */
    public static String mgetResourceMsg(String key) {
        return getResourceMsg(key, getLanguage());
    }

    public static int cclgetDataInt(int os, int id, int idx, int buf) {
        // Parses the text form, so an unknown or non-numeric item yields 0.
        return toInt(cclgetDataString(os, id, idx, buf));
    }

    /**
     * Reads data item id (idx -1 for a plain item). Item 140 hands out the next queued popup and
     * removes it.
     */
    public static synchronized String cclgetDataString(int os, int id, int idx, int buf) {
        SNMPConfigClass c = Monitor1.snmp.SNMPConfig;
        HistoryClass h = Monitor1.history;
        try {
            switch (id) {
                case 140:
                    // Reading consumes the popup, so each queued text reaches only one reader.
                    return popups.isEmpty() ? "" : (String) popups.removeFirst();
                case 320:
                    // idx is the event id; an index outside the array is caught below and gives an
                    // empty text.
                    return String.valueOf(h.iEP_RC_Pager[idx]);
                case 321:
                    return String.valueOf(h.iEP_RC_PopupWarning[idx]);
                case NetworkClass.ALL_REMOTE_ADDRESS:
                    // Joins the agent addresses with single spaces, the form cclsetData stores
                    // back into wan.agents.
                    String all = "";
                    for (int i = 0; i < Monitor1.network.getWanAgentNo(); i++)
                        all += (i == 0 ? "" : " ") + Monitor1.network.getAgent(i).getIpAddress();
                    return all;
                case SNMPConfigClass.AREA_NO:
                    return String.valueOf(c.iAreaNo);
                case SNMPConfigClass.AREA_NAME:
                    return c.sAreaName[idx] == null ? "" : c.sAreaName[idx];
                case SNMPConfigClass.DEVICE_NO:
                    return String.valueOf(c.iDeviceNo);
                case SNMPConfigClass.DEVICE_NAME:
                    return c.sDeviceName[idx] == null ? "" : c.sDeviceName[idx];
                case SNMPConfigClass.DEVICE_IP:
                    return c.sDeviceIP[idx] == null ? "" : c.sDeviceIP[idx];
                case SNMPConfigClass.DEVICE_IN_AREA_INDEX:
                    return String.valueOf(c.iDeviceInAreaIndex[idx]);
                case SNMPConfigClass.SNMP_VERSION:
                    return String.valueOf(c.snmpVersion[idx]);
            }
            // The SNMP arrays are indexed by device buffer; idx -1 lands in the catch and reads as
            // empty.
            RmiItem item = RmiData.getItemByRmiId(id);
            if (item != null)
                return item.read(idx);
        } catch (ArrayIndexOutOfBoundsException e) {
            return "";
        }
        // Id 1101 with idx -1 reads "item.1101", the key getLanguage uses; id 300 with idx 2 reads
        // "item.300.2".
        String key = idx < 0 ? String.valueOf(id) : id + "." + idx;
        if (isIn(id, RUNTIME_ITEMS))
            return runtime.containsKey(key) ? (String) runtime.get(key) : "";
        return getSetting("item." + key);
    }

    /**
     * Writes data item id: text items take strVal, the others intVal. Setting item 1961 rebuilds
     * the WAN agents.
     */
    public static synchronized void cclsetData(int os, int id, int intVal, String strVal, long idx, int buf) {
        // Item 102 stores strVal as given. A number item stores intVal as text, so 2 becomes "2"
        // and strVal is ignored.
        String value = isIn(id, STRING_ITEMS) ? strVal : String.valueOf(intVal);
        SNMPConfigClass c = Monitor1.snmp.SNMPConfig;
        int i = (int) idx;
        switch (id) {
            case 320:
            case 321:
                int[] flags = id == 320 ? Monitor1.history.iEP_RC_Pager : Monitor1.history.iEP_RC_PopupWarning;
                // An event id outside the flag array is ignored without error.
                if (i >= 0 && i < flags.length) {
                    flags[i] = intVal;
                    StringBuffer sb = new StringBuffer();
                    for (int k = 0; k < flags.length; k++)
                        sb.append(k == 0 ? "" : ",").append(flags[k]);
                    // The list is rewritten so the saved setting matches the array. Calling
                    // settings.setProperty skips applySettings, which the array already reflects.
                    settings.setProperty(id == 320 ? "ep.pager" : "ep.popup", sb.toString());
                }
                return;
            case NetworkClass.ALL_REMOTE_ADDRESS:
                // setSetting re-runs applySettings, which rebuilds the WAN agent list from the new
                // text.
                setSetting("wan.agents", value.trim());
                return;
            case SNMPConfigClass.AREA_NO:
                c.iAreaNo = intVal;
                return;
            case SNMPConfigClass.AREA_NAME:
                // Unlike reads, an index outside the array throws ArrayIndexOutOfBoundsException
                // to the caller.
                c.sAreaName[i] = value;
                return;
            case SNMPConfigClass.DEVICE_NO:
                // Counts are stored without range checks. SearchUpsImp fills the entries at index
                // n before raising the count to n+1.
                c.iDeviceNo = intVal;
                return;
            case SNMPConfigClass.DEVICE_NAME:
                c.sDeviceName[i] = value;
                return;
            case SNMPConfigClass.DEVICE_IP:
                c.sDeviceIP[i] = value;
                return;
            case SNMPConfigClass.DEVICE_IN_AREA_INDEX:
                c.iDeviceInAreaIndex[i] = intVal;
                return;
            case SNMPConfigClass.SNMP_VERSION:
                c.snmpVersion[i] = intVal;
                return;
        }
        RmiItem item = RmiData.getItemByRmiId(id);
        if (item != null) {
            // Number arrays parse the text: intVal 42 arrives as "42" and is stored as 42, while
            // unparsable text leaves the old value.
            item.writeString(i, value);
            return;
        }
        String key = idx < 0 ? String.valueOf(id) : id + "." + idx;
        if (isIn(id, RUNTIME_ITEMS))
            runtime.put(key, value);
        else
            settings.setProperty("item." + key, value);
    }

    public static int cclgetUPSInfoInt(int os, int id, int port, int ups, int module, int buf) {
        // Id 720, port 1, UPS 0 reads "item.720.1.0"; a missing value gives 0.
        return toInt(getSetting("item." + id + "." + port + "." + ups));
    }

    /** Writes an item of one UPS; item 140 queues a popup text instead. */
    public synchronized void cclsetUPSInfoData(int os, int id, int intVal, String strVal, long idx, int port, int ups, int module, int buf) {
        if (id == 140)
            popups.addLast(strVal);
        else
            settings.setProperty("item." + id + "." + port + "." + ups, isIn(id, STRING_ITEMS) ? strVal : String.valueOf(intVal));
    }

    /** Signals item 112: the monitor logs the UPS control request. */
    public static synchronized void cclsetDataIntExt(int os, int id, int port, int value, int ups, int buf) {
        // Stored in the runtime map under "<id>.<port>.<ups>", not in the settings.
        runtime.put(id + "." + port + "." + ups, String.valueOf(value));
        // For item 112 the log shows item 720 of the same UPS: 1 prints "on", anything else "off".
        if (id == 112)
            LogFileManager.getInstance().info("util : cclsetDataIntExt() : UPS control request, port " + port + " UPS " + ups
                    + ": battery audible alarm " + (cclgetUPSInfoInt(os, 720, port, ups, -1, buf) == 1 ? "on" : "off"));
    }

    /**
     * Appends one line to the event log (item 103): "evId  MM/dd/yyyy  HH:mm:ss  text".
     */
    public static synchronized void appendEventLog(int evId, String text) {
        long now = System.currentTimeMillis();
        String line = evId + "  " + sutil.tool.dateLongToString(0, now, 1, 0) + "  " + sutil.tool.dateLongToString(0, now, 2, 0) + "  " + text;
        try {
            // The file name is item 103 from the settings. An empty or bad path makes FileWriter
            // throw, and the line is then only reported to the monitor log.
            FileWriter w = new FileWriter(cclgetDataString(Monitor1.osName, 103, -1, 0), true);
            w.write(line + System.getProperty("line.separator"));
            w.close();
        } catch (Exception e) {
            LogFileManager.getInstance().error("util : appendEventLog() : " + e);
        }
    }

    /** Logs an event of this computer itself, such as the monitor boot (15). */
    public static void writeEventLog(int evId, String eventMes) {
        // Area and device fields stay empty, in the bracket layout that RmiTool.uSNMPEventLog
        // fills for SNMP devices.
        appendEventLog(evId, "[" + eventMes + "][,,-1,]");
    }

    private static boolean flagOn(int[] flags, int epId) {
        // An event id outside the array counts as off instead of throwing; only the value 1 means
        // on.
        return epId >= 0 && epId < flags.length && flags[epId] == 1;
    }

    /** Dials the pager number of the settings through the modem with the pager action. */
    public void SendPager(int pagerAct) {
        String number = getSetting("pager.number");
        // With pagerAct 3 the modem gets ATDT, the number, ",,,3#;" and then ATH; each comma is a
        // dial pause. An empty number sends nothing.
        if (number.length() > 0)
            SnmpUtil.writeModem("ATDT" + number + ",,," + pagerAct + "#;\r" + "ATH\r");
    }

    /** Sends msg as a UDP datagram to each computer of the broadcast list. */
    public void mBroadcastMsg(int os, String msg, int port) {
        NetworkClass n = Monitor1.network;
        for (int i = 0; i < n.iBcastNo; i++) {
            try {
                // Opens one socket per address; a failure is logged and the loop goes on to the
                // next computer.
                DatagramSocket s = new DatagramSocket();
                byte[] b = msg.getBytes("UTF-8");
                s.send(new DatagramPacket(b, b.length, InetAddress.getByName(n.sBcastIP[i]), port));
                s.close();
            } catch (Exception e) {
                LogFileManager.getInstance().error("util : mBroadcastMsg() : " + n.sBcastIP[i] + " : " + e);
            }
        }
    }

    /** E-mails an event when its EMail flag is on. */
    public void sendEMail2(String subject, String body, int epId, boolean isNeedAttachment, boolean isForSnmp) {
        if (flagOn(Monitor1.history.iEP_RC_EMail, epId))
            sendMail(subject, body, isNeedAttachment, isForSnmp);
    }

    /** Sends one message with the e-mail settings. */
    public static void sendMail(String subject, String body, boolean isNeedAttachment, boolean isForSnmp) {
        try {
            // Numeric settings pass through toInt, so a missing port, auth or encryption value
            // arrives as 0. The charset follows the language index.
            EmailUtil.sendEMail(Monitor1.osName, subject, body, getSetting("email.server"), getSetting("email.from"),
                    getSetting("email.to"), toInt(getSetting("email.auth")), getSetting("email.password"),
                    SPreferenceClass.charset[getLanguage()], isNeedAttachment, isForSnmp,
                    toInt(getSetting("email.port")), toInt(getSetting("email.encryption")));
        } catch (Exception e) {
            // Failures are logged, not thrown, so callers such as checkDailyReport carry on.
            LogFileManager.getInstance().error("util : sendMail() : " + e);
        }
    }

    /** Writes the event message to the monitor log when the event's Record flag is on. */
    public void sendMessage(int os, String msg, int epId) {
        if (flagOn(Monitor1.history.iEP_RC_Record, epId))
            LogFileManager.getInstance().info(msg);
    }

    static boolean smsOn(int epId) {
        return flagOn(Monitor1.history.iEP_RC_SMS, epId);
    }
}
