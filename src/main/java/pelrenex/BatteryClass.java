/*
 * Holds battery readings and battery settings as public int tables that all share the shape
 * [5][129], so one pair of indexes reaches the same slot in every table. The settings declared
 * after the first group each have a static int constant next to their table, numbered in sequence
 * from 817 to 825. The static remainingTime table and the bounds after it are constants stored
 * with the data. The class has no methods, so it does no work on any of these values.
 */
package pelrenex;

import java.io.Serializable;

public class BatteryClass implements Serializable {
    public static final int RMI_iBattTemp = 817;
    public static final int RMI_isGetChargeFromBL = 818;
    public static final int RMI_IsEnableRemainingTimeShut = 819;
    public static final int RMI_RemainingTimeShut = 820;
    /**
     * Every slot starts at Java's default of 0, so an unwritten slot reads 0. Any table added here
     * should keep the [5][129] shape so that one pair of indexes stays valid across all of them.
     */
    public int iBatteryVoltNeg[][] = new int[5][129];
    public int iBatteryVolt[][] = new int[5][129];
    public int iBatteryTemperature[][] = new int[5][129];
    public int iSecsOnBattery[][] = new int[5][129];
    public int iEstTimeRemaining[][] = new int[5][129];
    public int iEstChargeRemaining[][] = new int[5][129];
    public int iCellNo[][] = new int[5][129];
    public int iConfigBattVoltage[][] = new int[5][129];
    public int iBatteryBackupTime[][] = new int[5][129]; // 电池容量Battery Backup Time

    public int iUPSOffDelayTime[][] = new int[5][129]; // 关机&自检电池预留容量UPS Off
                                                       // Delay Time

    public int iShutdownBatteryLow[][] = new int[5][129]; // 充放电电池剩余容量Shutdown Battery
                                                          // Low (%)

    public int iShutdownByUPS[][] = new int[5][129]; // 放电后关机&自检电池预留时间Shutdown by
                                                     // UPS

    public int iBatteryCabinetNum[][] = new int[5][129]; // 电池柜数量Battery Cabinet Number

    public int isBackupTime[][] = new int[5][129]; // 是否设置电池预留容量is Backup Time

    public int isParallel[][] = new int[5][129]; // 是否并机is Parallel

    public int iBattTemp[][] = new int[5][129];
    public int isGetChargeRemainingFromBL[][] = new int[5][129];
    public int isEnableRemainingTimeShut[][] = new int[5][129];
    public int remainingTimeShut[][] = new int[5][129];

    /**
     * Six rows of 19 values each, so the highest column index is 18, the value of
     * MAXREMAININGTIME. Every row is non-decreasing and starts with one or more zeros. Every row
     * except row 0 ends on a repeated value; for example, row 3 holds 540 from column 14 onward.
     */
    public static final int remainingTime[][] = { { 0, 100, 140, 180, 230,
            260, 310, 400, 480, 530, 640, 780, 960, 1040, 1250, 1370, 1580,
            1840, 2240 }, { 0, 0, 120, 180, 240, 300, 360, 420, 540, 660, 720,
            900, 960, 1080, 1200, 1380, 1440, 1500, 1500 }, { 0, 0, 0, 110,
            130, 150, 180, 240, 290, 330, 360, 490, 540, 600, 690, 900, 1020,
            1020, 1020 }, { 0, 0, 0, 0, 0, 140, 160, 190, 220, 240, 280, 330,
            390, 420, 540, 540, 540, 540, 540 }, { 0, 0, 0, 0, 0, 130, 150,
            170, 200, 220, 240, 280, 330, 370, 420, 420, 420, 420, 420 },
            { 0, 0, 0, 0, 0, 0, 0, 120, 140, 150, 190, 260, 260, 260, 260, 260,
                    260, 260, 260 } };
    public static final int MAXREMAININGTIME = 18;
    public static final int LOADMIN = 7;
    public static final int LOADMAX = 66;
    /**
     * VOLTMAX minus VOLTMIN is 122 - 104 = 18, the same span as the column indexes 0 to 18 of
     * remainingTime.
     */
    public static final int VOLTMIN = 104;
    public static final int VOLTMAX = 122;
    public static final int INDEX_BATTERY_CHARGE_SEC = 821;
    public int[][] iBatteryChargeSec = new int[5][129];

    public static final int INDEX_BATTERY_CHARGE_INIT = 822;
    public int[][] iBatteryChargeInit = new int[5][129];

    public static final int INDEX_ENABLE_CAPACITY_SD = 823;
    public int[][] iEnableCapacitySd = new int[5][129];
    
    public static final int INDEX_CAPACITY_SD_VALUE = 824;
    public int[][] iCapacitySdValue = new int[5][129];
    
    /** 远程关机功能
     * 
     */
    public static final int INDEX_SHUTDOWN_UPS = 825;
    public int[][] isShutdownUps = new int[5][129];
}
