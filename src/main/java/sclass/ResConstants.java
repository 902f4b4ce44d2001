package sclass;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource-message keys of the event-parameter ids (epIds) that the generic trap table, the test
 * result converters and the extended-status table produce.
 */
public class ResConstants {

    // Ascending epIds and, at the same index, their resource keys.
    private static final int[] EP_IDS = {
        0, 1, 2, 3, 4, 5, 6, 8, 9, 10,
        11, 12, 13, 14, 15, 16, 17, 24, 25, 26,
        33, 34, 35, 36, 37, 38, 39, 40, 41, 42,
        43, 44, 49, 50, 51, 52, 53, 54, 55, 56,
        57, 58, 130, 131, 132, 133, 134, 135, 136, 137,
        138, 139, 140, 141, 143, 144, 145, 146, 233, 234,
        239, 240 };

    private static final String[] EP_KEYS = {
        "EVENT_BATTERY_LOW", "EVENT_BATTERY_EXHAUST", "UPS_FAIL", "EP_OutputOverload",
        "EVENT_COMM_LOST", "EVENT_POWER_FAILURE", "EVENT_BYPASS", "MSG_BATTERYTESTFAILED",
        "EP_BypassPhaseError", "MSG_BATTERYDISCONNECT",
        "EVENT_INTERNALWARN", "EVENT_LOADUNBANLANCE", "EVENT_LOADHIGH", "EVENT_COVER_OPEN",
        "MSG_BYPASSNOTAVAILABLE", "EVENT_POWER_RESTORE", "EVENT_COMM_NORMAL", "EP_SelfTestStart",
        "EP_SelfTestCancel", "EP_SelfTestEnd",
        "Warning_EpoActive", "Warning_ModuleUnLock", "Warning_IPNLoss", "Warning_LinePhaseErr",
        "Warning_OverChg", "Warning_BatReverse", "MSG_FANFAILURE", "MSG_CHARGERFAILURE",
        "Warning_ErrorLocation", "Warning_TurnOnAbnormal",
        "Warning_RedundantLoss", "MSG_SITEWIRING", "Warning_TempLow", "Warning_TempHigh",
        "Warning_BatOverTemp", "Warning_ModuleHotSwapActive", "MSG_SERVICEBATTERY",
        "Warning_InspectionInform", "Warning_BusCapMainInform", "Warning_SysOverCapacity",
        "Warning_GuaranteeInform", "Warning_FanMaintInform", "EP_EMDTempHighSMS", "EP_EMDTempLowSMS",
        "EP_EMDHumHighSMS", "EP_EMDHumLowSMS", "EP_EMDAlarm1ActiveSMS", "EP_EMDAlarm2ActiveSMS",
        "EP_EMDTempNotHighSMS", "EP_EMDTempNotLowSMS",
        "EP_EMDHumNotHighSMS", "EP_EMDHumNotLowSMS", "EP_EMDAlarm1InactiveSMS",
        "EP_EMDAlarm2InactiveSMS", "EP_Overload", "EP_OverloadCleared", "EP_OverTemperature",
        "EP_TemperatureNormal", "MSG_OUTPUTOFF", "StatusOutputNormal",
        "EVENT_TEST_ABORTED", "TestResultScheduled" };

    /** The resource key of epId, or "" for an id without one. */
    public static String getEPEventResID(int epId) {
        int i = java.util.Arrays.binarySearch(EP_IDS, epId);
        return i >= 0 ? EP_KEYS[i] : "";
    }

    /** The Integer epIds that have a resource key, ascending. */
    public static List getEpIds() {
        List ids = new ArrayList();
        for (int i = 0; i < EP_IDS.length; i++)
            ids.add(Integer.valueOf(EP_IDS[i]));
        return ids;
    }
}
