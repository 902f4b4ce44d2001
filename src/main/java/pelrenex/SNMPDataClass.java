/*
 * Buffers readings for up to 1000 devices as parallel arrays, one slot per device index, which
 * matches the 1000 device slots of SNMPConfigClass. Most arrays are int. The time, timestamp,
 * upsRTC, lUPSStatusLong and extStatus arrays are long, and the model, name, vendor, version,
 * serial and fault-code arrays are String. Beside the arrays sit int identifiers from 4101 to
 * 4315, plus code tables for EMD alarm status and test results. The class has no methods;
 * SNMPClass.initBuffer writes -1 into four of its arrays.
 */
package pelrenex;

public class SNMPDataClass {
	/**
	 * The identifiers in this first group run from 4101 to 4199 with gaps, such as 4108, 4109 and
	 * 4111 to 4114, so check any new value against every constant below. None of them repeats a
	 * constant of BatteryClass, NetworkClass, OutputClass or SNMPConfigClass.
	 */
	public static final int DATA_BUFFER_INDEX = 4101;
	public static final int RMI_MODEL = 4102;
	public static final int RMI_INVOLT = 4103;
	public static final int RMI_INFREQ = 4104;
	public static final int RMI_OUTFREQ = 4105;
	public static final int RMI_OUTVOLT = 4106;
	public static final int RMI_LOAD = 4107;
	public static final int RMI_BATTEMPERATURE = 4110;
	public static final int RMI_TESTRESULT = 4115;
	public static final int RMI_UPSSTATUS = 4116;
	public static final int RMI_emdStatusEmdType = 4160;
	public static final int RMI_emdStatusTemperature = 4161;
	public static final int RMI_emdStatusHumidity = 4162;
	public static final int RMI_emdStatusAlarm1 = 4163;
	public static final int RMI_emdStatusAlarm2 = 4165;
	public static final int RMI_emdConfigTempHighSetPoint = 4167;
	public static final int RMI_emdConfigTempHighStatus = 4168;
	public static final int RMI_emdConfigTempLowSetPoint = 4169;
	public static final int RMI_emdConfigTempLowStatus = 4170;
	public static final int RMI_emdConfigHumidityHighSetPoint = 4171;
	public static final int RMI_emdConfigHumidityHighStatus = 4172;
	public static final int RMI_emdConfigHumidityLowSetPoint = 4173;
	public static final int RMI_emdConfigHumidityLowStatus = 4174;
	/**
	 * 4164 and 4166 are out of numeric order here: they interleave with RMI_emdStatusAlarm1 (4163)
	 * and RMI_emdStatusAlarm2 (4165). Scan the whole list before choosing a free value.
	 */
	public static final int RMI_emdConfigAlarm1Name = 4164;
	public static final int RMI_emdConfigAlarm2Name = 4166;
	public static final int RMI_UpsConfigOutputVA = 4176;
	public static final int RMI_upsConfigGroupOverLoadSetPoint = 4177;
	public static final int RMI_upsConfigGroupOverTemperatureSetPoint = 4178;
	public static final int RMI_VENDER = 4180;
	public static final int RMI_VERSION = 4181;
	public static final int RMI_LINETYPE = 4182;
	public static final int RMI_SERIALNO = 4183;

	public static final int RMI_PBUSVOLT = 4185;
	public static final int RMI_NBUSVOLT = 4186;
	public static final int RMI_UPSRTC = 4187;
	public static final int RMI_OUTPUTVAR = 4188;
	public static final int RMI_OUTPUTVAS = 4189;
	public static final int RMI_OUTPUTVAT = 4190;
	public static final int RMI_PRESENTHEADROOMWATTS = 4191;
	public static final int RMI_PEAKHEADROOMWATTS = 4192;
	public static final int RMI_PEAKCONSUMPTIONWATTS = 4193;
	public static final int RMI_PEAKCONSUMPTIONWATTSTIMESTAMP = 4194;
	public static final int RMI_PRESENTCONSUMPTIONKWH = 4195;
	public static final int RMI_CUMULATIVEKWH = 4196;
	public static final int RMI_CUMULATIVEKWHTIMESTAMP = 4197;
	public static final int RMI_lUPSStatusLong = 4198;
	public static final int RMI_peakHeadroomWattsTimestamp = 4199;

