package manager2;

import monitor1.util;

import sclass.MonitorInter;
import sclass.SVersionClass;

/**
 * Manager side utilities: texts in the chosen language and the data items of the viewed monitor.
 * Buffers 0 and 3 are the local monitor's server object; other buffers are the selected remote
 * agent's items kept by masnmputil.
 */
public class mautil {
    /** The language index (data item 1101), read from the monitor on first use. */
    private static int language = -1;

    public mautil() {
    }

    private static MonitorInter server() {
        return Manager2.myServerObject;
    }

    private static boolean isLocal(int buf) {
        return buf == 0 || buf == 3;
    }

    public static void setLanguage(int lang) {
        language = lang;
    }

    /** In the monitor (no manager connection) the texts follow the monitor's own language. */
    public static String magetResourceMsg(String key) {
        if (server() == null)
            return util.mgetResourceMsg(key);
        if (language < 0)
            language = magetDataInt(Manager2.osName, 1101, -1, 0);
        return util.getResourceMsg(key, language >= 0 && language < sclass.SPreferenceClass.locale.length ? language : 0);
    }

    public static String getResourceMsg(String key) {
        return magetResourceMsg(key);
    }

    /** Marks the mnemonic in a text that lacks its letter, e.g. "确定" with 'O' gives "确定(O)". */
    public static String setMenuMnemonic(String text, char mnemonic) {
        if (text.toUpperCase().indexOf(Character.toUpperCase(mnemonic)) >= 0)
            return text;
        return text + "(" + mnemonic + ")";
    }

    /** A serial number is shown and saved when it holds letters or digits and is not "NULL". */
    public static boolean isValidSerialNum(String serial) {
        return serial != null && serial.trim().matches("[A-Za-z0-9-]+") && !serial.trim().equalsIgnoreCase("NULL");
    }

    public static int getEventLevel(int epId) {
        return new EventLevelProviderOther().getEventLevel(epId);
    }

    public static int magetDataInt(int os, int id, int idx, int buf) {
        try {
            return isLocal(buf) ? server().getDataInt(id, idx) : masnmputil.getInt(id, idx);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String magetDataString(int os, int id, int idx, int buf) {
        try {
            return isLocal(buf) ? server().getDataString(id, idx) : masnmputil.getString(id, idx);
        } catch (Exception e) {
            return "";
        }
    }

    public static void masetData(int os, int id, int intVal, String strVal, long idx, int buf) {
        try {
            if (isLocal(buf))
                server().setData(id, intVal, strVal, idx);
            else
                masnmputil.put(id + "." + idx, intVal == -1 ? strVal : String.valueOf(intVal));
        } catch (Exception e) {
        }
    }

    public static int magetUPSInfoInt(int os, int id, int port, int ups, int module, int buf) {
        try {
            return isLocal(buf) ? server().getUPSInfoInt(id, port, ups) : masnmputil.getUPSInfoInt(id, port, ups);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void masetUPSInfoData(int os, int id, int intVal, String strVal, long idx, int port, int ups, int module, int buf) {
        try {
            if (isLocal(buf))
                server().setUPSInfoData(id, intVal, strVal, port, ups);
            else
                masnmputil.put(id + "." + port + "." + ups, String.valueOf(intVal));
        } catch (Exception e) {
        }
    }

    public static void masetDataIntExt(int os, int id, int port, int value, int ups, int buf) {
        try {
            server().setDataIntExt(id, port, value, ups);
        } catch (Exception e) {
        }
    }

    public static void writeSNMPCFG(int os) {
        try {
            server().writeSNMPCFG();
        } catch (Exception e) {
        }
    }

    public static void maWriteCFG(int os) {
        try {
            server().writeCFG();
        } catch (Exception e) {
        }
    }

    /** A named setting of the local monitor ("" when it cannot be read). */
    public static String magetSetting(String key) {
        try {
            return server().getSetting(key);
        } catch (Exception e) {
            return "";
        }
    }

    public static void masetSetting(String key, String value) {
        try {
            server().setSetting(key, value);
        } catch (Exception e) {
        }
    }

    /** Titles the main window with the product, the viewed buffer and the administrator state. */
    public static void maSetTitle(String viewName) {
        if (Manager2.frame != null)
            Manager2.frame.setTitle(SVersionClass.getProductName() + " - " + viewName
                    + (Manager2.administrator ? " [" + magetResourceMsg("Dialog_Root") + "]" : ""));
    }

    /** Puts number in place of the first "%d" of text. */
    public String maReplaceNumber(String text, int number) {
        return text.replaceFirst("%d", String.valueOf(number));
    }

    /** Follows an area rename in the title of the viewed SNMP node. */
    public void updateAreaOfSNMPNodePath(String oldArea, String newArea) {
        if (Manager2.ViewBufferName != null && Manager2.ViewBufferName.indexOf(oldArea) != -1) {
            Manager2.ViewBufferName = Manager2.ViewBufferName.replace(oldArea, newArea);
            maSetTitle(Manager2.ViewBufferName);
        }
    }
}
