package monitor1.snmpm;

import monitor1.SnmpUtil;
import monitor1.util;

import pelrenex.SNMPConfigClass;

/**
 * The configured SNMP devices by device index. A device's buffer index is its device index.
 */
public class RmiDevice {

	/** The index of the device with address ip, -1 when no device has it. */
	public static int getDeviceIndex(String ip) {
		String no = RmiTool.getDataString(SNMPConfigClass.DEVICE_NO, -1);
		int n = no.length() == 0 ? 0 : Integer.parseInt(no);
		for (int i = 0; i < n; i++)
			if (ip.equals(RmiTool.getDataString(SNMPConfigClass.DEVICE_IP, i)))
				return i;
		return -1;
	}

	public static int getBufIndex(int deviceIndex) {
		return deviceIndex;
	}

	public static int getAreaNo() {
		try {
			return RmiTool.getDataInt(SNMPConfigClass.AREA_NO, -1);
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getDeviceIp(int deviceIndex) {
		return RmiTool.getDataString(SNMPConfigClass.DEVICE_IP, deviceIndex);
	}

	public static String getDeviceName(int deviceIndex) {
		return RmiTool.getDataString(SNMPConfigClass.DEVICE_NAME, deviceIndex);
	}

	private static int getArea(int deviceIndex) {
		return Integer.parseInt(RmiTool.getDataString(SNMPConfigClass.DEVICE_IN_AREA_INDEX, deviceIndex));
	}

	/** The area name in the current language; devices of no area are in the root area. */
	public static String getAreaName(int deviceIndex) {
		int area = getArea(deviceIndex);
		return area < 0 ? util.mgetResourceMsg("SNMP_AllDevice") : RmiTool.getDataString(SNMPConfigClass.AREA_NAME, area);
	}

	/** The area name for English texts: the root area's English name, else the user's name. */
	public static String getArea_en_Name(int deviceIndex) {
		int area = getArea(deviceIndex);
		return area < 0 ? SnmpUtil.getEnglishResourceMsg("SNMP_AllDevice") : RmiTool.getDataString(SNMPConfigClass.AREA_NAME, area);
	}
}
