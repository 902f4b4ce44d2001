/*
 * Acts as a process-wide store of device readings and display state. Every member is static, so
 * any class reads and writes the same values without passing objects around. Many readings appear
 * as a number plus a matching String, often with R, S and T variants. A group of arrays share the
 * fixed length 52. The helper methods at the end decide whether a value is shown: -1 counts as
 * absent for ints, and null, empty or the text NULL counts as absent for strings.
 */
package manager2;

public class Variables {
	public static String IdentModel = "";
	public static String IdentModelData = "";
	public static String SerialNumberData = "";
	/**
	 * Numeric fields mostly start at 0 and text fields at the empty string. Before any update,
	 * showString therefore hides an unset text, while showData reports an unset number as present
	 * with value 0.
	 */
	public static int CountdownTimerData = 0;
	public static String CountdownTimerString = "";
	public static int LastEvent1Data = 0;
	public static int LastEvent2Data = 0;
	public static String LastEvent1String = "";
	public static String LastEvent2String = "";
	public static String InputVolt = "";
	public static String InputFreq = "";
	public static int InputVoltData = 0;
	public static String InputVoltString = "";
	public static int InputFreqData = 0;
	public static String InputFreqString = "";
	public static int InputStatusData = 0;
	public static int UPSStatusData = 0;
	public static String InputVoltR = "";
	public static int InputVoltDataR = 0;
	public static String InputVoltStringR = "";
	public static String InputVoltT = "";
	public static int InputVoltDataT = 0;
	public static String InputVoltStringT = "";
	public static String InputVoltS = "";
	public static int InputVoltDataS = 0;
	public static String InputVoltStringS = "";
	public static String InputVoltRS = "";
	public static String InputVoltST = "";
	public static String InputVoltTR = "";
	public static int InputSourceNum = 0;
	public static String  InputBpsVoltStringR = "";
	public static String  InputBpsVoltStringS = "";
	public static String  InputBpsVoltStringT = "";
	public static String  InputBpsFreqString = "";
	public static String BatteryV = "";
	public static String BatteryTemp = "";
	public static String BatteryCF = "";
	public static int BatteryCFData = 0;
	public static int BatteryVData = 0;
	public static String BatteryVString = "";
	public static int BatteryTempData = 0;
	public static String BatteryTempString = "";
	public static String BatteryCapacity = "";
	public static int BatteryCapacityPData = 0;
	public static String BatteryCapacityPString = "";
	public static String batterytempData="";
	public static String batterytmpDataString="";
	public static String batterynumberDataString="";
	public static String batterynumberData="";
	/**
	 * Starts true, unlike most fields here, which start at zero, empty or -1. Code that reads it
	 * before any assignment sees true.
	 */
	public static boolean isCharging = true;
	/**
	 * These three have no initializer. The int starts at 0 and the two strings start as null
	 * rather than empty, so showString returns false for them and a direct call such as length()
	 * on them throws NullPointerException until they are assigned.
	 */
	public static int batteryRemainTimeData;
	public static String batteryRemainTimeDataString;
	public static String batteryRemainTime;
	public static int OutputVoltData = 0;
	public static String OutputVoltString = "";
	public static int OutputFreqData = 0;
	public static String OutputFreqString = "";
	public static int OutputStatusData = 0;
	public static String OutputLoad = "";
	public static int OutputLoadData = 0;
	public static String OutputLoadString = "";
	public static int OutputVoltDataR = 0;
	public static String OutputVoltStringR = "";
	public static int OutputVoltDataS = 0;
	public static String OutputVoltStringS = "";
	public static int OutputVoltDataT = 0;
	public static String OutputVoltStringT = "";
	public static String OnBattery= "";
	public static int OnBatteryData =0;
	public static String  OnBatteryString = "";
	public static String SecsBattery = "";
	public static int SecsBatteryData=0;
	public static String SecsBatteryDataString = "";
	public static String  BpsVoltageStringRS ="";
	public static String  BpsVoltageStringST = "";
	public static String  BpsVoltageStringTR = "";
	public static String  BpsVoltageStringR = "";
	public static String  BpsVoltageStringS = "";
	public static String  BpsVoltageStringT = "";
	public static String  BpsFrequencyString= "";
	public static String  BpsVoltageString = "";
	public static String  VoltageString = "";
	public static String  VoltageStringR = "";
	public static String  VoltageStringS = "";
	public static String  VoltageStringT = "";
	public static String  VoltageStringRS = "";
	public static String  VoltageStringST= "";
	public static String VoltageStringTR ="";
	public static String FrequencyString ="";
	public static String  MaxVolt= "";
	public static String MinVolt =  "";
	public static String  LoadString = "";
	public static String CurrentString =  "";
	public static String  CurrentStringR ="";
	public static String CurrentStringS =  "";
	public static String CurrentStringT =  "";
	public static String  LoadWStringR="";
	public static String LoadWStringS = "";
	public static String LoadWStringT =  "";
	public static String LoadVAStringR =  "";
	public static String LoadVAStringS= "";
	public static String  LoadVAStringT="";
	public static String  LoadWString = "";
	public static String LoadVAString ="";
	public static String ModelString = "";
	public static String SerialNumberString = "";
	public static String ComPortString = "";
	public static String OutputCapacityString = "";
	public static String TemperatureString = "";
	public static String  PositiveBUSVolt="";
	public static String  NegativeBUSVolt = "";
	public static String StandardVolt = "";
	public static String CapacityString ="";
	public static String HzString ="";
	public static String PercentString ="";
	public static String KWString= "";
	public static String KVAString = "";
	public static String AString = "";
	public static int MaxVoltData = 0;
	public static String MaxVoltDataString = "";
	public static int MinVoltData = 0;
	public static String MinVoltDataString = "";
	public static String ComPortDataString = "";
	public static int  PositiveBUSVoltData= 0;
	public static String PositiveBUSVoltDataString = "";
	public static int NegativeBUSVoltData = 0;
	public static String NegativeBUSVoltDataString = "";
	public static int CurrentData = 0;
	public static String CurrentDataString = "";
	public static int CurrentDataR = 0;
	public static String CurrentDataStringR = "";
	public static int CurrentDataS = 0;
	public static String CurrentDataStringS = "";
	public static int CurrentDataT = 0;
	public static String CurrentDataStringT = "";
	public static int LoadWR = 0;
	public static String LoadWDataStringR = "";
	public static int LoadWS = 0;
	public static String LoadWDataStringS = "";
	public static int LoadWT = 0;
	public static String LoadWDataStringT = "";
	public static int LoadVAR = 0;
	public static String LoadVADataStringR = "";
	public static int LoadVAS = 0;
	public static String LoadVADataStringS = "";
	public static int LoadVAT = 0;
	public static String LoadVADataStringT = "";
	public static int LoadW = 0;
	public static String LoadWDataString = "";
	public static int LoadVA = 0;
	public static String LoadVADataString = "";
	public static int cfgPowerKVA= 0;
	public static String cfgPowerKVADataString = "";
	public static int BatteryStandardVoltData = 0;
	public static String BatteryStandardVoltDataString = "";
	public static String BatteryCapacityPString2 ="";
	public static String OutputLoadString2="";
	public static int button_acline_press=0;
	public static int button_battery_press=0;
	public static int button_ups2_press=0;
	public static int button_load_press=0;
	public static int button_output_press=0;
	public static int button_input_press=0;
	public static int button_pelrenex_press=0;
	public static int button_batdata_press=0;
	public static int button_infosec_press=0;
	public static String UpsStatusString ="";
	public static String UpsStatusData ="";
	public static int LastEvent1_1Data = 0;
	public static int LastEvent2_1Data = 0;
	public static String LastEvent1_1String = "";
	public static String LastEvent2_1String = "";
	/**
	 * These two are long rather than int and start at 0.
	 */
	public static long LastEvent1_1Time = 0 ;
	public static long LastEvent2_1Time = 0 ;
	public static String WarningString ="";
	public static String timeString = "";
	/**
	 * Starts at 999 rather than 0. Because it is not -1, showData reports it as present before any
	 * value is assigned.
	 */
	public static int timeData = 999;
	public static int iLineType = 0;
	public static int InputPhaseType = 0;
	public static int OutputPhaseType = 0;
	public static int OutputVoltFlag = 0;
	public static int NoModule = 0;
	public static int loadStatusData = 0;
	public static int batteryStatusData = 0; 
	public static String BatteryPosVoltDataString = "";
	public static String BatteryNegVoltDataString = "";
	public static int BatteryPosVoltData = 0;
	public static int BatteryNegVoltData = 0;
	public static int bypassStatusData = 0 ;
	public static String PositiveVolt ="";
	public static String NegativeVolt ="";
	/**
	 * Starts at 3 rather than 0.
	 */
	public static int iWorkingMode = 3;
	/**
	 * Each of these arrays is allocated once, when the class is loaded, with 52 slots. Int arrays
	 * start filled with 0 and String arrays with null. An index below 0 or at 52 and above throws
	 * ArrayIndexOutOfBoundsException. Since they share one length, an index valid for one is valid
	 * for every other. Callers write into the slots; the arrays are never replaced here.
	 */
	public static String[] upsStatusArray = new String[52];
	public static int[] moduleStatus = new int[52];
	public static int[] mainsInputVolt = new int[52];
	public static String systemName="";
	public static String[] runTime = new String[52];
	public static int stsType=0;
	public static int isOffline=0;
	public static int[] isModuleExist = new int[52];
	public static String[] serialNumber = new String[52];
	public static int[] temperature = new int[52];
	public static int[] mainsInputFreq = new int[52];
	public static int[] ratingOutputVolt = new int[52];
	public static int[] outputHighLossVolt= new int[52];
	public static int[] outputLowLossVolt= new int[52];
	public static int[] ratingOutputPower = new int[52];
	public static int[] ratingOutputFreq = new int[52];
	public static String[] hardwareVersion = new String[52];
	public static String[] softwareVersion = new String[52];
	public static int[] isThreePhase = new int[52];
	public static int[] outputVolt = new int[52];
	public static int[] outputCurrent = new int[52];
	public static int[] batteryVolt= new int[52];
	public static int[] outputFreq= new int[52];
	public static int[] outputPower = new int[52];
	public static int[] maxOutputPower= new int[52];
	public static int[] ratingInputVolt= new int[52];
	public static int[] lineVoltage = new int[52];
	public static int[] lineFrequency = new int[52];
	public static int[] MBSPosition = new int[52];
	public static int[] currentRunMode = new int[52];
	public static int[] inverterPriority = new int[52];
	/**
	 * These six start at -1, the value showData treats as absent, so they stay hidden until a
	 * reading is stored. For example, showData(INVInputVolt) is false at startup and becomes true
	 * once it holds 220, or even 0.
	 */
	public static int INVInputVolt =-1;
	public static int INVOutputFreq = -1;
	public static String MBSStatus = "";
	public static int moduleType = -1;
	public static int mainsLowLossVolt = -1;
	public static int mainsHighLossVolt = -1;
	public static int INVHighLossVolt = -1;
	public static int INVLowLossVolt = -1;
	
