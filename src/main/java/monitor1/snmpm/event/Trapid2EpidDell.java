/*
 * Translates UPS SNMP trap ids into event parameter ids for the Dell mapping set. A static HashMap
 * is filled once when the class loads. It is then read by two lookups: getEpId for a plain trap
 * id, and getTestEpId for a trap id paired with a test status, whose entries share the same map
 * under a shifted key. Both lookups return -1 when nothing matches. main prints the test-over,
 * status 3 result from this class beside the matching lookups of the alarm id and event id
 * classes.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

public class Trapid2EpidDell
	implements ConstTrap
{
	/**
	 * Offset added together with the status to a trap id, so test-status entries get keys apart
	 * from the plain trap id entries.
	 */
	private static final int TESTSTATUS_ADDED = 1000;

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private Trapid2EpidDell()
	{
	}

	// UPS trap id => filed - eventparamid
	private static Map map = new HashMap();

	static
	{
		add(ID_ushaLowBattery	, 0);
		add(ID_eventBatteryDepleted	, 1);

		add(ID_ushaUpsFailed	, 2);
		add(ID_ushaUpsOverloadforewarning	, 13);
		add(ID_eventLoadUnbalance	, 12);
		add(ID_ushaUpsInternalwarning	, 11);
		add(ID_ushaCommunicationLost	, 4);
		add(ID_ushaPowerFail	, 5);
		add(ID_ushaBypassOn	, 6);

		add(ID_ushaUpsBypassAbnormal	,15 );
		add(ID_ushaUpsMaintaincoverisopen	,14 );

		// Stored only under the derived test key, so it is reached through
		// getTestEpId(ID_ushaTestOver, 3), which returns 8, and not through getEpId.
		addTestStatus(ID_ushaTestOver	,3,		8);

		add(ID_ushaPowerRestored	, 16);
		add(ID_ushaCommunicationEstablished	, 17);
		add(ID_ushaTestInProgress	, 24);

		add(ID_ushaUpsSitefault	,44);
		add(ID_ushaUpsModuleUnlock	,34);
		add(ID_ushaUpsEPOActive	,33);
		add(ID_ushaUpsMain1Neutralloss	,35);
		add(ID_ushaUpsMain1phaseerror	,36);
		add(ID_ushaUpsBatteryOverCharge	,37);
		add(ID_ushaUpsBatteryReverse	,38);
		add(ID_ushaUpsFanLock	,39);
		add(ID_ushaUpsChargerfault	,40);
		add(ID_ushaUpsModulelocationerror	,41);
		add(ID_ushaUpsTurnonabnormal	,42);
		add(ID_ushaUpsHotSwapActived	,52);
		add(ID_ushaUpsBatteryInform	,53);
		add(ID_ushaUpsInspectionInform	,54);
		add(ID_ushaUpsTemperatureLow	,49);
		add(ID_ushaUpsTemperatureHigh	,50);
		add(ID_ushaUpsBatteryOverTemperature	,51);
		add(ID_ushaUpsBusCapacitanceMaintainInform	,55);
		add(ID_ushaUpsSystemOverCapacity	,56);
		add(ID_ushaUpsRedundancyloss	,43);
		add(ID_ushaUpsGuaranteeInform	,57);
		add(ID_ushaUpsFanMaintainInform	,58);
		add(ID_dellOnManualBypass	,201);
		add(ID_ushaUpsBatteryOpen	,10);
		add(ID_dellShutdownImminent	,203);

		add(ID_ushaUpsBatteryInform	,53);
		add(ID_dellUtilityNotPresent	,206);
		add(ID_dellBypassNotAvailable	,15);
		add(ID_dellInputOverVoltage	,208);
		add(ID_dellInputUnderVoltage	,209);
		add(ID_dellInputFrequencyOutOfRange	,210);
		add(ID_ushaUpsSitefault	,44);
		// HashMap.put keeps only the last value for a key, so this replaces the 33 added earlier
		// and getEpId returns 212; ID_ushaUpsBatteryOverCharge likewise ends at 215, while the
		// repeated adds that use the same value leave their entry unchanged.
		add(ID_ushaUpsEPOActive	,212);
		add(ID_ushaUpsOverloadWarning	,213);
		add(ID_ushaUpsOverLoad	,214);
		add(ID_ushaUpsBatteryOverCharge	,215);
		add(ID_ushaUpsChargerfault	,40);
		add(ID_dellInverterOverVoltage	,217);
		add(ID_dellInverterUnderVoltage	,218);
		add(ID_dellRectifierOverCurrent	,219);
		add(ID_dellInverterOverCurrent	,220);
		add(ID_dellDClinkOverVoltage	,221);
		add(ID_dellDClinkUnderVoltage	,222);
		add(ID_dellInverterFault	,223);
		add(ID_dellRectifierFault	,224);
		add(ID_dellOutputShortCircuit	,225);
		add(ID_dellHeatSinkOverTemperature	,226);
		add(ID_eventEpromFail	,227);
		add(ID_ushaUpsFanLock	,39);
		add(ID_dellDClinkImbalance	,229);
		add(ID_dellBypassFrequencyOutOfRange	,232);

		add(ID_upsOutputOff	,233);
		add(ID_upsOutputRestore	,234);
		add(ID_dellLoadSegment1Off	,235);
		add(ID_dellLoadSegment1On	,236);
		add(ID_dellLoadSegment2Off	,237);
		add(ID_dellLoadSegment2On	,238);

	}

	//put the eptrapids to the map
	private static void add(Integer trapid, int epid)
	{
		map.put(trapid, new Integer(epid));
	}

	private static void addTestStatus(Integer trapid, int status, int epid)
	{
		map.put(getTestStatusKey(trapid, status), new Integer(epid));
	}

	// test status entries are keyed by trapid + TESTSTATUS_ADDED + status
	private static Integer getTestStatusKey(Integer trapid, int status)
	{
		// Example: status 3 gives the trap id's int value plus 1003. A null trapid throws
		// NullPointerException here, so both addTestStatus and getTestEpId need a non-null id.
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}

	//get the eventparamid by trapid
	public static int getEpId(Integer trapid)
	{
		// A trap id not added above yields null from the map and so -1; every stored id is zero or
		// more, so callers can treat -1 as no mapping.
		Integer I = (Integer) map.get(trapid);
		if (I != null) return I.intValue();
		return -1; //can not find it.
	}

	//get teststatus eventparamid by trapid and status
	public static int getTestEpId(Integer trapid, int status)
	{
		Integer I = (Integer) map.get(getTestStatusKey(trapid, status));
		if (I != null) return I.intValue();
		return -1; //can not find it.

	}

	public static void main(String[] args)
	{
		// The three lookups use the same trap and status, and each result is printed with the same
		// epid= label; the value from this class is 8.
		int alarmid = Trapid2AlarmidDell.getTestAlarmId(ID_ushaTestOver, 3);
		System.out.println("epid=" + alarmid);

		int epid = getTestEpId(ID_ushaTestOver, 3);
		System.out.println("epid=" + epid);
		
		int evid = Trapid2EvidDell.getTestEvId(ID_ushaTestOver, 3);
		System.out.println("epid=" + evid);

	}
}
