/*
 * Holds the fixed trap-id to alarm-id table that WinpDeviceIO.writeEvent reads, filled once in the
 * static initializer. Plain entries use the trap id as key. Test-status entries use trap id plus
 * 1000 plus the status, in the same map. Lookups return -1 for keys with no entry, and main lists
 * the stored alarm ids in ascending order.
 */
package monitor1.snmpm.event;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.event.ConstTrap;

import sclass.SortedList;

public class Trapid2AlarmidOther implements ConstTrap{
    
    private static final int TESTSTATUS_ADDED = 1000;
    private static Map map = new HashMap();
    static{
    	add(ID_ushaPowerFail, 1);
    	add(ID_ushaPowerRestored, 2);
    	add(ID_ushaCommunicationLost,3);
    	add(ID_ushaCommunicationEstablished,4);
    	add(ID_ushaUpsOnBattery,6);
    	

        add(ID_ushaUpsOverloadforewarning,30);
        
        
        add(ID_ushaUpsOverTemperature,138);
        add(ID_ushaUpsNotOverTemperature,139);
    	// Overload and its clearing map to 136 and 137 here, while the overload warning pair takes
    	// 7 and 8.
    	add(ID_ushaUpsOverLoad,136);
    	add(ID_ushaUpsNotOverLoad,137);
        add(ID_ushaUpsOverloadWarning,7);
        add(ID_ushaUpsReturnFromOverloadWarning, 8);
        add(ID_upsAvrMode,9);
    	
    	add(ID_eventBatteryDepleted,11);

    	add(ID_ushaReturnFromLowBattery, 12);

    	add(ID_ushaLowBattery,13);

    	// Three statuses of the test-over trap are registered: status 4 gives 18, status 1 gives
    	// 15 and status 3 gives 17. Any other status returns -1 from getTestAlarmId.
    	addTestStatus(ID_ushaTestOver,4,18);
    	addTestStatus(ID_ushaTestOver,1,15);
    	addTestStatus(ID_ushaTestOver,3,17);
    	
    	add(ID_ushaTestInProgress,19);
    	add(ID_ushaBypassOn,20);  

        add(ID_upsOutputOff,27);

    	add(ID_ushaUpsFailed,28);
        add(ID_ushaUpsBypassPhaseError,29);
        add(ID_ushaUpsBatteryOpen,31);

        add(ID_ushaUpsInternalwarning, 32);
    	
        add(ID_eventLoadUnbalance,33);

        add(ID_ushaUpsMaintaincoverisopen, 34);

        add(ID_ushaUpsBypassAbnormal,42);

		add(ID_ushaUpsEPOActive, 43);
		add(ID_ushaUpsModuleUnlock, 44);
		add(ID_ushaUpsMain1Neutralloss, 45);
		add(ID_ushaUpsMain1phaseerror, 46);
		add(ID_ushaUpsBatteryOverCharge, 47);
		add(ID_ushaUpsBatteryReverse, 48);
		add(ID_ushaUpsFanLock, 49);
		add(ID_ushaUpsChargerfault, 50);
		add(ID_ushaUpsModulelocationerror, 51);
		add(ID_ushaUpsTurnonabnormal, 52);
		add(ID_ushaUpsRedundancyloss, 53);
		add(ID_ushaUpsSitefault, 54);
		add(ID_ushaUpsHotSwapActived, 57);
		add(ID_ushaUpsBatteryInform, 58);
		add(ID_ushaUpsInspectionInform, 59);
		
		add(ID_ushaUpsGuaranteeInform, 60);
		add(ID_ushaUpsTemperatureLow, 61);
		add(ID_ushaUpsTemperatureHigh, 62);
		add(ID_ushaUpsBatteryOverTemperature, 63);
		add(ID_ushaUpsFanMaintainInform, 64);
		add(ID_ushaUpsBusCapacitanceMaintainInform, 65);
		add(ID_ushaUpsSystemOverCapacity, 66);
		
		// environment monitor alarms
		add(ID_emdTemperatureTooHigh,120);
		// Each clearing trap in this group maps to its raising trap's alarm id plus 10; here 120
		// pairs with 130.
		add(ID_emdTemperatureNotHigh,130);
		add(ID_emdTemperatureTooLow,121);
		add(ID_emdTemperatureNotLow,131);
		add(ID_emdHumidityTooHigh,122);
		add(ID_emdHumidityNotHigh,132);
		add(ID_emdHumidityTooLow,123);
		add(ID_emdHumidityNotLow,133);
		add(ID_emdAlarm1Active,124);
		add(ID_emdAlarm1Normal,134);
		add(ID_emdAlarm2Active,125);
		add(ID_emdAlarm2Normal,135);	

    }
    /**
     * A trap added twice keeps the later alarm id, since HashMap.put replaces the value.
     */
    private static void add(Integer trapid,int alarmid){
    	map.put(trapid,new Integer(alarmid));
    }
    
    private static void addTestStatus(Integer trapid,int status,int alarmid){
    	map.put(getTestStatusKey(trapid,status),new Integer(alarmid));
    }
    
    /**
     * For status 4 the key is the trap id plus 1004, the same sum that getTestAlarmId forms.
     */
    private static Integer getTestStatusKey(Integer trapid,int status){
    	int key = trapid.intValue()+TESTSTATUS_ADDED+status; // key for a trap combined with a test status
    	return new Integer(key);
    }

	/**
	 * Returns -1 when the trap has no plain entry, and processEvent in WinpDeviceIO then writes no
	 * last event.
	 */
	public static int getAlarmId(Integer trapid){
		Integer alarm = (Integer) map.get(trapid);
    	if (alarm != null)
    		return alarm.intValue();
    	else
    		return -1;
	} 
	
	/**
	 * For the test-over trap, only statuses 1, 3 and 4 give an id.
	 */
	public static int getTestAlarmId(Integer trapid,int status){
		Integer alarm = (Integer) map.get(getTestStatusKey(trapid,status));
		if (alarm != null)
			return alarm.intValue();
		else
			return -1;
	}
    private Trapid2AlarmidOther(){};
    
	/**
	 * Prints every stored alarm id in ascending order, test-status ids included, one Event Id line
	 * each.
	 */
	public static void main(String[] args) {
		SortedList sortedList = new SortedList();
		sortedList.setComparator(new  Comparator( ) {
			public int compare( Object o1, Object o2 )
			{
				return ((Integer) o1).compareTo(((Integer) o2) ) ;
			}
			public boolean equals(Object obj) {
				return false;
			}
		} );
		sortedList.addAll(map.values());
		sortedList.sort();
		Iterator ir = sortedList.iterator();
		while (ir.hasNext()) {
			Integer sortedResult = (Integer) ir.next();
			System.out.println("Event Id=" +sortedResult);
		}
	}

}
