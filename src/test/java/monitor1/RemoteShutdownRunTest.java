/*
 * Tests the remote shutdown run by sending the monitor SNMP power-fail traps and calling
 * checkRemoteShutdown with chosen clock times. The shutdown command is replaced by one that
 * creates a marker file, so a run shows up as that file appearing. Event 18 lines in event.log
 * count runs, and refused lines in the manager log count refusals. A group's delay counts from the
 * on-battery time StatusIO records, and finally restores the command, clears the settings and
 * sends power restored.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import brasanex.event.ConstTrap;
import monitor1.snmpm.event.StatusIO;

class RemoteShutdownRunTest {
    /**
     * Gives -1 for an unreadable file, which fails the comparisons below instead of throwing.
     */
    static long count(String file, Predicate<String> p) {
        try {
            return Files.readAllLines(Path.of(file)).stream().filter(p).count();
        } catch (Exception e) {
            return -1;
        }
    }

    static final Predicate<String> EVENT18 = l -> l.startsWith("18  "), REFUSED = l -> l.contains("refused, 127.0.0.1");

    static void trap(int id) throws Exception {
        TestMonitor.sendTrap("1.3.6.1.4.1.935", "127.0.0.1", id, "1.3.6.1.2.1.33.1.4.1.0", 5);
    }

    @Test
    void powerFailRunsGroupOnceAtAnAllowedAgentOnly() throws Exception {
        TestMonitor.start();
        File ran = new File("shutdown-ran");
        ran.delete();
        String command = util.getSetting("shutdown.command");
        try {
            // If the UPS is still on battery from earlier, power is restored first so the fail
            // trap records a fresh on-battery time.
            if (StatusIO.getOnBatterySince(0) != 0) {
                trap(ConstTrap.ID_ushaPowerRestored);
                assertTrue(TestMonitor.waitFor(() -> StatusIO.getOnBatterySince(0) == 0));
            }
            util.setSetting("shutdown.command", "touch " + ran.getName());
            util.setSetting("shutdown.allowed", "127.0.0.1");
            // The third field, 60, is the group's delay in seconds on battery, and localhost is
            // its only agent.
            util.setSetting("shutdown.tasks.0.0", "Server Room,UPS1+1,60,0,localhost");
            long events = count("event.log", EVENT18);
            trap(ConstTrap.ID_ushaPowerFail);
            assertTrue(TestMonitor.waitFor(() -> StatusIO.getOnBatterySince(0) > 0));
            long since = StatusIO.getOnBatterySince(0);
            // 59000 ms is one second short of the 60-second delay, so nothing may run yet.
            Monitor1.checkRemoteShutdown(since + 59000);
            Thread.sleep(500);
            assertFalse(ran.exists());
            Monitor1.checkRemoteShutdown(since + 60000);
            assertTrue(TestMonitor.waitFor(ran::exists));
            assertEquals(events + 1, count("event.log", EVENT18));
            ran.delete();
            // A later check in the same battery period must not run the group a second time.
            Monitor1.checkRemoteShutdown(since + 120000);
            Thread.sleep(500);
            assertFalse(ran.exists());

            long refused = count("mymanager.log", REFUSED);
            util.setSetting("shutdown.allowed", "127.0.0.2");
            // A zero delay makes the group due at once, but its agent resolves to an address
            // outside the allowed list, so it is refused without a run or a new event 18.
            util.setSetting("shutdown.tasks.0.0", "Server Room,UPS1+1,0,0,localhost");
            Monitor1.checkRemoteShutdown(since);
            assertTrue(TestMonitor.waitFor(() -> count("mymanager.log", REFUSED) > refused));
            assertFalse(ran.exists());
            assertEquals(events + 1, count("event.log", EVENT18));
        } finally {
            util.setSetting("shutdown.command", command);
            util.setSetting("shutdown.allowed", "");
            util.setSetting("shutdown.tasks.0.0", "");
            trap(ConstTrap.ID_ushaPowerRestored);
            TestMonitor.waitFor(() -> StatusIO.getOnBatterySince(0) == 0);
            ran.delete();
        }
    }
}
