/*
 * Describes one entry in a device tree: a display name, an IP string, a model string, an icon
 * status, an address number, a kind drawn from the TYPE_ constants and a location drawn from the
 * LOCATION_ constants. toString returns only the name, so any component that renders the object
 * through toString shows that name. The four-argument constructor delegates to the five-argument
 * one with icon status 0.
 */
package manager2;


public class treeNode
{
    protected String m_sName = "";
    protected int m_iIconStatus = 0;
    protected String m_sIPAddress = "";
    protected int m_iUPSAddress = 0;

    
    public final static int TYPE_ROOT               =0;
    public final static int TYPE_LAN                =1;
    public final static int TYPE_WAN                =2;
    public final static int TYPE_SNMP               =3;
    public final static int TYPE_AGENT              =4;
    public final static int TYPE_PORT               =5;
    public final static int TYPE_UPS                =6;
    public final static int TYPE_MODULE             =7;
    public final static int TYPE_CABINET            =8;
    public final static int TYPE_AREA		    =9;
    public final static int TYPE_SNMPDEVICE         =10;
    
    public final static int LOCATION_LAN            =0;
    public final static int LOCATION_WAN            =1;
    /**
     * Neither type nor location is range-checked, so any int is stored, even one matching no
     * constant. location defaults to 0, the value of LOCATION_LAN.
     */
    private int    type;
    private int    location = 0;
    private String model = "";
    
    public treeNode(String name, String sIP, String model, int type) {
        this(name, sIP, model, type, 0);
    }

    /**
     * Name and IP are stored as given, null included, but model goes through setModel, so a null
     * model keeps the empty-string default. Location and UPS address keep their defaults of 0.
     */
    public treeNode(String name, String sIP, String model, int type, int iIconStatus) {
        m_sName = name;
        m_sIPAddress =sIP;
        this.type = type;
        this.m_iIconStatus = iIconStatus;
        setModel(model);
    }
    
    public int getIconStatus() {
        return m_iIconStatus;
    }

    public String getName() {
        return m_sName;
    }

    public String getIP() {
        return m_sIPAddress;
    }

    public String toString() {
        return m_sName;
    }

    public int getUPSAddress() {
        return m_iUPSAddress;
    }

    public void setName(String sName) {
        m_sName=sName;
    }

    public void setIP(String sIP) {
        m_sIPAddress = sIP;
    }
    
    public void setIconStatus(int status) {
        m_iIconStatus=status;
    }

    public void setUPSAddress(int iAddress) {
        m_iUPSAddress=iAddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getModel() {
        return model;
    }

    /**
     * Ignores null, so model is never null and getModel returns at least the empty string. An
     * empty string passed in is still stored.
     */
    public void setModel(String model) {
        if(model != null){
        	this.model = model;
        }
    }
}