	/**
	 * Plain String pairs initialized to empty, so showString hides each of them until it is
	 * assigned.
	 */
	public static String modelName = "";
	public static String modelNameData = "";
	public static String serialNumberATS = "";
	public static String serialNumberATSData = "";
	public static String firmwareVersion="";
	public static String firmwareVersionData = "";
	public static String manufacturer="";
	public static String manufacturerData="";
	public static String masterSourceString = "";
	public static String inputVoltS1Data = "";
	public static String inputFreqS1Data = "";
	public static String inputVoltS2Data = "";
	public static String inputFreqS2Data = "";
	public static String outputVoltData = "";
	public static String outputFreqData = "";
	public static String outputCurrentData = "";
	public static String outputLoadData = "";
	public static int statusATS =0;
	
	
	/**
	 * Starts at 1 rather than 0.
	 */
	public static int masterSource = 1;
	public static int iStatusColor = 0;
	public static String UPSGroupString ="";
	public static String ACGroupString ="";
	public static String LoadGroupString  ="";
	public static String BatteryGroupString  ="";
	
	
	/**
	 * ONLINE and OFFLINE are the only final fields in the class. Every other field can be
	 * reassigned by any code that can reach the package.
	 */
	public static final String ONLINE = "On-Line";
	public static final String OFFLINE = "Line-Interactive";
	public static String TypeDataString ="";
	public static String VendorDataString ="";
	public static String VersionDataString ="";
	public static int OutputLoadDataS = 0;
	public static String OutputLoadStringS = "";
	public static int OutputLoadDataT = 0;
	public static String OutputLoadStringT = "";
	public static int InputBpsFreqData = 0;
	
	
	
