/*
 * Checks each notification channel of the monitor by raising warnings directly and watching where
 * they land: an in-process GreenMail SMTP and SMTPS server, the modem file, the monitor log,
 * datagrams on a local port and the manager's popup dialogs. setUp starts the monitor and the mail
 * server and points the settings at them. Every change goes through set, which records the first
 * original value of each key, and tearDown writes those values back. Event flags are comma lists
 * indexed by event id, so the ep.* values decide which raised events each channel receives.
 * Delivery is checked by polling with waitFor, or by looking only at text added after a recorded
 * length or count.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.DummyTrustManager;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import manager2.Dialog_Warn;
import manager2.TestManager;
import manager2.mautil;
import monitor1.snmpm.event.Warning;
import monitor1.snmpm.event.WarningData;
import monitor1.snmpm.event.WarningDataDell;
import monitor1.snmpm.event.WarningDataOther;

/** Events raised as WinpDeviceIO raises them reach each receiver their flags turn on. */
class NotifyTest {
    /**
     * Expected start of each event text for device 0; the trailing space is where the event's own
     * words follow.
     */
    static final String DEV = "UPS1(127.0.0.1) in Server Room ";
    /**
     * Text of event 12, which the flag setup turns off for email, SMS and record, so it serves as
     * the message that must not appear.
     */
    static final String UNBALANCED = DEV + "load unbalanced";
    /**
     * putIfAbsent keeps only the first value seen for a key, so repeated sets still restore what
     * the key held before this class ran.
     */
    static final Map<String, String> saved = new HashMap<>();
    static GreenMail mail;

    static void set(String key, String value) {
        saved.putIfAbsent(key, util.getSetting(key));
        util.setSetting(key, value);
    }

    /**
     * Turns off only the flag at index epId and keeps the rest; the list must have more than epId
     * entries or the index throws.
     */
    static void flagOff(String key, int epId) {
        String[] f = util.getSetting(key).split(",");
        f[epId] = "0";
        set(key, String.join(",", f));
    }

    @BeforeAll
    static void setUp() throws Exception {
        TestMonitor.start();
        // Port 0 with dynamicPort lets GreenMail pick free ports, read back later through getSmtp
        // and getSmtps.
        mail = new GreenMail(new ServerSetup[] {new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort(),
                new ServerSetup(0, "127.0.0.1", "smtps").dynamicPort()});
        // This account is what the SSL test logs in with when email.auth is 1.
        mail.setUser("monitor@localhost", "monitor@localhost", "secret");
        mail.start();
        String[][] s = {{"email.server", "127.0.0.1"}, {"email.port", "" + mail.getSmtp().getPort()},
                {"email.from", "monitor@localhost"}, {"email.to", "admin@localhost"}, {"email.auth", "0"},
                {"email.encryption", "0"}, {"sms.device", "modem.txt"}, {"sms.phones", "111 222"},
                {"pager.number", "999"}, {"broadcast.computers", "127.0.0.1"}, {"item.1101", "0"}};
        // After these plain values, the email list turns on only index 3 and the popup list only
        // index 2.
        for (String[] kv : s)
            set(kv[0], kv[1]);
        set("ep.email", "0,0,0,1");
        set("ep.popup", "0,0,1");
        // SMS and record flags are edited in place, so only event 12 is switched off there and the
        // other flags stay as they were.
        flagOff("ep.sms", 12);
        flagOff("ep.record", 12);
    }

    @AfterAll
    static void tearDown() {
        // Restores every key set changed, including those the tests change again.
        saved.forEach(util::setSetting);
        mail.stop();
    }

    /** Raises epId for device 0 as WinpDeviceIO.processEvent does. */
    static void raise(WarningData data, int... epIds) {
        for (int epId : epIds) {
            // Each id gets its own clone, so setting the device and event id does not change the
            // shared warning table entry.
            Warning w = (Warning) data.getWarning(epId).clone();
            w.setDeviceIndex(0);
            w.setEvId(epId);
            w.run();
        }
    }

    static String read(String file) {
        try {
            return Files.readString(Path.of(file), Charset.forName("UTF-8"));
        } catch (Exception e) {
            // A missing file reads as empty, so a length recorded before the first write is 0.
            return "";
        }
    }