	/**
	 * The second group runs from 4300 to 4315 with no gaps. RMI_shutdownRemainSecT through
	 * RMI_upsOffDelay, 4304 to 4307, match by name the four arrays that SNMPClass.initBuffer
	 * presets to -1.
	 */
	public static final int RMI_lastEventId1 = 4300;
	public static final int RMI_lastEventId2 = 4301;
	public static final int RMI_lastEventTime1 = 4302;
	public static final int RMI_lastEventTime2 = 4303;
	public static final int RMI_shutdownRemainSecT = 4304;
	public static final int RMI_shutdownRemainSec1 = 4305;
	public static final int RMI_shutdownRemainSec2 = 4306;
	public static final int RMI_upsOffDelay = 4307;

	public static final int RMI_INSOURCES = 4308;
	public static final int RMI_EMDALARM1TYPE = 4309;
	public static final int RMI_EMDALARM2TYPE = 4310;
	public static final int RMI_UPSWORKINGMODE = 4311;
	public static final int RMI_UPSFAULTCODE = 4312;
	public static final int RMI_SYSTEMPERATURE = 4313;
	public static final int RMI_NEGBATTVOLT = 4314;
	public static final int RMI_EXTSTATUS = 4315;

	// device data
	public int iDeviceIndex[] = new int[1000];
	/**
	 * String slots start as null, unlike int and long slots, which start at 0. Reading upsModel,
	 * vendor, version, serialNo, sEmdAlarm1Name, sEmdAlarm2Name or upsFaultCode for an unwritten
	 * device gives null.
	 */
	public String upsModel[] = new String[1000];
	public int iInputVolt[] = new int[1000];
	public int iInputFreq[] = new int[1000];
	public int iOutputFreq[] = new int[1000];
	public int iOutputVolt[] = new int[1000];
	public int iOutputLoad[] = new int[1000];
	public int iOutputSource[] = new int[1000];
	public int iBatteryVolt[] = new int[1000];
	public int batteryTemperature[] = new int[1000];
	public int iSecsOnBattery[] = new int[1000];
	public int iEstMinsRemaining[] = new int[1000];
	public int iEstChargeRemaining[] = new int[1000];
	public int upsBatteryStatus[] = new int[1000];
	public int iTestResultsSummary[] = new int[1000];
	public int iUPSStatus[] = new int[1000];
	public int iLayout_Low[] = new int[1000];// 级联低ID
	public int iLayout_High[] = new int[1000];// 级联高ID
	public int iInputLines[] = new int[1000];
	public int iOutputLines[] = new int[1000];
	public int iInputVoltS[] = new int[1000];
	public int iInputVoltT[] = new int[1000];
	public int iOutputVoltS[] = new int[1000];
	public int iOutputVoltT[] = new int[1000];
	public int iOutputCurrentR[] = new int[1000];
	public int iOutputCurrentS[] = new int[1000];
	public int iOutputCurrentT[] = new int[1000];
	public int iOutputPowerR[] = new int[1000];
	public int iOutputPowerS[] = new int[1000];
	public int iOutputPowerT[] = new int[1000];
	public int iInputCurrentR[] = new int[1000];
	public int iInputCurrentS[] = new int[1000];
	public int iInputCurrentT[] = new int[1000];
	public int iOutputLoadS[] = new int[1000];
	public int iOutputLoadT[] = new int[1000];
	public int iInputVoltBpsR[] = new int[1000];
	public int iInputVoltBpsS[] = new int[1000];
	public int iInputVoltBpsT[] = new int[1000];
	public int iInputBpsFreq[] = new int[1000];
	public int freeBuf[] = new int[1000];
	public int lastEventId1[] = new int[1000];
	public int lastEventId2[] = new int[1000];
	public long lastEventTime1[] = new long[1000];
	public long lastEventTime2[] = new long[1000];
	public String[] vendor = new String[1000];
	public String[] version = new String[1000];
	public int[] type = new int[1000];
	public String[] serialNo = new String[1000];
	public int[] pBusVolt = new int[1000];
	public int[] nBusVolt = new int[1000];

