/*
 * Tests how LocalPortConfig reads, defaults, stores and validates snmp.trap.port in
 * config/snmpport.cfg. The real file is saved before each test and written back, or deleted if it
 * did not exist, after each test, so the tests can overwrite it freely.
 */
package sclass;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LocalPortConfigTest {
    static final Path CFG = Path.of("config", "snmpport.cfg");
    byte[] saved;

    @BeforeEach
    void save() throws Exception {
        Files.createDirectories(CFG.getParent());
        // null marks a file that did not exist, so restore deletes it instead of writing it.
        saved = Files.exists(CFG) ? Files.readAllBytes(CFG) : null;
    }

    @AfterEach
    void restore() throws Exception {
        if (saved != null)
            Files.write(CFG, saved);
        else
            Files.deleteIfExists(CFG);
    }

    private static int stored() throws Exception {
        // 15 is the length of "snmp.trap.port=". get() throws if no such line exists.
        return Integer.parseInt(Files.readAllLines(CFG).stream().filter(l -> l.startsWith("snmp.trap.port=")).findFirst().get().substring(15));
    }

    @Test
    void mainPrintsPortStores162AndChecks() throws Exception {
        Files.writeString(CFG, "snmp.trap.port=1162\n");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            LocalPortConfig.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main first prints the stored 1162, then 162 after storing the default, and then the
        // validity check of that port.
        assertTrue(buf.toString().contains("snmp=1162\nsnmp=162\nvalid port:true\nmain over\n"), buf.toString());
        assertEquals(162, stored());
    }

    @Test
    void zeroOrMissingPortFallsBackTo162AndIsWritten() throws Exception {
        Files.writeString(CFG, "snmp.trap.port=0\n");
        // Both a stored 0 and a missing file give 162. The value is written whether the flag is
        // true or false.
        assertEquals(162, new LocalPortConfig().getSnmpTrapPort(true));
        assertEquals(162, stored());
        Files.delete(CFG);
        assertEquals(162, new LocalPortConfig().getSnmpTrapPort(false));
        assertEquals(162, stored());
    }

    @Test
    void validLocalPortIs1To65535() {
        // The valid range is 1 to 65535 inclusive.
        assertFalse(LocalPortConfig.validLocalPort(0));
        assertTrue(LocalPortConfig.validLocalPort(1));
        assertTrue(LocalPortConfig.validLocalPort(65535));
        assertFalse(LocalPortConfig.validLocalPort(65536));
        assertFalse(LocalPortConfig.validLocalPort(-1));
    }
}
