// Stand-in for the SNMP manager module's remote search server interface (brasanex.snmpm.rmi.SearchUps), which cannot be had.
package brasanex.snmpm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import brasanex.snmpm.api.SearchData;

/** The monitor's search server: holds the search range and cancel flag, takes the search's results. */
public interface SearchUps extends Remote {
    SearchData readSearchData() throws RemoteException;
    boolean writeSearchData(SearchData sd) throws RemoteException;
    void writeSendMes(SearchData sd) throws RemoteException;
    void writeReceiveMes(SearchData sd) throws RemoteException;
    void writeCancel(boolean cancel) throws RemoteException;
    void writeComplete(SearchData sd) throws RemoteException;
}
