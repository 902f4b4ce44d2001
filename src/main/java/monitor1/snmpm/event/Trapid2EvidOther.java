/*
 * Translates UPS and environment monitor SNMP trap ids into event ids for the non-Dell mapping
 * set. Entries live in a static HashMap that is built once at class load. getEvId reads plain trap
 * ids, and getTestEvId reads test-status entries stored under trapid + 1000 + status. Lookups that
 * miss return -1. Trapid2EpidOther.main uses getTestEvId for the test-over trap with status 3.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

public class Trapid2EvidOther
	implements ConstTrap
{
	private static final int TESTSTATUS_ADDED = 1000;

	private Trapid2EvidOther()
	{ 
	}

	// UPS trap id => filed - evid
	private static Map map = new HashMap();

	static
	{
		add(ID_ushaLowBattery, 1);
		add(ID_eventBatteryDepleted, 8);
		add(ID_ushaUpsFailed, 16);
		add(ID_ushaUpsOverLoad, 143);
		add(ID_ushaUpsNotOverLoad, 144);
		add(ID_ushaUpsOverloadforewarning, 29);
		add(ID_ushaUpsOverloadWarning, 6);
		add(ID_eventLoadUnbalance, 30);
		add(ID_ushaUpsBatteryOpen, 32);
		add(ID_ushaUpsInternalwarning, 33);
		add(ID_ushaCommunicationLost, 4);
		add(ID_ushaPowerFail, 0);
		add(ID_ushaBypassOn, 10);
		add(ID_ushaUpsBypassAbnormal, 36);
		add(ID_ushaUpsMaintaincoverisopen, 35);
		// The test-over trap has three status entries: 3 maps to 204, 4 to 22 and 1 to 12; any
		// other status gives -1.
		addTestStatus(ID_ushaTestOver,3,204);
		add(ID_ushaPowerRestored, 3);
		add(ID_ushaCommunicationEstablished, 5);
		add(ID_ushaTestInProgress, 21);
		addTestStatus(ID_ushaTestOver,4, 22);
		addTestStatus(ID_ushaTestOver,1, 12);
		add(ID_ushaUpsSitefault, 48);
		add(ID_ushaUpsModuleUnlock, 38);
		add(ID_ushaUpsEPOActive, 37);
		add(ID_ushaUpsMain1Neutralloss, 39);
		add(ID_ushaUpsMain1phaseerror, 40);
		add(ID_ushaUpsBatteryOverCharge, 41);
		add(ID_ushaUpsBatteryReverse, 42);
		add(ID_ushaUpsFanLock, 43);
		add(ID_ushaUpsChargerfault, 44);
		add(ID_ushaUpsModulelocationerror, 45);
		add(ID_ushaUpsTurnonabnormal, 46);
		add(ID_ushaUpsHotSwapActived, 52);
		add(ID_ushaUpsBatteryInform, 53);
		add(ID_ushaUpsInspectionInform, 54);
		add(ID_ushaUpsTemperatureLow, 49);
		add(ID_ushaUpsTemperatureHigh, 50);
		add(ID_ushaUpsBatteryOverTemperature, 51);
		add(ID_ushaUpsBusCapacitanceMaintainInform, 55);
		add(ID_ushaUpsSystemOverCapacity, 56);
		add(ID_ushaUpsRedundancyloss, 47);
		add(ID_ushaUpsGuaranteeInform, 57);
		add(ID_ushaUpsFanMaintainInform, 58);
		add(ID_ushaUpsOverTemperature, 145);
		add(ID_ushaUpsNotOverTemperature, 146);
		
		// Each emd pair uses ids six apart, 130 with 136 through 135 with 141. These are the same
		// numbers as the event parameter ids in Trapid2EpidOther.
		add(ID_emdTemperatureTooHigh,130);
		add(ID_emdTemperatureNotHigh,136);
		
		add(ID_emdTemperatureTooLow,131);
		add(ID_emdTemperatureNotLow,137);
		
		add(ID_emdHumidityTooHigh,132);
		add(ID_emdHumidityNotHigh,138);
		
		add(ID_emdHumidityTooLow,133);
		add(ID_emdHumidityNotLow,139);
		
		add(ID_emdAlarm1Active,134);
		add(ID_emdAlarm1Normal,140);
		
		add(ID_emdAlarm2Active,135);
		add(ID_emdAlarm2Normal,141);

		add(ID_upsOutputOff, 233);
		add(ID_upsOutputRestore, 7);
		add(ID_ushaUpsBypassPhaseError ,31);
	}

	//put the eptrapids to the map
	private static void add(Integer trapid, int evid)
	{
		map.put(trapid, new Integer(evid));
	}

	private static void addTestStatus(Integer trapid, int status, int evid)
	{
		map.put(getTestStatusKey(trapid, status), new Integer(evid));
	}

	// test status entries are keyed by trapid + TESTSTATUS_ADDED + status
	private static Integer getTestStatusKey(Integer trapid, int status)
	{
		// Example: status 4 gives trapid + 1004, which is where the 22 above is stored.
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}

	//get the event id by trapid
	public static int getEvId(Integer trapid)
	{
		Integer I = (Integer) map.get(trapid);
		if (I != null) return I.intValue();
		return -1; //can not find it.
	}

	//get teststatus event id by trapid and status
	public static int getTestEvId(Integer trapid, int status)
	{
		// Every stored event id is zero or more, so -1 on a miss cannot be confused with a real
		// id.
		Integer I = (Integer) map.get(getTestStatusKey(trapid, status));
		if (I != null) return I.intValue();
		return -1; //can not find it.

	}
}
