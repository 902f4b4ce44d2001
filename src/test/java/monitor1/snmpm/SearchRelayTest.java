/*
 * Drives WinpSearchIO against the running monitor, taking the steps a search takes: it reads the
 * area list and the search data, relays a message into mymanager.log, adds a found device to the
 * SNMP config, and sets the cancel and complete state. Config item 114 is read back to show its
 * state: readSearchData leaves it at 1, and writeCancel and writeComplete reset it to 0. The last
 * part rebinds "SearchUps" in the monitor's RMI registry to check that a stale connection is
 * replaced.
 */
package monitor1.snmpm;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import manager2.ManagerSnmp;
import manager2.treeNode;
import monitor1.Monitor1;
import monitor1.TestMonitor;
import monitor1.util;
import pelrenex.SNMPConfigClass;

class SearchRelayTest {
    /**
     * Reads the integer at index idx of config item id from the monitor's data for its OS name.
     */
    static int item(int id, int idx) {
        return util.cclgetDataInt(Monitor1.osName, id, idx, 0);
    }

    @Test
    void searchPassesThroughTheMonitorsSearchUpsAndReconnectsAfterRestart() throws Exception {
        TestMonitor.start();
        WinpSearchIO io = new WinpSearchIO();
        // The tree node is set only for getAreas and cleared right after. Index 0 is the
        // all-devices entry, so "Server Room" is area 1 and is the selected one.
        ManagerSnmp.snmpNode = new DefaultMutableTreeNode(new treeNode("Server Room", "", "", treeNode.TYPE_AREA));
        AreaItems areas = io.getAreas();
        ManagerSnmp.snmpNode = null;
        assertEquals(util.mgetResourceMsg("SNMP_AllDevice"), areas.getArea(0));
        assertEquals("Server Room", areas.getArea(1));
        assertEquals(1, areas.getSelected());

        SearchData sd = new SearchData();
        io.readSearchData(sd);
        assertEquals("127.0.0.1", sd.getStartIp());
        assertEquals(1, item(114, -1));
        sd.setMessage("search relay " + System.nanoTime());
        io.writeSendMes(sd);
        assertTrue(Files.readString(Path.of("mymanager.log")).contains(sd.getMessage()));
        int n = item(SNMPConfigClass.DEVICE_NO, -1);
        sd.setDeviceIp("127.0.0.1");
        assertFalse(io.writeSearchData(sd));
        sd.setDeviceIp("127.0.0.2");
        sd.setDeviceName("Found");
        sd.setArea(1);
        try {
            assertTrue(io.writeSearchData(sd));
            assertEquals(n + 1, item(SNMPConfigClass.DEVICE_NO, -1));
            assertEquals("Found", util.cclgetDataString(Monitor1.osName, SNMPConfigClass.DEVICE_NAME, n, 0));
            // List area 1 is stored as area index 0, one lower, because list entry 0 is the
            // all-devices entry.
            assertEquals(0, item(SNMPConfigClass.DEVICE_IN_AREA_INDEX, n));
        } finally {
            // Sets the device count back to n and writes the config, so the added device does not
            // outlast the test.
            util.cclsetData(Monitor1.osName, SNMPConfigClass.DEVICE_NO, n, "", -1L, 0);
            util.writeSNMPCFG();
        }
        io.writeCancel(true);
        assertEquals(0, item(114, -1));
        io.readCancel(sd);
        assertTrue(sd.getCancel());
        io.writeComplete(sd);
        assertEquals(0, item(114, -1));

        // a restarted monitor binds a new SearchUps: the first call fails, the next reconnects
        Registry r = LocateRegistry.getRegistry("127.0.0.1", TestMonitor.rmiPort);
        // io2 binds to this first object. Unexporting it and binding a new one makes io2's
        // reference stale. The next call throws RemoteException, and the call after that
        // reconnects and succeeds.
        SearchUpsImp old = new SearchUpsImp();
        r.rebind("SearchUps", old);
        WinpSearchIO io2 = new WinpSearchIO();
        io2.writeComplete(sd);
        UnicastRemoteObject.unexportObject(old, true);
        r.rebind("SearchUps", new SearchUpsImp());
        assertThrows(RemoteException.class, () -> io2.writeComplete(sd));
        io2.writeComplete(sd);
    }
}
