/*
 * Checks the lookup tables that turn trap ids into ep, alarm and event ids for the Other and Dell
 * vendors, and the converters that derive these ids from a change in test result. It also checks
 * which ep ids page, by pointing the modem device at a file and reading back the dial strings.
 */
package monitor1.snmpm.event;

import static brasanex.event.ConstTrap.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import monitor1.TestMonitor;
import monitor1.util;

class EventRulesTest {
    @Test
    void trapTablesMapPlainTrapIds() {
        assertEquals(5, Trapid2EpidOther.getEpId(ID_ushaPowerFail));
        assertEquals(1, Trapid2AlarmidOther.getAlarmId(ID_ushaPowerFail));
        assertEquals(0, Trapid2EvidOther.getEvId(ID_ushaPowerFail));
        // -1 means the table has no entry. AVR mode has only an alarm id, 9.
        assertEquals(-1, Trapid2EpidOther.getEpId(ID_upsAvrMode));
        assertEquals(9, Trapid2AlarmidOther.getAlarmId(ID_upsAvrMode));
        assertEquals(-1, Trapid2EvidOther.getEvId(ID_upsAvrMode));
        // Dell tables: the later entry for a trap wins
        assertEquals(86, Trapid2AlarmidDell.getAlarmId(ID_ushaUpsSitefault));
        assertEquals(212, Trapid2EpidDell.getEpId(ID_ushaUpsEPOActive));
        assertEquals(211, Trapid2EvidDell.getEvId(ID_ushaUpsSitefault));
    }

    @Test
    void testResultConvertersGiveEpAlarmAndEventIds() {
        // new, old -> epId, alarmId, evId
        int[][] dell = { { 4, 1, 239, -1, 14 }, { 3, 1, 8, 17, 13 }, { 2, 5, 8, 17, 13 }, { 1, 5, 26, 15, 12 },
                { 1, 4, 26, -1, 12 }, { 5, 1, 24, 19, 21 }, { 5, 5, 24, -1, 21 }, { 7, 1, 240, -1, 240 }, { 6, 1, -1, -1, -1 } };
        int[][] other = { { 4, 1, 25, -1, 22 }, { 3, 1, 8, 17, 13 }, { 1, 5, 26, 15, 12 }, { 1, 4, -1, -1, -1 },
                { 5, 1, 24, 19, 21 }, { 5, 5, 24, -1, 21 }, { 7, 1, -1, -1, -1 } };
        for (int[] c : dell)
            check(new DellTestResultConverter(c[0], c[1]), c);
        for (int[] c : other)
            check(new OtherTestResultConverter(c[0], c[1]), c);
    }

    static void check(TestResultConverter t, int[] c) {
        assertArrayEquals(new int[] { c[2], c[3], c[4] }, new int[] { t.getEpId(), t.getAlarmId(), t.getEventId() },
                t.getClass().getSimpleName() + " " + c[0] + " from " + c[1]);
    }

    @Test
    void warningDataPagesOnlyItsPagerEventsAndHasItsOwnIds() throws Exception {
        TestMonitor.start();
        // A plain file stands in for the modem, so each dial string is written to it. finally
        // restores both settings and removes the file.
        Path modem = Path.of("pager-modem.txt");
        String number = util.getSetting("pager.number"), device = util.getSetting("sms.device");
        util.setSetting("pager.number", "555");
        util.setSetting("sms.device", modem.toString());
        try {
            for (WarningData w : new WarningData[] { WarningDataOther.instance(), WarningDataDell.instance() }) {
                Files.deleteIfExists(modem);
                // Six ep ids are tried but only four dial strings are expected, so two of them
                // page nothing. Both vendors must give exactly the same sequence.
                for (int ep : new int[] { 0, 2, 3, 5, 16, 4 })
                    w.getWarning(ep).sendPager();
                assertEquals("ATDT555,,,1#;\rATH\rATDT555,,,2#;\rATH\rATDT555,,,4#;\rATH\rATDT555,,,3#;\rATH\r",
                        Files.readString(modem));
            }
        } finally {
            util.setSetting("pager.number", number);
            util.setSetting("sms.device", device);
            Files.deleteIfExists(modem);
        }
        // ep 7 has a warning only for Dell, and ep 9 only for Other.
        assertNull(WarningDataOther.instance().getWarning(7));
        assertNotNull(WarningDataDell.instance().getWarning(7));
        assertNotNull(WarningDataOther.instance().getWarning(9));
        assertNull(WarningDataDell.instance().getWarning(9));
    }
}
