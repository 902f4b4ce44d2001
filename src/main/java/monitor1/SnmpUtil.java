package monitor1;

import java.io.FileOutputStream;

import beans.LogFileManager;

import pelrenex.SNMPDataClass;

import upsshare.sutil;

/**
 * SNMP side helpers of the monitor: English texts, the last events of a device and SMS.
 */
public class SnmpUtil {

    /** The English text of key, whatever the language setting. */
    public static String getEnglishResourceMsg(String key) {
        return util.getResourceMsg(key, 0);
    }

    /** Moves last event 1 to 2 and stores alarmId with the current time as last event 1. */
    public static synchronized void writeSnmpLastEvent(int alarmId, int bufIndex) {
        SNMPDataClass d = Monitor1.snmp.SNMPData;
        d.lastEventId2[bufIndex] = d.lastEventId1[bufIndex];
        d.lastEventTime2[bufIndex] = d.lastEventTime1[bufIndex];
        d.lastEventId1[bufIndex] = alarmId;
        d.lastEventTime1[bufIndex] = System.currentTimeMillis();
    }

    /** Sends msg as a text message to each phone of the SMS settings when the SMS flag is on. */
    public static void SendSMS(String msg, int epId) {
        if (!util.smsOn(epId))
            return;
        String[] phones = sutil.splitString(util.getSetting("sms.phones"), " ");
        for (int i = 0; i < phones.length; i++)
            writeModem("AT\rAT+CMGF=1\rAT+CMGS=\"" + phones[i] + "\"\r" + msg + "\u001a");
    }

    /** Writes AT commands to the modem device of the settings (sms.device). */
    static synchronized void writeModem(String commands) {
        String device = util.getSetting("sms.device");
        if (device.length() == 0)
            return;
        try {
            FileOutputStream out = new FileOutputStream(device, true);
            out.write(commands.getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            LogFileManager.getInstance().error("SnmpUtil : writeModem() : " + device + " : " + e);
        }
    }
}