	/**
	 * Neither of these has an initializer, so both start at 0, the same as an explicit zero.
	 */
	public static int iInputBpsFlag;
	
	public static int iTestStatus;

	/**
	 * Held as a long and starts at 0.
	 */
	public static long dellExtendStatus = 0;
	public static int iUPSBaseStatus = 0;

	public static int sysStatusData = 0;
	public static String PeakHeadroomDataString = "";
	public static String PresentHeadroomDataString = "";
	public static String sMessengerUser = "";
	public static String sNewEmailAddress = "";
	public static int button_ups_press =0;
	public static String sManufacture="";
	public static int InputCurrentDataR = 0;
	public static String InputCurrentDataStringR = "";
	public static int InputCurrentDataS = 0;
	public static String InputCurrentDataStringS = "";
	public static int InputCurrentDataT = 0;
	public static String InputCurrentDataStringT = "";
	public static String RTCDataString = "";
	public static String PeakTimestampDataString = "";
	public static String PeakHeadroomTimestampDataString = "";
	public static String CumulativeConsumptionDataString = "";
	public static String CumulativeTimestampDataString = "";
	public static String PresentConsumptionDataString = "";
	public static String PeakConsumptionDataString = "";
	public static String SerialNumberDataString = "";
	public static int InputBpsVoltDataR = 0;
	public static int InputBpsVoltDataS = 0;
	public static int InputBpsVoltDataT = 0;
	public static int ratedVoltData = 0;
	public static String ratedVoltDataString = "";
	public static int ratedFrequencyData = 0;
	public static String ratedFrequencyDataString ="";
	public static String cfgPowerKVAString="";
	public static String ratedVolt="";
	public static String ratedFrequency="";
	public static String SecString="";
	public static String AddressString="";
	public static int showAddress=0;
	public static String AddressDataString="";
	public static String RenameString="";
	public static int showRename=0;
	public static String RenameDataString="";
	public static String WString="";
	public static String VAString="";
	public static int upsStatusCount=0;
	public static String KWHString="";
	
