// Stand-in for the SNMP manager module's search interface (brasanex.snmpm.io.SearchIO), which cannot be had.
package brasanex.snmpm.io;

import brasanex.snmpm.api.SearchData;

/** What the engine's search and trap listener ask of the program around it. */
public interface SearchIO {
    AreaItems getAreas();
    int getMaxDevices();
    void readSearchData(SearchData sd) throws Exception;
    void readCancel(SearchData sd) throws Exception;
    boolean writeSearchData(SearchData sd) throws Exception;
    void writeSendMes(SearchData sd) throws Exception;
    void writeReceiveMes(SearchData sd) throws Exception;
    void writeCancel(boolean cancel) throws Exception;
    void writeComplete(SearchData sd) throws Exception;
    boolean getSnmpOpened() throws Exception;
    boolean getMonitorRunning() throws Exception;
    int getSnmpPort() throws Exception;
}
