/*
 * Tests the text rules used in reports: converting event log lines to the current language,
 * parsing event and data timestamps, cutting a data log down to the last day, inserting a device
 * name into event text, and the level each event id maps to. The language setting and the
 * manager's server object are swapped for the first test and put back in finally.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

import manager2.EventLevelProvider;
import manager2.EventLevelProviderDell;
import manager2.EventLevelProviderOther;
import manager2.Manager2;
import monitor1.snmpm.event.Warning;
import sclass.MonitorInter;

class ReportRulesTest {
    /**
     * Time part of an event line after its id; [x] is the text slot that conversion fills.
     */
    static final String AT = "  12/17/2026  22:03:18  [x]";

    @Test
    void eventLinesConvertToCurrentLanguage() throws Exception {
        MonitorInter manager = Manager2.myServerObject;
        Manager2.myServerObject = null;
        // Each pair is an input line and the text expected in its slot. Module 5 reads as module
        // 5, 105 as cabinet 1 module 5, and an error code is shown in brackets. An unknown id, an
        // impossible day or a device field without module and code each give an empty text.
        String[][] en = {
            {"0" + AT + "[Server Room,UPS1(127.0.0.1),-1,]", "UPS1(127.0.0.1) in Server Room on battery: utility power failure"},
            {"143" + AT + "[Server Room,UPS1(127.0.0.1),-1,]", "UPS1(127.0.0.1) in Server Room overload"},
            {"233" + AT + "[Room,U(1.2.3.4),-1,]", "U(1.2.3.4) in Room output off"},
            {"16" + AT + "[Room,U(1.2.3.4),5,E1]", "U(1.2.3.4) module 5 in Room fault(fault code: E1)"},
            {"16" + AT + "[Room,U(1.2.3.4),105,]", "U(1.2.3.4) cabinet 1 module 5 in Room fault"},
            {"15" + AT + "[,,-1,]", "Monitor service started"},
            {"-1" + AT + "[Room,U(1.2.3.4),-1,]", ""}, {"0  12/40/2026  22:03:18  [x][Room,U,-1,]", ""},
            {"0" + AT + "[Room,U(1.2.3.4)]", ""}};
        // With item.1101 set to 1 the text is Chinese: the area "All Devices" is translated, other
        // area names pass through, and an empty area drops device and location for a plain "UPS".
        String[][] zh = {
            {"0" + AT + "[All Devices,U(1.2.3.4),-1,]", "U(1.2.3.4) 位于 所有设备 电池供电：市电中断"},
            {"0" + AT + "[Devices,U(1.2.3.4),-1,]", "U(1.2.3.4) 位于 Devices 电池供电：市电中断"},
            {"0" + AT + "[,U(1.2.3.4),-1,]", "UPS 电池供电：市电中断"},
            {"143" + AT + "[Room,U(1.2.3.4),-1,]", "U(1.2.3.4) 位于 Room 过载"}};
        String lang = util.getSetting("item.1101");
        try {
            for (String[] c : en)
                assertEquals(c[0].replace("[x]", "[" + c[1] + "]"), EmailUtil.convertToCurrentCode(c[0]));
            // A line without brackets comes back unchanged.
            assertEquals("no brackets", EmailUtil.convertToCurrentCode("no brackets"));
            util.setSetting("item.1101", "1");
            for (String[] c : zh)
                assertEquals(c[1], EmailUtil.getEventLogData(c[0]));
        } finally {
            util.setSetting("item.1101", lang);
            Manager2.myServerObject = manager;
        }
    }

    @Test
    void eventAndDataTimesParse() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is found the same way whether the id has one digit or three.
        assertEquals("2026-12-17 22:03:18", f.format(EmailUtil.parseEventTime("143" + AT).getTime()));
        assertEquals("2026-12-17 22:03:18", f.format(EmailUtil.parseEventTime("0" + AT).getTime()));
        assertEquals("2026-12-17 22:03:18", f.format(EmailUtil.parseDataTime("12/17/2026 22:03:18,COM1").getTime()));
        // A missing time, non-digit fields or no separator each give null rather than an
        // exception.
        for (String bad : new String[] {"0  12/17/2026", "0  ab/cd/efgh  22:03:18  x", "nospace"})
            assertNull(EmailUtil.parseEventTime(bad), bad);
        for (String bad : new String[] {"12/17/2026", "12/17/2026 22:0x:18,", "12-17-2026T22:03:1"})
            assertNull(EmailUtil.parseDataTime(bad), bad);
    }

    @Test
    void oneDayFileKeepsLinesOfTheLastDay() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        long now = System.currentTimeMillis();
        // 86340000 ms is 23 h 59 min and 86460000 ms is 24 h 01 min, so one line is a minute
        // inside the one-day window and the other a minute outside.
        String in = f.format(now - 86340000L) + ",in\n", out = f.format(now - 86460000L) + ",out\n";
        // Lines with no date or an unreadable date must be skipped, not copied or fatal.
        Files.writeString(Path.of("rules-data.log"), "no date\n" + out + in + "xx/yy,bad\n");
        assertTrue(EmailUtil.generateOneDayFile("rules-data.log", "rules-out.csv", false));
        String csv = Files.readString(Path.of("rules-out.csv"));
        // The first line is the header; \r is removed so the check holds with either line ending.
        assertEquals(in, csv.substring(csv.indexOf('\n') + 1).replace("\r", ""));
        assertTrue(csv.startsWith("Date,Time,Port,Model,Protocol,IN-V,"));
        // A missing input file returns false.
        assertFalse(EmailUtil.generateOneDayFile("missing.log", "rules-out.csv", false));
    }

    @Test
    void transferUpsReplacesFirstUpsOrPrefixesDevice() {
        // The first "UPS" is replaced by the device name; text without "UPS" gets the name and a
        // space in front; only the first of two is replaced.
        assertEquals("R(x) on battery", Warning.getTransferUPS("UPS on battery", "R(x)"));
        assertEquals("R(x) Low load", Warning.getTransferUPS("Low load", "R(x)"));
        assertEquals("Load of R(x) and UPS", Warning.getTransferUPS("Load of UPS and UPS", "R(x)"));
    }

    @Test
    void eventLevelsOfBothProviders() {
        EventLevelProvider other = new EventLevelProviderOther(), dell = new EventLevelProviderDell();
        // Pairs of event id and expected level, including -1 and ids on both sides of several
        // range edges.
        int[][] o = {{234, 0}, {50, 1}, {3, 2}, {-1, 2}, {4, 1}, {16, 0}, {32, 0}, {33, 1}, {136, 0}, {141, 0}, {142, 1},
            {143, 1}, {144, 0}, {146, 0}, {147, 1}};
        for (int[] c : o)
            assertEquals(c[1], other.getEventLevel(c[0]), "other " + c[0]);
        // The second provider gives different levels for some of the same ids, such as 3, 4 and
        // 16.
        int[][] d = {{3, 1}, {234, 0}, {214, 2}, {0, 2}, {2, 2}, {4, 1}, {16, 1}};
        for (int[] c : d)
            assertEquals(c[1], dell.getEventLevel(c[0]), "dell " + c[0]);
    }
}
