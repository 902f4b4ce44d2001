/*
 * Runs each trap-table class's main with System.out captured and checks the ids it prints, by
 * prefix, count, first and last value, and order. A second part checks the lookups keyed by test
 * status: a plain lookup of test-over finds nothing, while the status-keyed lookups find ids only
 * for registered statuses.
 */
package monitor1.snmpm.event;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import brasanex.event.ConstTrap;

/**
 * Implementing ConstTrap lets the trap ids be used without qualification.
 */
class TrapTablesTest implements ConstTrap {
    interface Main { void run(String[] a); }

    /**
     * The autoflushing stream keeps every println in buf, and finally puts System.out back even if
     * main throws.
     */
    private static String run(Main main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            main.run(new String[0]);
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    /** The output lines that start with prefix, prefix cut off. */
    private static List<String> lines(String out, String prefix) {
        // Output is split on "\n" only, and lines without the prefix are dropped.
        return Arrays.stream(out.split("\n")).filter(l -> l.startsWith(prefix)).map(l -> l.substring(prefix.length())).toList();
    }

    private static void assertAscending(List<String> ids, int count, String first, String last) {
        assertEquals(count, ids.size(), ids.toString());
        assertEquals(first, ids.get(0));
        assertEquals(last, ids.get(count - 1));
        for (int i = 1; i < count; i++)
            assertTrue(Integer.parseInt(ids.get(i - 1)) <= Integer.parseInt(ids.get(i)), ids.toString());
    }

    @Test
    void alarmidDellMainPrintsIdsAscending() {
        List<String> ids = lines(run(Trapid2AlarmidDell::main), "Event Id=");
        assertAscending(ids, 64, "1", "107");
        assertTrue(ids.contains("29") && ids.contains("46"));
    }

    @Test
    void alarmidOtherMainPrintsIdsAscending() {
        assertAscending(lines(run(Trapid2AlarmidOther::main), "Event Id="), 63, "1", "139");
    }

    @Test
    void epidDellMainPrintsTestStatusLookups() {
        assertEquals(List.of("17", "8", "204"), lines(run(Trapid2EpidDell::main), "epid="));
    }

    @Test
    void epidOtherMainPrintsLookupsAndIdsAscending() {
        String out = run(Trapid2EpidOther::main);
        assertEquals(List.of("17", "8", "204"), lines(out, "epid="));
        assertAscending(lines(out, "Event Id="), 60, "0", "234");
    }

    @Test
    void testStatusKeysFindOnlyRegisteredStatuses() {
        // A plain lookup of test-over gives -1. Its entries are reached only through the
        // status-keyed methods.
        Integer t = ID_ushaTestOver;
        assertEquals(-1, Trapid2AlarmidDell.getAlarmId(t));
        assertEquals(-1, Trapid2EpidOther.getEpId(t));
        int[][] got = {
            {Trapid2AlarmidDell.getTestAlarmId(t, 1), Trapid2AlarmidDell.getTestAlarmId(t, 3), Trapid2AlarmidDell.getTestAlarmId(t, 4)},
            {Trapid2AlarmidOther.getTestAlarmId(t, 1), Trapid2AlarmidOther.getTestAlarmId(t, 3), Trapid2AlarmidOther.getTestAlarmId(t, 4)},
            {Trapid2EpidDell.getTestEpId(t, 1), Trapid2EpidDell.getTestEpId(t, 3), Trapid2EpidDell.getTestEpId(t, 4)},
            {Trapid2EpidOther.getTestEpId(t, 1), Trapid2EpidOther.getTestEpId(t, 3), Trapid2EpidOther.getTestEpId(t, 4)},
            {Trapid2EvidDell.getTestEvId(t, 1), Trapid2EvidDell.getTestEvId(t, 3), Trapid2EvidDell.getTestEvId(t, 4)},
            {Trapid2EvidOther.getTestEvId(t, 1), Trapid2EvidOther.getTestEvId(t, 3), Trapid2EvidOther.getTestEvId(t, 4)}};
        // Rows are Dell alarm, Other alarm, Dell ep, Other ep, Dell event and Other event, for
        // statuses 1, 3 and 4. The Dell tables have only status 3, and Other has no status 2.
        int[][] want = {{-1, 17, -1}, {15, 17, 18}, {-1, 8, -1}, {26, 8, 25}, {-1, 204, -1}, {12, 204, 22}};
        assertArrayEquals(want, got);
        assertEquals(-1, Trapid2AlarmidOther.getTestAlarmId(t, 2));
    }
}
