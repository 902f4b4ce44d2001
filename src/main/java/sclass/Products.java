package sclass;

public class Products {

	private static int OVEROAD_ALARM_POINT= 110;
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
		
		String jvmVersion=System.getProperty("java.version");
		int versionTag=0;
		try{
			// Reads the single digit after "1.", so "1.6.0" gives 6. A non-digit there gives 0,
			// which means false.
			versionTag=Integer.parseInt(jvmVersion.substring(2,3));
		}catch(NumberFormatException e1){
			versionTag=0;
		}
		if(versionTag>=5){
			result=true;
		}
		
		return result;
	}
	public static boolean isOverJvmVersion(int version){
		boolean result=false;
		
		String jvmVersion=System.getProperty("java.version");
		int versionTag=0;
		try{
			versionTag=Integer.parseInt(jvmVersion.substring(2,3));
		}catch(NumberFormatException e1){
			versionTag=0;
		}
		if(versionTag>=version){
			result=true;
		}
		
		return result;
	}
	
	public static void init() {
	}
	
	public static int getOverloadAlarmPoint(){
		return Products.OVEROAD_ALARM_POINT;
	}
	public static int getOverloadReleasePoint(){
		return Products.OVERLOAD_RELEASE_POINT;
	}
	
	public static boolean supportSMR(){
		return true;
	}
}
