package monitor1.snmpm;

import java.util.ArrayList;

import monitor1.Monitor1;

import pelrenex.SNMPDataClass;

import brasanex.snmpm.data.ConstSnmpData;

/**
 * Maps the SNMP module's data ids to the monitor's SNMP data items. Items the SNMP module does not
 * write carry their RMI id as SNMP id.
 */
public class RmiData {
	private static ArrayList items = new ArrayList();

	static {
		SNMPDataClass d = Monitor1.snmp.SNMPData;
		add(ConstSnmpData.DATA_TESTRESULT, SNMPDataClass.RMI_TESTRESULT, d.iTestResultsSummary);
		add(SNMPDataClass.RMI_MODEL, SNMPDataClass.RMI_MODEL, d.upsModel);
		add(SNMPDataClass.RMI_INVOLT, SNMPDataClass.RMI_INVOLT, d.iInputVolt);
		add(SNMPDataClass.RMI_INFREQ, SNMPDataClass.RMI_INFREQ, d.iInputFreq);
		add(SNMPDataClass.RMI_OUTFREQ, SNMPDataClass.RMI_OUTFREQ, d.iOutputFreq);
		add(SNMPDataClass.RMI_OUTVOLT, SNMPDataClass.RMI_OUTVOLT, d.iOutputVolt);
		add(SNMPDataClass.RMI_LOAD, SNMPDataClass.RMI_LOAD, d.iOutputLoad);
		add(SNMPDataClass.RMI_BATTEMPERATURE, SNMPDataClass.RMI_BATTEMPERATURE, d.batteryTemperature);
		add(SNMPDataClass.RMI_UPSSTATUS, SNMPDataClass.RMI_UPSSTATUS, d.iUPSStatus);
		add(SNMPDataClass.RMI_VENDER, SNMPDataClass.RMI_VENDER, d.vendor);
		add(SNMPDataClass.RMI_VERSION, SNMPDataClass.RMI_VERSION, d.version);
		add(SNMPDataClass.RMI_SERIALNO, SNMPDataClass.RMI_SERIALNO, d.serialNo);
		add(SNMPDataClass.RMI_lastEventId1, SNMPDataClass.RMI_lastEventId1, d.lastEventId1);
		add(SNMPDataClass.RMI_lastEventId2, SNMPDataClass.RMI_lastEventId2, d.lastEventId2);
		add(SNMPDataClass.RMI_lastEventTime1, SNMPDataClass.RMI_lastEventTime1, d.lastEventTime1);
		add(SNMPDataClass.RMI_lastEventTime2, SNMPDataClass.RMI_lastEventTime2, d.lastEventTime2);
	}

	private static void add(int snmpId, int rmiId, Object array) {
		items.add(new RmiItem(snmpId, rmiId, array));
	}

	/** The item of an SNMP module id, null for an unknown id. */
	public static RmiItem getItem(Integer snmpId) {
		for (int i = 0; i < items.size(); i++)
			if (((RmiItem) items.get(i)).getSnmpId() == snmpId.intValue())
				return (RmiItem) items.get(i);
		return null;
	}

	/** The item of a data item id (41xx–43xx), null for an unknown id. */
	public static RmiItem getItemByRmiId(int rmiId) {
		for (int i = 0; i < items.size(); i++)
			if (((RmiItem) items.get(i)).getRmiId() == rmiId)
				return (RmiItem) items.get(i);
		return null;
	}
}
