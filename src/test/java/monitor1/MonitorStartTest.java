/*
 * Starts the shared test monitor, then checks that its status object reports it running with the
 * SNMP trap port open, that the first protocol command is loaded, that the startup event is
 * logged, and that logging stays at INFO without debug.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import monitor1.snmpm.WinpSearchIO;

class MonitorStartTest {
    @Test
    void startBindsServerSetsRunningAndLogsBoot() throws Exception {
        TestMonitor.start();
        WinpSearchIO io = new WinpSearchIO();
        assertTrue(io.getMonitorRunning());
        assertEquals(TestMonitor.trapPort, io.getSnmpPort());
        assertTrue(io.getSnmpOpened());
        assertEquals("Q", UpsProt.Brasanex1.command[0]);
        assertTrue(Files.readString(Path.of("event.log")).startsWith("15  "));
        assertFalse(beans.LogFileManager.getInstance().isDebug());
        assertTrue(Files.readString(Path.of("mymanager.log")).contains("log4j.logger.level=INFO"));
    }
}
