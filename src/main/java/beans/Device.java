/*
 * Describes one device at a position given by an IndexPoint, with its model, serial, hex address
 * and several status fields that other code sets. equals needs a matching position, model and
 * address, while equalsPlace compares the position only. hashCode combines the position's hash
 * with the parsed address. toSaveString and toDisplayString turn the device into text and add the
 * serial only when mautil accepts it.
 */
package beans;

import java.io.Serializable;

import manager2.mautil;


public class Device implements Serializable {

    private IndexPoint indexPoint;
    private String portName;

    private String model = "";

    private String serial = "";

    /**
     * Kept as uppercase hex text, padded to two digits below 16; empty means no address, which
     * getCmcAddrInt reads as -1.
     */
    private String cmcAddr = "";
    private int protocol = 0;
    private int loadPercent;
    private int status;
    private int moduleStatus;
    private int extendStatus;
    private int workingMode;
    private boolean lost;

    private boolean outputOff;

    public boolean isOutputOff() {
        return outputOff;
    }

    public void setOutputOff(boolean outputOff) {
        this.outputOff = outputOff;
    }

    public Device() {
    }

    /**
     * Wraps the two indexes in a new IndexPoint.
     */
    public Device(int portIndex, int upsIndex) {
        this(new IndexPoint(portIndex, upsIndex));
    }

    public Device(IndexPoint indexPoint) {
        this.indexPoint = indexPoint;
    }

    public String getPortName() {
        return portName;
    }

    public String getCmcAddr() {
        return cmcAddr;
    }

    public void setCmcAddr(String cmcAddr) {
        this.cmcAddr = cmcAddr;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Parses cmcAddr as the hex digits setCmcAddrInt stores. An empty or non-hex value gives -1.
     */
    public int getCmcAddrInt() {
        int cmcAddrInt;
        try {
            cmcAddrInt = Integer.valueOf(cmcAddr, 16).intValue();
        } catch (Exception exp) {
            cmcAddrInt = -1;
        }
        return cmcAddrInt;
    }

    public void setCmcAddrInt(int cmcAddrInt) {
        // Values outside 0..255 are ignored and leave cmcAddr unchanged.
        if (cmcAddrInt < 0 || cmcAddrInt >= 256) {
            return;
        }
        try {
            cmcAddr = Integer.toHexString(cmcAddrInt).toUpperCase();
            // E.g. 10 gives "a", uppercased to "A", then padded to "0A"; 200 gives "C8" and needs
            // no padding.
            if(cmcAddr!=null&&cmcAddr.length()==1)
            	cmcAddr ="0"+cmcAddr;
        } catch (Exception exp) {
            cmcAddr = "";
        }
    }

    public boolean equals(Object obj) {

        if (!(obj instanceof Device)) {
            return false;
        }

        Device o = (Device) obj;
        // Returns false when the other device has no position; the string comparisons below then
        // run only for placed devices.
        if (o.indexPoint == null) {
            return false;
        }

        return o.indexPoint.equals(this.indexPoint) && o.model.equals(this.model) && o.cmcAddr.equals(this.cmcAddr);
    }

    /**
     * Compares position only, so two devices with different models or addresses at the same place
     * still match.
     */
    public boolean equalsPlace(Device device) {

        if (device.indexPoint == null) {
            return false;
        }

        return device.indexPoint.equals(this.indexPoint);
    }

    public boolean equalsPlace(IndexPoint indexPoint) {

        if (indexPoint == null) {
            return false;
        }

        return indexPoint.equals(this.indexPoint);
    }

    public int hashCode() {
        // E.g. position (2, 3) hashes to 23, and address "0A" adds 10 for 2310; an empty address
        // adds -1 for 2299. The position must be set before this is called.
        return indexPoint.hashCode() * 100 + getCmcAddrInt();
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String toSaveString() {
    	String temp="";
        if(mautil.isValidSerialNum(serial))
          temp="_"+serial;
        // E.g. port name "P1", model "M" and an accepted serial "S" give "P1,M_S+"; without the
        // serial it is "P1,M+".
        return portName + "," + model + temp + "+";
    }

    public String toDisplayString() {
        String temp="";
        if(mautil.isValidSerialNum(serial))
          temp="_"+serial;
        // The text between model and port name comes from the EVENT_UPSINPORT resource message.
        return model + temp + mautil.magetResourceMsg("EVENT_UPSINPORT") + portName;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public IndexPoint getIndexPoint() {
        return indexPoint;
    }

    public void setIndexPoint(IndexPoint indexPoint) {
        this.indexPoint = indexPoint;
    }

    public boolean isLost() {
        return lost;
    }

    public void setLost(boolean lost) {
        this.lost = lost;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getLoadPercent() {
        return loadPercent;
    }

    public void setLoadPercent(int loadPercent) {
        this.loadPercent = loadPercent;
    }

    public int getExtendStatus() {
        return extendStatus;
    }

    public void setExtendStatus(int extendStatus) {
        this.extendStatus = extendStatus;
    }

    public int getWorkingMode() {
        return workingMode;
    }

    public void setWorkingMode(int workingMode) {
        this.workingMode = workingMode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(int moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

}
