/*
 * Translates UPS SNMP trap ids into event ids for the Dell mapping set. A static HashMap is filled
 * when the class loads. getEvId looks up a plain trap id, and getTestEvId looks up a trap id with
 * a test status under a key shifted by 1000 plus the status. Both return -1 when no entry exists.
 * Trapid2EpidDell.main calls getTestEvId for the test-over trap with status 3.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

public class Trapid2EvidDell
	implements ConstTrap
{
	private static final int TESTSTATUS_ADDED = 1000;

	private Trapid2EvidDell()
	{ 
	}

	// UPS trap id => filed - evid
	private static Map map = new HashMap();

	static
	{
		add(ID_ushaLowBattery, 1);
		add(ID_eventBatteryDepleted, 8);
		add(ID_ushaUpsFailed, 16);
		add(ID_ushaUpsOverloadforewarning, 29);
		add(ID_eventLoadUnbalance, 30);
		add(ID_ushaUpsInternalwarning, 33);
		add(ID_ushaCommunicationLost, 4);
		add(ID_ushaPowerFail, 0);
		add(ID_ushaBypassOn, 10);
		add(ID_ushaUpsBypassAbnormal, 36);
		add(ID_ushaUpsMaintaincoverisopen, 35);
		// Only status 3 is mapped for the test-over trap, here to 204; any other status gives -1
		// from getTestEvId.
		addTestStatus(ID_ushaTestOver,3, 204);
		add(ID_ushaPowerRestored, 3);
		add(ID_ushaCommunicationEstablished, 5);
		add(ID_ushaTestInProgress, 21);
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
		add(ID_dellOnManualBypass, 201);
		add(ID_ushaUpsBatteryOpen, 202);
		add(ID_dellShutdownImminent, 203);
		// This second add for the same trap id replaces the 53 put earlier, so getEvId returns
		// 205. The same happens for the site fault, EPO, over-charge, charger fault and fan lock
		// ids below, which end at 211, 212, 215, 216 and 228.
		add(ID_ushaUpsBatteryInform	,205);
		add(ID_dellUtilityNotPresent, 206);
		add(ID_dellBypassNotAvailable, 207);
		add(ID_dellInputOverVoltage, 208);
		add(ID_dellInputUnderVoltage, 209);
		add(ID_dellInputFrequencyOutOfRange, 210);
		add(ID_ushaUpsSitefault, 211);
		add(ID_ushaUpsEPOActive, 212);
		add(ID_ushaUpsOverloadWarning, 213);
		add(ID_ushaUpsOverLoad, 214);
		add(ID_ushaUpsBatteryOverCharge, 215);
		add(ID_ushaUpsChargerfault, 216);
		add(ID_dellInverterOverVoltage, 217);
		add(ID_dellInverterUnderVoltage, 218);
		add(ID_dellRectifierOverCurrent, 219);
		add(ID_dellInverterOverCurrent, 220);
		add(ID_dellDClinkOverVoltage, 221);
		add(ID_dellDClinkUnderVoltage, 222);
		add(ID_dellInverterFault, 223);
		add(ID_dellRectifierFault, 224);
		add(ID_dellOutputShortCircuit, 225);
		add(ID_dellHeatSinkOverTemperature, 226);
		add(ID_eventEpromFail, 227);
		add(ID_ushaUpsFanLock, 228);
		add(ID_dellDClinkImbalance, 229);
		add(ID_dellBypassFrequencyOutOfRange, 232);
		add(ID_upsOutputOff, 233);
		add(ID_upsOutputRestore, 7);
		add(ID_dellLoadSegment1Off, 235);
		add(ID_dellLoadSegment1On, 234);
		add(ID_dellLoadSegment2Off, 237);
		add(ID_dellLoadSegment2On, 236);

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
		// Example: status 3 gives trapid + 1003, which is where the 204 above is stored; int
		// addition wraps without error if the sum passes the int range.
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}

	//get the event id by trapid
	public static int getEvId(Integer trapid)
	{
		// A plain lookup only; test-status entries are reached through getTestEvId, so here -1
		// means no plain mapping for the id.
		Integer I = (Integer) map.get(trapid);
		if (I != null) return I.intValue();
		return -1; //can not find it.
	}

	//get teststatus event id by trapid and status
	public static int getTestEvId(Integer trapid, int status)
	{
		// The key must be built exactly as in addTestStatus. Both call getTestStatusKey, so
		// changing TESTSTATUS_ADDED moves the stored entries and the lookups together.
		Integer I = (Integer) map.get(getTestStatusKey(trapid, status));
		if (I != null) return I.intValue();
		return -1; //can not find it.

	}
}