	/**
	 * Strings start empty, and the int and color fields start at 0. With iEMDHumData at 0, showEmd
	 * returns false until a positive reading arrives.
	 */
	public static String sEMDTempString="";
	public static String sEMDHumString="";
	public static String sEMDAlarm1String="";
	public static String sEMDAlarm2String="";
	public static int iEMDTempData = 0;
	public static String sEMDTempDataString="";
	public static int iEMDHumData=0;
	public static String sEMDHumDataString="";
	public static String sEMDAlarm1DataString="";
	public static String sEMDAlarm2DataString="";
	public static int iEMDTempColor = 0;
	public static int iEMDHumColor = 0;
	public static int iEMDAlarm1Color = 0;
	public static int iEMDAlarm2Color = 0;
	public static int iEMDType = 0;
	public static int SysTempData = 0;
	public static String SysTempString ="";
	

    	/**
    	 * Only -1 makes this return false. Zero and every other negative value count as showable,
    	 * so showData(0) and showData(-5) are true and showData(-1) is false.
    	 */
    	public static boolean showData(int data) {
		return data == -1 ? false: true;
	}

	/**
	 * Adds a zero check to showData, so both -1 and 0 are hidden. Traced: showNotZeroData(-1)
	 * fails the first test, showNotZeroData(0) fails the second, and showNotZeroData(7) passes
	 * both and returns true.
	 */
	public static boolean showNotZeroData(int data) {
		return showData(data) && data != 0 ? true: false;
	}
    
	/**
	 * Null is checked first, so the later calls never run on a null reference. The NULL comparison
	 * ignores case, so "null" and "Null" are hidden as well. A string of spaces is neither empty
	 * nor NULL, so it is shown.
	 */
	public static boolean showString(String data) {
		boolean show = true;
		if (data == null || "".equals(data) || data.equalsIgnoreCase("NULL")) 
		{
			show = false;
		}
		return show;
	}
	
	/**
	 * Returns true only when iEMDHumData is above zero and iEMDType is neither 1 nor 2. With the
	 * defaults, humidity 0 and type 0, it returns false. With humidity 45 and type 0 or 3, it
	 * returns true. With humidity 45 and type 2, it returns false.
	 */
	public static boolean showEmd() {
		
			return iEMDHumData > 0 && iEMDType!=2 && iEMDType!=1 ? true: false;
		}
}