	public long[] upsRTC = new long[1000];

	public int iOutputVAR[] = new int[1000];
	public int iOutputVAS[] = new int[1000];
	public int iOutputVAT[] = new int[1000];
	public int presentHeadroomWatts[] = new int[1000];
	public int peakHeadroomWatts[] = new int[1000];
	public int peakConsumptionWatts[] = new int[1000];
	public long peakConsumptionWattsTimestamp[] = new long[1000];
	public int presentConsumptionKWH[] = new int[1000];
	public int cumulativeKWH[] = new int[1000];
	public long cumulativeKWHTimestamp[] = new long[1000];
	public long lUPSStatusLong[] = new long[1000];
	public long peakHeadroomWattsTimestamp[] = new long[1000];
	/**
	 * SNMPClass.initBuffer fills all 1000 slots of these four arrays with -1, so after that call
	 * an unwritten slot reads -1 and can be told apart from a stored 0. Without the call, they
	 * read 0 like every other int array.
	 */
	public int shutdownRemainSecT[] = new int[1000];
	public int shutdownRemainSec1[] = new int[1000];
	public int shutdownRemainSec2[] = new int[1000];
	public int upsOffDelay[] = new int[1000];
	public int iEmdType[] = new int[1000];
	public int iEmdTemperature[] = new int[1000];

	public int iEmdHumidity[] = new int[1000];

	public int iEmdAlarm1Status[] = new int[1000];

	public String[] sEmdAlarm1Name = new String[1000];

	public int iEmdAlarm2Status[] = new int[1000];

	public String[] sEmdAlarm2Name = new String[1000];

	public int iEmdTempHighPoint[] = new int[1000];

	public int iEmdTempHighStatus[] = new int[1000];

	public int iEmdTempLowPoint[] = new int[1000];

	public int iEmdTempLowStatus[] = new int[1000];

	public int iEmdHumHighPoint[] = new int[1000];

	public int iEmdHumHighStatus[] = new int[1000];

	public int iEmdHumLowPoint[] = new int[1000];

	public int iEmdHumLowStatus[] = new int[1000];
	public int iUpsConfigOutputVA[] = new int[1000];
	public int iUpsConfigGroupOverLoadSetPoint[] = new int[1000];
	public int iUpsConfigGroupOverTemperatureSetPoint[] = new int[1000];
	public int inSources[] = new int[1000];

	public int emdAlarm1Type[] = new int[1000];
	public int emdAlarm2Type[] = new int[1000];

	public int workingMode[] = new int[1000];
	public String[] upsFaultCode = new String[1000];
	public int[] upsTemperature = new int[1000];
	public int[] negBattVolt = new int[1000];
	public long extStatus[] = new long[1000];

	/**
	 * The alarm status codes start at 2, so 0, the default of every int slot, matches none of
	 * them.
	 */
	public static final int EMD_ALARM_STATUS_DISABLED = 2;
	public static final int EMD_ALARM_STATUS_ACTIVE = 3;
	public static final int EMD_ALARM_STATUS_INACTIVE = 4;

	/**
	 * The test result codes run from 1 to 6 with no gap, so an unwritten int slot, which reads 0,
	 * lies outside them.
	 */
	public static final int TEST_RESULT_PASS = 1;
	public static final int TEST_RESULT_WARNING = 2;
	public static final int TEST_RESULT_ERROR = 3;
	public static final int TEST_RESULT_ABORTED = 4;
	public static final int TEST_RESULT_INPROGRESS = 5;
	public static final int TEST_RESULT_NOTINIT = 6;

}
