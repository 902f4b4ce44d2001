/*
 * Represents one port: its index, name, cabinet status, a display flag, and an ordered list of
 * Device objects added and removed only at the end.
 */
package beans;

import java.io.Serializable;
import java.util.ArrayList;

public class Port implements Serializable {

    /**
     * Stays -1 until setPortIndex is called; Agent.getPortByPortIndex rejects negative indexes, so
     * such a port is never found by index.
     */
    private int portIndex = -1;

    private String portName;
    
    private ArrayList upsList = new ArrayList();
    
    private int cabinetStatus;
    
    private boolean cabinetShow;

   
    public void addNewDevice(){
    	
    	// New devices have no IndexPoint, and Device.hashCode needs one to be set.
    	this.upsList.add(new Device());
    }
    
    public void deleteDevice(){
    	// Throws when the list is empty.
    	upsList.remove(upsList.size()-1);
    }
    public int getDeviceNo(){
    	return this.upsList.size();
    	
    } 
    /**
     * Returns null for any index outside the list.
     */
    public Device getDevice(int index){
    	try{
    	  return (Device)upsList.get(index);
    	}catch(Exception ex){
    		return null;
    	}
    }

    public int getPortIndex() {
        return portIndex;
    }

    public void setPortIndex(int portIndex) {
        this.portIndex = portIndex;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

	public int getCabinetStatus() {
		return cabinetStatus;
	}

	public void setCabinetStatus(int cabinetStatus) {
		this.cabinetStatus = cabinetStatus;
	}

	public boolean isCabinetShow() {
		return cabinetShow;
	}

	public void setCabinetShow(boolean cabinetShow) {
		this.cabinetShow = cabinetShow;
	}
    
}
