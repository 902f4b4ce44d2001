package sclass;

public class Products {

	private static int OVERLOAD_ALARM_POINT= 110;
	private static int OVERLOAD_RELEASE_POINT= 100;
	
	/**
	 * 判断当前Host是否支持SnmpDevice
	 * <p>此功能要求JVM在1.5及以上
	 * <p>如在某款产品不支持SnmpDevice的话，在下面规定
	 * 
	 * @return boolean
	 */
	public static boolean supportSnmpDevice(){
		
		boolean retVal = true;

		// 当前产品编号
		switch (17)
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
			case 16:
			case 18:
//			如果是以上产品直接返回false
				retVal = false;
				break;
//			default返回jvm版本是否高于1.5判断值
			default:
				retVal = isOverJvm15();
				break;
		}
		
		return retVal;
	}
	
	/**
	 * 判断JVM版本是否为1.5及以上
	 * 
	 * @return boolean
	 */
	public static boolean isOverJvm15(){
		boolean result=false;
		
		// "1.6.0" gives 6 and "17.0.15" gives 17.
		if(getJvmVersion()>=5){
			result=true;
		}
		
		return result;
	}
	public static boolean isOverJvmVersion(int version){
		boolean result=false;
		
		if(getJvmVersion()>=version){
			result=true;
		}
		
		return result;
	}
	
	/**
	 * The major version of java.version: the number after "1." in the old form ("1.6.0_45" gives
	 * 6), else the leading number ("17.0.15" gives 17). Unreadable text gives 0.
	 */
	private static int getJvmVersion(){
		String[] parts=System.getProperty("java.version").split("[._-]");
		try{
			int versionTag=Integer.parseInt(parts[0]);
			return versionTag==1?Integer.parseInt(parts[1]):versionTag;
		}catch(Exception e1){
			return 0;
		}
	}

	public static void init() {
	}
	
	public static int getOverloadAlarmPoint(){
		return Products.OVERLOAD_ALARM_POINT;
	}
	public static int getOverloadReleasePoint(){
		return Products.OVERLOAD_RELEASE_POINT;
	}
	
	public static boolean supportSMR(){
		return true;
	}
}
