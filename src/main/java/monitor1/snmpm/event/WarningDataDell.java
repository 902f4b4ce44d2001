/*
 * Holds a fixed table that maps each event ID (epid) to a prepared Warning with its resource key,
 * optional shutdown handler and pager action. The table is built once, when the class loads, and
 * is reached through the static instance(). Callers get the shared Warning for an epid through
 * getWarning, and it still needs setDeviceIndex before run.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

/**
 * WarningDataDell dell为服务器类型设置不同的处理方法
 * 
 */
public class WarningDataDell implements WarningData {

    /**
     * Raw map from boxed Integer epid to Warning, filled only by the constructor.
     */
    private Map map = new HashMap();
    private static WarningData instance = new WarningDataDell();

    public static WarningData instance() {
        return instance;
    }

    /**
     * Only epids 0, 5 and 16 get a shutdown handler, each its own ShutdownDell. Only 0, 2, 3 and 5
     * get a pager action (1, 2, 4 and 3). Every other entry uses null and PAGER_ACTION_NO. Epids
     * 235 to 238 are registered, but Warning.run only logs them and sends no notifications.
     */
    private WarningDataDell() {
        add(0, "EVENT_BATTERY_LOW", new ShutdownDell(), 1);
        add(1, "EVENT_BATTERY_EXHAUST");
        add(2, "UPS_FAIL", null, 2);
        add(3, "EP_OutputOverload", null, 4);
        add(13, "EVENT_LOADHIGH");
        add(12, "EVENT_LOADUNBANLANCE");
        add(11, "EVENT_INTERNALWARN");
        add(4, "EVENT_COMM_LOST");
        add(5, "EVENT_POWER_FAILURE", new ShutdownDell(), 3);
        add(6, "EVENT_BYPASS");
        add(7, "EVENT_BYPASS_NO_OUTPUT");
        add(14, "EVENT_COVER_OPEN");
        add(16, "EVENT_POWER_RESTORE", new ShutdownDell());
        add(17, "EVENT_COMM_NORMAL");
        add(18, "EVENT_MONITOR_BOOT");
        add(19, "EVENT_MONITOR_STOP");
        add(20, "EP_SystemBeShutdown");
        add(21, "EP_SystemBeShutdownByOtherAgent");
        add(22, "EP_DayClose");
        add(23, "EP_WeekClose");
        add(24, "EP_SelfTestStart");
        add(25, "EP_SelfTestCancel");
        add(26, "EP_SelfTestEnd");
        add(27, "EP_DayTestStart");
        add(28, "EP_DayTestCancel");
        add(29, "EP_DayTestEnd");
        add(30, "EP_MonthTestStart");
        add(31, "EP_MonthTestCancel");
        add(32, "EP_MonthTestEnd");
        add(242, "Event_Broadcast_KeepTimeOut");
        add(243, "Event_Broadcast_KeepTimeNearOut");
        add(34, "Warning_ModuleUnLock");
        add(33, "Warning_EpoActive");
        add(35, "Warning_IPNLoss");
        add(36, "Warning_LinePhaseErr");
        add(37, "Warning_OverChg");
        add(38, "Warning_BatReverse");
        add(41, "Warning_ErrorLocation");
        add(42, "Warning_TurnOnAbnormal");

        add(52, "Warning_ModuleHotSwapActive");
        add(54, "Warning_InspectionInform");
        add(49, "Warning_TempLow");
        add(50, "Warning_TempHigh");

        add(51, "Warning_BatOverTemp");
        add(55, "Warning_BusCapMainInform");
        add(56, "Warning_SysOverCapacity");

        add(43, "Warning_RedundantLoss");

        add(57, "Warning_GuaranteeInform");
        add(58, "Warning_FanMaintInform");

        add(201, "MSG_ONMANUALBYPASS");
        add(10, "MSG_BATTERYDISCONNECT");
        add(203, "MSG_SHUTDOWNIMMINENT");
        add(8, "MSG_BATTERYTESTFAILED");
        add(53, "MSG_SERVICEBATTERY");
        add(206, "MSG_UTILITYNOTPRESENT");
        add(15, "MSG_BYPASSNOTAVAILABLE");
        add(208, "MSG_ACOVERVOLTAGE");
        add(209, "MSG_ACUNDERVOLTAGE");
        add(210, "MSG_OVERUNDERFREAUENCY");
        add(44, "MSG_SITEWIRING");
        add(212, "MSG_REMOTEEPO");
        add(213, "MSG_OVERLOADL2");
        add(214, "MSG_OVERLOADL3");
        add(215, "MSG_BATTERYOVERVOLTAGE");
        add(40, "MSG_CHARGERFAILURE");
        add(217, "MSG_INVERTEROVERVOLTAGE");
        add(218, "MSG_INVERTERUNDERVOLTAGE");
        add(219, "MSG_RECTIFIEROVERCURRENT");
        add(220, "MSG_INVERTEROVERCURRENT");
        add(221, "MSG_DCLINKOVERVOLTAGE");
        add(222, "MSG_DCLINKUNDERVOLTAGE");
        add(223, "MSG_INVERTERFAULT");
        add(224, "MSG_RECTIFIERFAULT");
        add(225, "MSG_SHORTCIRCUIT");
        add(226, "MSG_HEATSINKOVERTEMP");
        add(227, "MSG_EEPROMFAULT");
        add(39, "MSG_FANFAILURE");
        add(229, "MSG_DCLINKIMBALANCE");
        add(230, "MSG_BYPASSOVERVOLTAGE");
        add(231, "MSG_BYPASSUNDERVOLTAGE");
        add(232, "MSG_BYPASSOVERUNDERFREQ");
        add(233, "MSG_OUTPUTOFF");
        add(234, "StatusOutputNormal");
        add(235, "MSG_OUTLET1_OFF");
        add(236, "MSG_OUTLET1_ON");
        add(237, "MSG_OUTLET2_OFF");
        add(238, "MSG_OUTLET2_ON");
        
        add(239, "EVENT_TEST_ABORTED");
        add(240, "TestResultScheduled");
    }

    /**
     * The shorter overloads fill in a null shutdown handler and PAGER_ACTION_NO, which makes
     * sendPager return at once.
     */
    private void add(int epid, String capid) {
        add(epid, capid, null, Warning.PAGER_ACTION_NO);
    }

    private void add(int epid, String capid, Shutdown shutdown) {
        add(epid, capid, shutdown, Warning.PAGER_ACTION_NO);
    }

    /**
     * Keys are boxed Integer, so lookups match by value; adding the same epid twice keeps only the
     * last Warning.
     */
    private void add(int epid, String capid, Shutdown shutdown, int pagerAct) {
        Warning warning = new Warning(epid, capid, shutdown, pagerAct);
        map.put(new Integer(epid), warning);
    }

    /**
     * Returns null for an epid that is not in the table, for example 9. Otherwise it returns the
     * same shared Warning every time, so changes made through setDeviceIndex are seen by every
     * later caller unless the Warning is cloned first.
     */
    public Warning getWarning(int epid) {
        return (Warning) map.get(new Integer(epid));
    }

}
