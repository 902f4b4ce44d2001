// Stand-in for the SNMP manager module's search state (brasanex.snmpm.api.SearchData), which cannot be had.
package brasanex.snmpm.api;

import java.io.Serializable;

/**
 * State of an SNMP device search, passed between the search and the monitor's search server:
 * the IPv4 range and community to scan, the cancel flag, a message text,
 * the device found (ip, sysName) and the selected area (index into AreaItems, 0 = root).
 */
public class SearchData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String startIp = "", endIp = "", community = "public", message = "";
    private String deviceIp = "", deviceName = "";
    private boolean cancel;
    private int area;

    public void copy(SearchData s) {
        startIp = s.startIp; endIp = s.endIp; community = s.community;
        message = s.message; deviceIp = s.deviceIp; deviceName = s.deviceName;
        cancel = s.cancel; area = s.area;
    }

    public String getStartIp() { return startIp; }
    public void setStartIp(String v) { startIp = v; }
    public String getEndIp() { return endIp; }
    public void setEndIp(String v) { endIp = v; }
    public String getCommunity() { return community; }
    public void setCommunity(String v) { community = v; }
    public boolean getCancel() { return cancel; }
    public void setCancel(boolean v) { cancel = v; }
    public String getMessage() { return message; }
    public void setMessage(String v) { message = v; }
    public String getDeviceIp() { return deviceIp; }
    public void setDeviceIp(String v) { deviceIp = v; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String v) { deviceName = v; }
    public int getArea() { return area; }
    public void setArea(int v) { area = v; }
}
