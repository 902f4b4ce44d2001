// Stand-in for the SNMP manager module's trap id table (brasanex.event.ConstTrap), which cannot be had.
package brasanex.event;

/**
 * Trap ids = the SNMPv1 specific-trap numbers the engine (brasanex.snmpm.SnmpManager) passes on.
 * Numbered 1..86 here: all below 1000, so no id equals another id + 1001..1004 (the test-status keys
 * of the Trapid2* tables).
 */
public interface ConstTrap {
    int ID_ushaPowerFail = 1;
    int ID_ushaPowerRestored = 2;
    int ID_ushaLowBattery = 3;
    int ID_ushaReturnFromLowBattery = 4;
    int ID_ushaUpsOnBattery = 5;
    int ID_ushaCommunicationLost = 6;
    int ID_ushaCommunicationEstablished = 7;
    int ID_ushaTestInProgress = 8;
    int ID_ushaTestOver = 9;
    int ID_upsOutputOff = 10;
    int ID_upsOutputRestore = 11;
    int ID_ushaBypassOn = 12;
    int ID_ushaUpsBatteryInform = 13;
    int ID_ushaUpsBatteryOpen = 14;
    int ID_ushaUpsBatteryOverCharge = 15;
    int ID_ushaUpsBatteryOverTemperature = 16;
    int ID_ushaUpsBatteryReverse = 17;
    int ID_ushaUpsBusCapacitanceMaintainInform = 18;
    int ID_ushaUpsBypassAbnormal = 19;
    int ID_ushaUpsBypassPhaseError = 20;
    int ID_ushaUpsChargerfault = 21;
    int ID_ushaUpsEPOActive = 22;
    int ID_ushaUpsFailed = 23;
    int ID_ushaUpsFanLock = 24;
    int ID_ushaUpsFanMaintainInform = 25;
    int ID_ushaUpsGuaranteeInform = 26;
    int ID_ushaUpsHotSwapActived = 27;
    int ID_ushaUpsInspectionInform = 28;
    int ID_ushaUpsInternalwarning = 29;
    int ID_ushaUpsMain1Neutralloss = 30;
    int ID_ushaUpsMain1phaseerror = 31;
    int ID_ushaUpsMaintaincoverisopen = 32;
    int ID_ushaUpsModuleUnlock = 33;
    int ID_ushaUpsModulelocationerror = 34;
    int ID_ushaUpsNotOverLoad = 35;
    int ID_ushaUpsNotOverTemperature = 36;
    int ID_ushaUpsOverLoad = 37;
    int ID_ushaUpsOverTemperature = 38;
    int ID_ushaUpsOverloadWarning = 39;
    int ID_ushaUpsOverloadforewarning = 40;
    int ID_ushaUpsRedundancyloss = 41;
    int ID_ushaUpsReturnFromOverloadWarning = 42;
    int ID_ushaUpsSitefault = 43;
    int ID_ushaUpsSystemOverCapacity = 44;
    int ID_ushaUpsTemperatureHigh = 45;
    int ID_ushaUpsTemperatureLow = 46;
    int ID_ushaUpsTurnonabnormal = 47;
    int ID_eventBatteryDepleted = 48;
    int ID_eventEpromFail = 49;
    int ID_eventLoadUnbalance = 50;
    int ID_upsAvrMode = 51;
    int ID_dellBypassFrequencyOutOfRange = 52;
    int ID_dellBypassNotAvailable = 53;
    int ID_dellDClinkImbalance = 54;
    int ID_dellDClinkOverVoltage = 55;
    int ID_dellDClinkUnderVoltage = 56;
    int ID_dellHeatSinkOverTemperature = 57;
    int ID_dellInputFrequencyOutOfRange = 58;
    int ID_dellInputOverVoltage = 59;
    int ID_dellInputUnderVoltage = 60;
    int ID_dellInverterFault = 61;
    int ID_dellInverterOverCurrent = 62;
    int ID_dellInverterOverVoltage = 63;
    int ID_dellInverterUnderVoltage = 64;
    int ID_dellLoadSegment1Off = 65;
    int ID_dellLoadSegment1On = 66;
    int ID_dellLoadSegment2Off = 67;
    int ID_dellLoadSegment2On = 68;
    int ID_dellOnManualBypass = 69;
    int ID_dellOutputShortCircuit = 70;
    int ID_dellRectifierFault = 71;
    int ID_dellRectifierOverCurrent = 72;
    int ID_dellShutdownImminent = 73;
    int ID_dellUtilityNotPresent = 74;
    int ID_emdAlarm1Active = 75;
    int ID_emdAlarm1Normal = 76;
    int ID_emdAlarm2Active = 77;
    int ID_emdAlarm2Normal = 78;
    int ID_emdHumidityNotHigh = 79;
    int ID_emdHumidityNotLow = 80;
    int ID_emdHumidityTooHigh = 81;
    int ID_emdHumidityTooLow = 82;
    int ID_emdTemperatureNotHigh = 83;
    int ID_emdTemperatureNotLow = 84;
    int ID_emdTemperatureTooHigh = 85;
    int ID_emdTemperatureTooLow = 86;
}
