/*
 * Runs linux.UpdateUgen as a separate JVM against the real /etc/driver_aliases, with stub commands
 * first on PATH, then checks the commands the stubs logged and the alias file left behind. The
 * first test saves the alias file, seeds it, runs the program twice and restores it in finally.
 * The second test calls getBindDevices directly on sample text.
 */
package linux;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class UpdateUgenTest {
    /**
     * Device IDs the first run must pass to add_drv and find bound to ugen afterwards; the first
     * one must follow -i directly.
     */
    static final String[] IDS = {"usb665,5161", "usb6da,3", "usb14f0,c9", "usb6da,201", "usb3f0,1f", "usb6da,4", "usb6da,5"};

    @Test
    void firstRunRebindsAllIdsSecondRunDoesNothing() throws Exception {
        Path aliases = Path.of("/etc/driver_aliases");
        // A null saved value means the file did not exist, so finally deletes it instead of
        // restoring it.
        byte[] saved = Files.exists(aliases) ? Files.readAllBytes(aliases) : null;
        Path log = Files.createTempFile("stub-bin", ".log");
        try {
            // Seeds a usb_mid alias that must not be carried over and an existing ugen binding,
            // usb99,7, that must be kept as the last ID on the add_drv line.
            Files.writeString(aliases, "usb_mid \"usbif,class1\"\nugen \"usb99,7\"\n");
            runMain(log);
            List<String> lines = Files.readAllLines(log);
            // Exactly two commands must be logged: rem_drv ugen, then a single add_drv.
            assertEquals(2, lines.size(), lines.toString());
            assertTrue(lines.get(0).endsWith(" rem_drv ugen"));
            String add = lines.get(1);
            assertTrue(add.contains(" add_drv -f -m * 0666 root sys -i \"usb665,5161\" ") && add.endsWith(" \"usb99,7\" ugen"), add);
            assertFalse(add.contains("usbif"));
            String bound = Files.readString(aliases);
            for (String id : IDS) {
                assertTrue(add.contains("\"" + id + "\""), id);
                assertTrue(bound.contains("ugen \"" + id + "\""), id);
            }
            // The second run appends to the same log, so an unchanged log proves it ran no
            // commands.
            runMain(log);
            assertEquals(lines, Files.readAllLines(log));
        } finally {
            if (saved != null)
                Files.write(aliases, saved);
            else
                Files.deleteIfExists(aliases);
            Files.deleteIfExists(log);
        }
    }

    private static void runMain(Path log) throws Exception {
        // Without a basedir property the base is two directories up, and both target/classes and
        // stubs/bin are resolved under it.
        String base = System.getProperty("basedir", new File("../..").getAbsolutePath());
        ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", base + "/target/classes", "linux.UpdateUgen").redirectErrorStream(true);
        // Putting stubs/bin first makes rem_drv and add_drv resolve to the stubs, and STUB_LOG
        // names the file the test then reads.
        pb.environment().put("PATH", base + "/stubs/bin:" + System.getenv("PATH"));
        pb.environment().put("STUB_LOG", log.toString());
        Process p = pb.start();
        // waitFor returns false on timeout, which fails here; the merged stdout and stderr become
        // the message of a nonzero-exit failure.
        assertTrue(p.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), new String(p.getInputStream().readAllBytes()));
    }

    @Test
    void getBindDevicesTakesFirstQuoteToLineEnd() {
        // Each ugen line yields the text from its first quote to the line end, so "a" "b" stays
        // one entry. A line without a quote, such as the grep message, is skipped, and empty input
        // gives an empty list.
        assertEquals(List.of("\"usb6da,3\"", "\"a\" \"b\"", "\"usb99,7\""),
                UpdateUgen.getBindDevices("ugen \"usb6da,3\"\nugen \"a\" \"b\"\ngrep: no file\nugen \"usb99,7\""));
        assertTrue(UpdateUgen.getBindDevices("").isEmpty());
    }
}
