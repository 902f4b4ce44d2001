package monitor1.snmpm;

import static brasanex.event.ConstTrap.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import monitor1.EmailUtil;
import monitor1.Monitor1;
import monitor1.TestMonitor;
import pelrenex.SNMPDataClass;

class SnmpEventTest {
    /**
     * The stub engine picks the Dell vendor for any enterprise under 1.3.6.1.4.1.674, so DELL
     * routes the trap to Dell's tables and OTHER to the rest.
     */
    static final String OTHER = "1.3.6.1.4.1.935", DELL = "1.3.6.1.4.1.674.10902.2";
    /**
     * STATUS is the integer that arrives as the event's status. RESULT is written as the device's
     * test result.
     */
    static final String STATUS = "1.3.6.1.2.1.33.1.4.1.0", RESULT = "1.3.6.1.2.1.33.1.7.3.0";
    static SNMPDataClass d;
    static int b;

    @BeforeAll
    static void start() throws Exception {
        TestMonitor.start();
        d = Monitor1.snmp.SNMPData;
        // b is the slot in the SNMPData arrays for the device configured at 127.0.0.1.
        b = RmiDevice.getBufIndex(RmiDevice.getDeviceIndex("127.0.0.1"));
    }

    static List<String> log() {
        try {
            return Files.readAllLines(Path.of("event.log"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for line n of the event log. */
    static String line(int n) throws Exception {
        // Polls up to 5 s for more than n lines and then returns line n, counting from 0.
        assertTrue(TestMonitor.waitFor(() -> log().size() > n));
        return log().get(n);
    }

    static void trap(String enterprise, String ip, int id, Object... vars) throws Exception {
        TestMonitor.sendTrap(enterprise, ip, id, vars);
    }

    @Test
    void powerFailTrapStoresStatusLastEventsAndLogsDecodableLine() throws Exception {
        int n = log().size(), prev = d.lastEventId1[b];
        long t0 = System.currentTimeMillis();
        trap(OTHER, "127.0.0.1", ID_ushaPowerFail, STATUS, 5);
        String line = line(n);
        // A log line starts with the event id and two spaces. Power fail gives event 0 and alarm
        // 1, and the alarm becomes lastEventId1.
        assertTrue(line.startsWith("0  "), line);
        assertTrue(EmailUtil.getEventLogData(line).startsWith("UPS1(127.0.0.1) in Server Room "), line);
        assertEquals(5, d.iUPSStatus[b]);
        assertEquals(1, d.lastEventId1[b]);
        // The previous last event moves to the second slot.
        assertEquals(prev, d.lastEventId2[b]);
        long t1 = d.lastEventTime1[b];
        assertTrue(t1 >= t0);
        // an unconfigured address changes nothing; test-status traps change the status only
        trap(OTHER, "127.0.0.9", ID_ushaPowerRestored, STATUS, 3);
        trap(OTHER, "127.0.0.1", ID_ushaTestInProgress, STATUS, 4);
        assertTrue(TestMonitor.waitFor(() -> d.iUPSStatus[b] == 4));
        trap(OTHER, "127.0.0.1", ID_ushaTestOver, STATUS, 3);
        assertTrue(TestMonitor.waitFor(() -> d.iUPSStatus[b] == 3));
        Thread.sleep(300);
        assertEquals(1, d.lastEventId1[b]);
        assertEquals(n + 1, log().size());
        trap(OTHER, "127.0.0.1", ID_ushaPowerRestored, STATUS, 3);
        assertTrue(line(n + 1).startsWith("3  "));
        // Power restored logs event 3 and stores alarm 2 as the last event. The earlier 1 and its
        // time t1 shift into the second slots.
        assertArrayEquals(new long[] { 2, 1, t1 }, new long[] { d.lastEventId1[b], d.lastEventId2[b], d.lastEventTime2[b] });
    }

    @Test
    void testResultChangeRaisesTheVendorConvertersEvents() throws Exception {
        int n = log().size(), last = d.lastEventId1[b];
        // Changing the result to 5 only updates the stored summary: no line is logged and no last
        // event is set.
        trap(OTHER, "127.0.0.1", ID_ushaTestOver, STATUS, 3, RESULT, 5);
        assertTrue(TestMonitor.waitFor(() -> d.iTestResultsSummary[b] == 5));
        Thread.sleep(300);
        assertEquals(n, log().size());
        assertEquals(last, d.lastEventId1[b]);
        // Going from 5 to 1 uses the Other converter row (1 from 5), which gives event 12 and
        // alarm 15.
        trap(OTHER, "127.0.0.1", ID_ushaTestOver, STATUS, 3, RESULT, 1);
        assertTrue(line(n).startsWith("12  "));
        assertEquals(15, d.lastEventId1[b]);
        // Dell: 4 gives event 14 (the other converter gives 22)
        trap(DELL, "127.0.0.1", ID_ushaTestOver, STATUS, 3, RESULT, 4);
        assertTrue(line(n + 1).startsWith("14  "));
        assertEquals(4, d.iTestResultsSummary[b]);
    }
}
