/*
 * Drives the shutdown settings dialog from the running manager window by clicking its buttons,
 * then checks what it stores in the monitor's settings and in the config file. The opens helper
 * clicks a button without waiting and polls until a showing window of the wanted type appears, and
 * addGroup and addAllowed chain such clicks through the nested agent dialogs. Before opening the
 * dialog the test sets the administrator flag and selects port and UPS index 0. In finally it
 * resets these, clears both settings, rewrites the config and disposes any settings dialogs left
 * open, so later tests start from the same state.
 */
package manager2;

import static manager2.TestManager.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import monitor1.TestMonitor;
import monitor1.util;

class ShutdownSettingsDialogTest {
    /** Clicks b later on the EDT and waits for the modal window of type c it opens. */
    static <T extends Window> T opens(Class<T> c, AbstractButton b) throws Exception {
        // invokeLater rather than invokeAndWait: clicking a button that opens a modal dialog does
        // not return until that dialog closes, so waiting here would hang.
        SwingUtilities.invokeLater(b::doClick);
        // A one-element array lets the lambda hand back the window it finds; a later match in the
        // same scan overwrites an earlier one.
        Window[] w = new Window[1];
        TestMonitor.waitFor(() -> {
            for (Window x : Window.getWindows())
                if (c.isInstance(x) && x.isShowing())
                    w[0] = x;
            return w[0] != null;
        });
        return c.cast(w[0]);
    }

    /** Adds a group: on battery for minutes (-1: UPS shutdown), one agent. */
    static void addGroup(Dialog_Settings d, int minutes, String agent) throws Exception {
        Dialog_AddShutdownAgent a = opens(Dialog_AddShutdownAgent.class, d.jButtonAddTask);
        // A negative count skips the radio and spinner, so the group keeps the dialog's default
        // choice.
        if (minutes >= 0)
            edt(() -> {
                a.jRadioOnBattery.doClick();
                a.jSpinnerMinutes.setValue(minutes);
            });
        Dialog_AddAgentIP ip = opens(Dialog_AddAgentIP.class, a.jButtonAdd);
        edt(() -> {
            ip.jTextFieldIP.setText(agent);
            ip.jButtonOK.doClick();
        });
        // OK on the group dialog runs after the agent dialog has closed, and commits the group as
        // a row of the settings dialog's tasks.
        edt(a.jButtonOK::doClick);
    }

    static void addAllowed(Dialog_Settings d, String agent) throws Exception {
        Dialog_AddAgentIP ip = opens(Dialog_AddAgentIP.class, d.jButtonAddAllowed);
        edt(() -> {
            ip.jTextFieldIP.setText(agent);
            ip.jButtonOK.doClick();
        });
    }

    @Test
    @Timeout(60)
    void settingsDialogSavesTasksAndAllowedAgents() throws Exception {
        TestManager.start();
        Manager2.selPortIndex = 0;
        Manager2.selUPSIndex = 0;
        Manager2.administrator = true;
        try {
            Dialog_Settings d = opens(Dialog_Settings.class, Manager2.DownParaB);
            Dialog_AddShutdownAgent a = opens(Dialog_AddShutdownAgent.class, d.jButtonAddTask);
            Dialog_AddAgentIP ip = opens(Dialog_AddAgentIP.class, a.jButtonAdd);
            // OK with the IP field still empty raises a warning pane; the click is queued so this
            // thread stays free for answer to dismiss the pane.
            SwingUtilities.invokeLater(ip.jButtonOK::doClick);
            assertEquals(mautil.magetResourceMsg("Warning_IPInvalid"), answer(null));
            // The IP dialog must still be open after the warning, so the invalid entry was not
            // accepted.
            assertTrue(ip.isShowing());
            edt(ip.jButtonCancel::doClick);
            // Cancelling leaves the static agentIP empty.
            assertEquals("", Dialog_AddShutdownAgent.agentIP);
            SwingUtilities.invokeLater(a.jButtonOK::doClick);
            // OK on a group with no agent is refused with its own warning.
            assertEquals(mautil.magetResourceMsg("DialogSettingsNoAgent"), answer(null));
            edt(a.jButtonCancel::doClick);
            addGroup(d, 3, "localhost");
            addAllowed(d, "127.0.0.1");
            // The rejected attempts added nothing, so only addGroup's row is in the table.
            assertEquals(1, d.taskModel.getRowCount());
            edt(d.jButtonCancel::doClick);
            // Cancel discards the new group and allowed agent, so both settings stay empty.
            assertEquals("", util.getSetting("shutdown.tasks.0.0"));
            assertEquals("", util.getSetting("shutdown.allowed"));

            // Second round: two groups are added, the first (UPS shutdown) is removed, and OK
            // saves the rest.
            Dialog_Settings d2 = opens(Dialog_Settings.class, Manager2.DownParaB);
            addGroup(d2, -1, "localhost");
            addGroup(d2, 2, "localhost");
            addAllowed(d2, "127.0.0.1");
            edt(() -> {
                d2.jTableTasks.setRowSelectionInterval(0, 0);
                d2.jButtonRemoveTask.doClick();
                d2.jButtonOK.doClick();
            });
            // Only the 2-minute group is left, and it is saved as task 0.0; its 120 is the 2
            // minutes times 60.
            assertEquals("Server Room,UPS1+1,120,0,localhost", util.getSetting("shutdown.tasks.0.0"));
            assertEquals("127.0.0.1", util.getSetting("shutdown.allowed"));
            // OK also writes both keys to the config file.
            String cfg = Files.readString(Path.of("config/monitor.cfg"));
            assertTrue(cfg.contains("shutdown.allowed=127.0.0.1") && cfg.contains("shutdown.tasks.0.0="), cfg);

            // A freshly opened dialog reloads the saved task and allowed agent into its models.
            Dialog_Settings d3 = opens(Dialog_Settings.class, Manager2.DownParaB);
            assertEquals("UPS1 in Server RoomOn battery for 2 minutes", d3.taskModel.getValueAt(0, 0));
            assertEquals("localhost", d3.taskModel.getValueAt(0, 1));
            assertEquals("127.0.0.1", d3.allowedModel.get(0));
            edt(d3.jButtonCancel::doClick);
        } finally {
            // Runs even when an assertion fails, so the static flags and stored settings do not
            // leak into other tests.
            Manager2.administrator = false;
            Manager2.selPortIndex = Manager2.selUPSIndex = -1;
            util.setSetting("shutdown.tasks.0.0", "");
            util.setSetting("shutdown.allowed", "");
            util.writeCFG();
            edt(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog_Settings)
                        w.dispose();
            });
        }
    }
}
