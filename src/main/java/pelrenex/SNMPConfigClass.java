/*
 * Describes up to 100 areas and 1000 devices as parallel arrays with one index per device,
 * alongside the counts iAreaNo and iDeviceNo. The int constants use 4001 to 4007, with 4003
 * unused, plus 4059.
 */
package pelrenex;

import java.io.Serializable;

public class SNMPConfigClass implements Serializable {
	public int iAreaNo;
	public String[] sAreaName = new String[100];
	public int iDeviceNo;
	public String[] sDeviceName = new String[1000];
	public String[] sDeviceIP = new String[1000];
	public int[] iDeviceType = new int[1000]; // =0,UPS, =1,EMD
	public int[] iDeviceInAreaIndex = new int[1000];

	public String[] sCommunity = new String[1000];

	public int freeBufNum = 0;

	//事件记录文件长度
	public int iEventLogLength = 5000;
	public String sEvent = "";

	public static final int SNMP_VERSION = 4059;//snmp版本
	public int[] snmpVersion = new int[1000];//snmp版本

	public static final int AREA_NO = 4001;
	public static final int AREA_NAME = 4002;
	public static final int DEVICE_NO = 4004;
	public static final int DEVICE_NAME = 4005;
	public static final int DEVICE_IP = 4006;
	public static final int DEVICE_IN_AREA_INDEX = 4007;

}
