/*
 * Translates UPS and environment monitor SNMP trap ids into event parameter ids for the non-Dell
 * mapping set. It uses the same scheme as the Dell set: a static HashMap filled at class load,
 * plain lookups by trap id, and test-status lookups under a key offset by 1000 plus the status.
 * Unmatched lookups return -1. Here the test-over trap has three status entries. main prints the
 * status 3 results and then lists the stored event parameter ids through a sorted list.
 */
package monitor1.snmpm.event;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.event.ConstTrap;

import sclass.SortedList;

public class Trapid2EpidOther
	implements ConstTrap
{
	/**
	 * Offset for test-status keys; for example, status 4 gives a key of trapid + 1004.
	 */
	private static final int TESTSTATUS_ADDED = 1000;

	private Trapid2EpidOther()
	{
	}

	// UPS trap id => filed - eventparamid
	private static Map map = new HashMap();

	static
	{
		add(ID_ushaLowBattery, 0);
		add(ID_eventBatteryDepleted, 1);

		add(ID_ushaUpsFailed, 2);

		add(ID_ushaUpsOverLoad,143);
		add(ID_ushaUpsNotOverLoad,144);
		add(ID_ushaUpsOverloadforewarning, 13);
		add(ID_ushaUpsOverloadWarning, 3);
		add(ID_eventLoadUnbalance, 12);
		add(ID_ushaUpsBatteryOpen, 10);
		add(ID_ushaUpsInternalwarning, 11);
		add(ID_ushaCommunicationLost, 4);
		add(ID_ushaPowerFail, 5);
		add(ID_ushaBypassOn, 6);

		add(ID_ushaUpsBypassAbnormal, 15);
		add(ID_ushaUpsMaintaincoverisopen, 14);

		add(ID_ushaUpsBypassPhaseError,9);

		// The test-over entries share one trap id but differ by status: status 3 maps to 8, 4 to
		// 25 and 1 to 26. All three are read through getTestEpId, and any other status gives -1.
		addTestStatus(ID_ushaTestOver,3, 8);

		add(ID_ushaPowerRestored, 16);
		add(ID_ushaCommunicationEstablished, 17);
		add(ID_ushaTestInProgress, 24);
		addTestStatus(ID_ushaTestOver,4, 25);
		addTestStatus(ID_ushaTestOver,1, 26);

		add(ID_ushaUpsSitefault, 44);
		add(ID_ushaUpsModuleUnlock, 34);
		add(ID_ushaUpsEPOActive, 33);
		add(ID_ushaUpsMain1Neutralloss, 35);
		add(ID_ushaUpsMain1phaseerror, 36);
		add(ID_ushaUpsBatteryOverCharge, 37);
		add(ID_ushaUpsBatteryReverse, 38);
		add(ID_ushaUpsFanLock, 39);
		add(ID_ushaUpsChargerfault, 40);
		add(ID_ushaUpsModulelocationerror, 41);
		add(ID_ushaUpsTurnonabnormal, 42);
		add(ID_ushaUpsHotSwapActived, 52);
		add(ID_ushaUpsBatteryInform, 53);
		add(ID_ushaUpsInspectionInform, 54);

		add(ID_ushaUpsOverTemperature,145);
		add(ID_ushaUpsNotOverTemperature,146);
		add(ID_ushaUpsTemperatureLow, 49);
		add(ID_ushaUpsTemperatureHigh, 50);
		add(ID_ushaUpsBatteryOverTemperature, 51);
		add(ID_ushaUpsBusCapacitanceMaintainInform, 55);
		add(ID_ushaUpsSystemOverCapacity, 56);
		add(ID_ushaUpsRedundancyloss, 43);
		add(ID_ushaUpsGuaranteeInform, 57);
		add(ID_ushaUpsFanMaintainInform, 58);

		add(ID_upsOutputOff, 233);
		add(ID_upsOutputRestore, 234);

		// Each emd pair below uses ids six apart: 130 with 136, 131 with 137, and so on up to 135
		// with 141.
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
		// Example: ID_ushaTestOver with status 1 becomes its int value plus 1001. A null trapid
		// throws NullPointerException at intValue.
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}

	//get the eventparamid by trapid
	public static int getEpId(Integer trapid)
	{
		// HashMap.get accepts a null key and, with no null key stored, returns null, so a null
		// trapid yields -1 here rather than an exception.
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
		int alarmid = Trapid2AlarmidOther.getTestAlarmId(ID_ushaTestOver, 3);
		System.out.println("epid=" + alarmid);

		int epid = getTestEpId(ID_ushaTestOver, 3);
		System.out.println("epid=" + epid);

		int evid = Trapid2EvidOther.getTestEvId(ID_ushaTestOver, 3);
		System.out.println("epid=" + evid);

		// The comparator casts each element to Integer and orders by Integer.compareTo, so only
		// Integer values can be sorted.
		SortedList sortedList = new SortedList();
		sortedList.setComparator(new Comparator()
    {
        public boolean equals(Object obj)
        {
            return false;
        }

        public int compare(Object o1, Object o2)
        {
            return ((Integer)o1).compareTo((Integer)o2);
        }
    });
		// values() holds both plain and test-status entries, and a value stored under two keys
		// would be listed twice.
		sortedList.addAll(map.values());
		sortedList.sort();
		for(Iterator ir = sortedList.iterator(); ir.hasNext();)
		{
			Integer sortedResult = (Integer)ir.next();
			System.out.println("Event Id=" + sortedResult);
		}

	}

}