    static int count(String s, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end is counted: "abab"
        // split on "b" gives three pieces, count 2.
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    static List<MimeMessage> mails(String subject) {
        List<MimeMessage> l = new ArrayList<>();
        try {
            for (MimeMessage m : mail.getReceivedMessages())
                if (subject.equals(m.getSubject()))
                    l.add(m);
        } catch (Exception e) {
            // getSubject can throw a checked exception, which is rethrown unchecked so the helper
            // can be used inside lambdas.
            throw new RuntimeException(e);
        }
        return l;
    }

    static MimeMessage find(String subject) {
        return mails(subject).isEmpty() ? null : mails(subject).get(0);
    }

    @Test
    void emailGoesToSmtpServerUnlessFlagOffOrAddressEmpty() throws Exception {
        // Only index 3 is set in ep.email, so event 3 sends an overload mail and event 12 sends
        // nothing.
        raise(WarningDataOther.instance(), 12, 3);
        assertTrue(TestMonitor.waitFor(() -> find("UPS output overload") != null));
        MimeMessage m = find("UPS output overload");
        // The event text is the first part of a multipart message; trim ignores surrounding
        // whitespace.
        assertEquals(DEV + "output overload", ((String) ((Multipart) m.getContent()).getBodyPart(0).getContent()).trim());
        assertEquals("admin@localhost", m.getAllRecipients()[0].toString());
        assertNull(find("UPS load unbalanced"));
        set("email.to", "");
        // With no recipient nothing may be delivered; the address is restored before the check so
        // later tests are not affected if it fails.
        util.sendMail("empty to", "x", false, false);
        set("email.to", "admin@localhost");
        assertNull(find("empty to"));
    }

    @Test
    void eventIdsAbove190HaveTheirOwnFlag() throws Exception {
        // 244 entries reach index 243, so ids above 190 such as 233 have a slot; index 3 is kept
        // on as well.
        String[] f = new String[244];
        java.util.Arrays.fill(f, "0");
        f[3] = f[233] = "1";
        set("ep.email", String.join(",", f));
        raise(WarningDataOther.instance(), 233);
        assertTrue(TestMonitor.waitFor(() -> find("output off") != null));
    }

    @Test
    void encryptionOneSendsOverSslWithAuthentication() throws Exception {
        // The default SSL context is JVM-wide, so it is swapped for one that accepts any
        // certificate, letting the client accept the SMTPS server's certificate, and restored in
        // finally.
        SSLContext old = SSLContext.getDefault(), trustAll = SSLContext.getInstance("TLS");
        trustAll.init(null, new TrustManager[] {new DummyTrustManager()}, null);
        SSLContext.setDefault(trustAll);
        set("email.port", "" + mail.getSmtps().getPort());
        set("email.encryption", "1");
        set("email.auth", "1");
        set("email.password", "secret");
        try {
            // A preemptive timeout turns a stalled handshake or login into a failure instead of a
            // hang.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> util.sendMail("over ssl", "x", false, true));
        } finally {
            SSLContext.setDefault(old);
            set("email.port", "" + mail.getSmtp().getPort());
            set("email.encryption", "0");
            set("email.auth", "0");
        }
        assertNotNull(find("over ssl"));
    }

    @Test
    void smsGoesToModemForEachPhoneUnlessFlagOff() throws Exception {
        // Only text appended after this length is examined, because the modem file keeps the
        // output of earlier tests.
        int before = read("modem.txt").length();
        raise(WarningDataOther.instance(), 12, 6);
        String text = DEV + "on bypass\u001a";
        // Two copies means one message for each of the two configured phones.
        assertTrue(TestMonitor.waitFor(() -> count(read("modem.txt").substring(before), text) == 2));
        String modem = read("modem.txt").substring(before);
        // The full setup sequence must come before the first phone's message, and the second phone
        // must get its own CMGS command.
        assertTrue(modem.contains("AT\rAT+CMGF=1\rAT+CMGS=\"111\"\r" + text) && modem.contains("AT+CMGS=\"222\"\r" + text));
        assertFalse(modem.contains(UNBALANCED));
    }

    @Test
    void pagerDialsWithTheEventsPagerAction() throws Exception {
        int before = read("modem.txt").length();
        raise(WarningDataOther.instance(), 12, 0);
        // Event 0 dials the configured pager number 999 and then hangs up.
        assertTrue(TestMonitor.waitFor(() -> read("modem.txt").substring(before).contains("ATDT999,,,1#;\rATH\r")));
        // Exactly one dial means event 12 dialled nothing.
        assertEquals(1, count(read("modem.txt").substring(before), "ATDT"));
    }

    /** Receives broadcast datagrams on 127.0.0.1:3000 until one equals last; returns all received. */
    static String broadcasts(String last, Runnable raise) throws Exception {
        // The socket is bound before raise runs, so no datagram is sent before anyone listens; the
        // 10-second timeout makes receive throw instead of blocking forever.
        try (DatagramSocket s = new DatagramSocket(3000, InetAddress.getByName("127.0.0.1"))) {
            s.setSoTimeout(10000);
            raise.run();
            String all = "";
            // t starts empty so the loop body runs at least once, and every received text,
            // including the last one, is appended with a newline.
            for (String t = ""; !t.equals(last); all += t + "\n") {
                // Datagrams longer than 2000 bytes are cut off at the buffer size.
                DatagramPacket p = new DatagramPacket(new byte[2000], 2000);
                s.receive(p);
                t = new String(p.getData(), 0, p.getLength(), "UTF-8");
            }
            return all;
        }
    }

    @Test
    void broadcastSendsEnglishTextAsDatagram() throws Exception {
        set("item.1101", "1");
        try {
            assertTrue(broadcasts(DEV + "load high", () -> raise(WarningDataOther.instance(), 13)).contains(DEV + "load high"));
        } finally {
            set("item.1101", "0");
        }
    }

    @Test
    void recordFlagWritesMessageToMonitorLog() throws Exception {
        // Counts before and after are compared because the log keeps lines from earlier runs.
        String log = read("mymanager.log"), text = "INFO - " + DEV + "bypass phase error";
        raise(WarningDataOther.instance(), 12, 9);
        assertTrue(TestMonitor.waitFor(() -> count(read("mymanager.log"), text) > count(log, text)));
        // Event 12 has its record flag off, so the number of unbalanced lines must not change.
        assertEquals(count(log, UNBALANCED), count(read("mymanager.log"), UNBALANCED));
    }

    @Test
    void popupReachesManagerAsDialogTitledByLevel() throws Exception {
        TestManager.start();
        raise(WarningDataOther.instance(), 2);
        Window[] popup = {null};
        BooleanSupplier shown = () -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog_Warn && w.isShowing() && TestManager.all(w, JLabel.class).get(0).getText().matches(
                        java.util.regex.Pattern.quote(DEV + "fault") + "  \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"))
                    popup[0] = w;
            return popup[0] != null;
        };
        // The wait is tried a second time, giving the popup up to two full waitFor periods to
        // appear.
        assertTrue(TestMonitor.waitFor(shown) || TestMonitor.waitFor(shown));
        // The popup is disposed on the event thread before its title is checked, so it is closed
        // even if the title check fails.
        TestManager.edt(popup[0]::dispose);
        assertEquals(mautil.magetResourceMsg("Popup_Error"), ((Dialog_Warn) popup[0]).getTitle());
    }

    @Test
    void outletEventsAreLoggedButNotifyNobody() throws Exception {
        String got = broadcasts(DEV + "battery disconnected", () -> {
            // The outlet events 235 to 238 are raised first and event 10 last, so its broadcast
            // ends the receive loop after any outlet broadcasts would have arrived.
            raise(WarningDataDell.instance(), 235, 236, 237, 238);
            raise(WarningDataOther.instance(), 10);
        });
        assertFalse(got.contains("outlet"), got);
        // Outlet events still go to the event log, with -1 in the module field.
        assertTrue(read("event.log").contains("[outlet group 2 on][Server Room,UPS1(127.0.0.1),-1,]"));
    }

    @Test
    void dailyReportSendsDataAndEventFilesAtReportTimeOnce() throws Exception {
        set("item.1101", "1");
        set("email.report.time", "12:34");
        // Data lines use one space between date and time, event lines two.
        SimpleDateFormat d = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"), e = new SimpleDateFormat("MM/dd/yyyy  HH:mm:ss");
        // hourAgo falls inside the one-day report window; old is two days earlier and must be left
        // out of both attachments.
        long hourAgo = System.currentTimeMillis() - 3600000, old = hourAgo - 2 * 86400000L;
        // Overwrites the data file whose path cclgetDataString gives, with one line inside the
        // window and one outside.
        Files.writeString(Path.of(util.cclgetDataString(Monitor1.osName, 102, -1, 0)), d.format(hourAgo) + ",new\n" + d.format(old) + ",old\n");
        Files.writeString(Path.of("event.log"), "0  " + e.format(hourAgo) + "  [x][All Devices,UPS9(127.0.0.9),-1,]\n0  " + e.format(old)
                + "  [x][Old,UPS8(127.0.0.8),-1,]\n", StandardOpenOption.APPEND);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        // 12:33 is one minute before the configured report time, so the first call must send
        // nothing.
        c.set(Calendar.MINUTE, 33);
        try {
            Monitor1.checkDailyReport(c);
            assertNull(find("UPS daily report"));
            c.set(Calendar.MINUTE, 34);
            Monitor1.checkDailyReport(c);
            // A second call in the same minute must not send again; the assertion below expects
            // exactly one report.
            Monitor1.checkDailyReport(c);
        } finally {
            set("item.1101", "0");
            set("email.report.time", "");
        }
        assertEquals(1, mails("UPS daily report").size());
        Multipart mp = (Multipart) find("UPS daily report").getContent();
        assertEquals("TodayData.CSV", mp.getBodyPart(1).getFileName());
        assertEquals("TodayEvent.CSV", mp.getBodyPart(2).getFileName());
        String data = new String(mp.getBodyPart(1).getInputStream().readAllBytes(), "UTF-8");
        assertTrue(data.startsWith("Date,Time,Port,") && data.contains(d.format(hourAgo) + ",new") && !data.contains(",old"), data);
        // The event attachment is read as GBK; with item.1101 at 1 its text is in Chinese and "All
        // Devices" is translated.
        String events = new String(mp.getBodyPart(2).getInputStream().readAllBytes(), "GBK");
        assertTrue(events.contains("  [UPS9(127.0.0.9) 位于 所有设备 电池供电：市电中断][All Devices,") && !events.contains("UPS8"), events);
    }
}
