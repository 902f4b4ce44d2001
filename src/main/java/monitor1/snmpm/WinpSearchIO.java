/*
 * Serves the search screens. Area names and the current selection come from configuration, while
 * search data, messages, cancel and completion go to a SearchUps object fetched through RmiTool.
 * That object is cached in searchUps on first use. Every remote call clears the cache when it
 * throws and then rethrows the exception, so the next call fetches a fresh object.
 */
package monitor1.snmpm;

import manager2.Manager2;
import manager2.ManagerSnmp;

import monitor1.Monitor1;

import pelrenex.SNMPConfigClass;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.rmi.SearchUps;

public class WinpSearchIO implements SearchIO {
    private SearchUps searchUps; 

    public WinpSearchIO() {}

    /**
     * Index 0 is the root area, so configured area i sits at i + 1. With areas A and B and B
     * selected, setSelected receives 2. When no name matches, or no area is selected, setSelected
     * is not called.
     */
    public AreaItems getAreas() {
        AreaItems aItems = new AreaItems();
        String sArea = ManagerSnmp.getSelectedSnmpArea();

        aItems.addArea(RmiTool.getRootAreaName());
        int areaNo = RmiDevice.getAreaNo();

        for (int i = 0; i < areaNo; i++) {
            String area = RmiTool.getDataString(SNMPConfigClass.AREA_NAME, i);
            aItems.addArea(area);
            if (sArea != null && sArea.equals(area))
                aItems.setSelected(i + 1);
        }
        return aItems;
    }

    public int getMaxDevices() {
        // Same bound as the device and buffer index checks in DeviceSite.locate of WinpDeviceIO.
        return 1000;
    }

    public void readSearchData(SearchData sData) throws Exception {
        try {
            SearchUps sups = this.getSearchUps();
            SearchData sd = sups.readSearchData();
            sData.copy(sd);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    /**
     * Reads the whole search data remotely but copies only its cancel flag into sData.
     */
    public void readCancel(SearchData sData) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            SearchData sd = sups.readSearchData();
            sData.setCancel(sd.getCancel());
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    public boolean writeSearchData(SearchData sData) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            return sups.writeSearchData(sData);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    public void writeSendMes(SearchData sData) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            sups.writeSendMes(sData);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }

    }

    public void writeReceiveMes(SearchData sData) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            sups.writeReceiveMes(sData);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    public void writeCancel(boolean b) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            sups.writeCancel(b);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    public void writeComplete(SearchData sData) throws Exception {
        try {
            SearchUps sups = getSearchUps();
            sups.writeComplete(sData);
        } catch (Exception ex) {
            resetSearchUps();
            throw ex;
        }
    }

    public boolean getSnmpOpened() throws Exception {
        boolean ret = false;
        // When RmiTool.getMonitor is true the Monitor1 server object answers, otherwise the
        // Manager2 one does.
        if (RmiTool.getMonitor())
            ret = Monitor1.myServerObject.getSnmpOpened();
        else
            ret = Manager2.myServerObject.getSnmpOpened();
        return ret;

    }

    public boolean getMonitorRunning() throws Exception {
        // 101: monitor running flag
        int result = RmiTool.getDataInt(101, -1);
        // Only a stored value of exactly 1 counts as running; any other value returns false.
        return (result == 1);
    }

    public int getSnmpPort() throws Exception{
    	return RmiTool.getSnmpTrapPort();
    }

    /**
     * Fetches the SearchUps once and reuses it until resetSearchUps clears it after a failed call.
     */
    private SearchUps getSearchUps() throws Exception{
        if (searchUps == null)
            searchUps = RmiTool.getSearchUps();
        return searchUps;
    }

    private void resetSearchUps() {
        searchUps = null;
    }

}
