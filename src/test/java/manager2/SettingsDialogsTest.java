/*
 * Opens the manager's settings dialogs as a user would, fills them on the event dispatch thread,
 * presses OK or Cancel, and checks what reaches the monitor, util's settings and the files under
 * config. start runs once, and mon is the monitor behind the frame. Modal dialogs are started with
 * invokeLater and polled for by open, and message boxes are read with answer. closeDialogs clears
 * administrator and disposes every JDialog after each test, so the next test begins logged out
 * with no dialogs. Tests that add areas, agents, broadcast users or SMS settings undo them at
 * their end or in finally.
 */
package manager2;

import static manager2.TestManager.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import monitor1.Monitor1;
import monitor1.SnmpUtil;
import monitor1.TestMonitor;
import monitor1.util;
import pelrenex.SNMPConfigClass;
import sclass.MonitorInter;

/** The settings dialogs opened from the manager's menus, toolbar and tree, read back from the monitor. */
@Timeout(60)
class SettingsDialogsTest {
    /**
     * Monitor behind the manager; tests set and read its items by number.
     */
    static MonitorInter mon;

    @BeforeAll
    static void startManager() throws Exception {
        start();
        mon = Manager2.myServerObject;
    }

    @AfterEach
    void closeDialogs() throws Exception {
        // Each test starts as non-administrator unless it sets the flag itself, which decides
        // whether OK buttons come up enabled.
        Manager2.administrator = false;
        edt(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog)
                    w.dispose();
        });
    }

    /**
     * Returns a showing window of the type that was not in the snapshot, so a dialog already open
     * is not taken for the new one; null while none has appeared.
     */
    static Window showing(Class<?> type, List<Window> old) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing() && !old.contains(w))
                return w;
        return null;
    }

    /** Runs action later on the EDT (it may block in a modal dialog) and returns the new dialog of type it shows. */
    static <T extends Window> T open(Class<T> type, Runnable action) throws Exception {
        List<Window> old = List.of(Window.getWindows());
        SwingUtilities.invokeLater(action);
        // waitFor polls for the new dialog; on timeout the failure names the type.
        assertTrue(TestMonitor.waitFor(() -> showing(type, old) != null), type.getName());
        return type.cast(showing(type, old));
    }

    static void clickLater(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    static String msg(String key) {
        // Fails on empty text so a missing key cannot make two empty strings match.
        String s = mautil.magetResourceMsg(key);
        assertFalse(s.isEmpty(), key);
        return s;
    }

    static JMenuItem menu(String key) {
        for (int i = 0; i < Manager2.frame.getJMenuBar().getMenuCount(); i++) {
            JMenu m = Manager2.frame.getJMenuBar().getMenu(i);
            // getItem returns null for separators, so those are skipped before reading text.
            for (int j = 0; j < m.getItemCount(); j++)
                if (m.getItem(j) != null && m.getItem(j).getText().equals(msg(key)))
                    return m.getItem(j);
        }
        // fail always throws; its generic return type only lets the method compile.
        return fail(key);
    }

    /** The tree path by the names below the root, e.g. "SNMP", "Server Room". */
    static TreePath path(String... names) {
        // At each level the last child with the matching name wins; assertNotNull fails naming the
        // missing part.
        DefaultMutableTreeNode n = Manager2.top;
        for (String name : names) {
            DefaultMutableTreeNode next = null;
            for (int i = 0; i < n.getChildCount(); i++)
                if (n.getChildAt(i).toString().equals(name))
                    next = (DefaultMutableTreeNode) n.getChildAt(i);
            assertNotNull(next, name);
            n = next;
        }
        return new TreePath(n.getPath());
    }

    /** Presses a mouse button on the tree node as the user does. */
    static void click(TreePath p, boolean right) throws Exception {
        edt(() -> {
            // Expands and selects before pressing. A right press passes popupTrigger true and the
            // tree shows its popup on it, so no release is sent.
            Manager2.jTree1.expandPath(p.getParentPath());
            Manager2.jTree1.setSelectionPath(p);
            Rectangle r = Manager2.jTree1.getPathBounds(p);
            Manager2.jTree1.dispatchEvent(new MouseEvent(Manager2.jTree1, MouseEvent.MOUSE_PRESSED, 0,
                    right ? InputEvent.BUTTON3_MASK : InputEvent.BUTTON1_MASK, r.x + 5, r.y + 5, 1, right,
                    right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
        });
    }

    /** Right click on a node and choose the item of the popup it shows. */
    static Dialog_AddArea areaDialog(TreePath p) throws Exception {
        click(p, true);
        // The open popup is the first element of the menu selection path. Its first item opens
        // Dialog_AddArea, which adds on the SNMP node and renames on an area node.
        JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        return open(Dialog_AddArea.class, ((JMenuItem) popup.getComponent(0))::doClick);
    }

    static String cfg(String file) throws Exception {
        return Files.readString(Path.of("config", file));
    }

    /**
     * Adds localhost as a WAN agent through RemoteB's prompt, checks wan.agents, then left-clicks
     * it to enter the agent view, ViewBuffer 2.
     */
    static void addLocalhostAgent() throws Exception {
        clickLater(Manager2.RemoteB);
        answer("localhost");
        edt(() -> {});
        assertEquals("localhost", util.getSetting("wan.agents"));
        click(path("WAN", "localhost"), false);
        assertEquals(2, Manager2.ViewBuffer);
    }

    static Dialog_Proxy proxyFromSmsSettings() throws Exception {
        // The proxy dialog is opened from the SMS settings dialog's Proxy button.
        Dialog_SMSSettings2 sms = open(Dialog_SMSSettings2.class, menu("Menu_Setup_SMS")::doClick);
        return open(Dialog_Proxy.class, sms.jButtonProxy::doClick);
    }

    @Test
    void proxyShowsEnablesAndSavesItems240To246() throws Exception {
        for (int id = 240; id <= 246; id++)
            mon.setData(id, id == 242 ? 3128 : 0, id == 241 ? "10.0.0.8" : "", -1);
        click(path("LAN"), false);
        Manager2.administrator = true;
        Dialog_Proxy d = proxyFromSmsSettings();
        assertEquals("10.0.0.8", d.jTextFieldIP.getText());
        assertEquals("3128", d.jTextFieldPort.getText());
        // With item 240 at 0 every field starts disabled. Checking Use proxy enables address, port
        // and Need auth, and the user, password and realm fields enable only once Need auth is
        // checked.
        assertFalse(d.jTextFieldIP.isEnabled() || d.jCheckBoxNeedAuth.isEnabled() || d.jTextFieldUser.isEnabled());
        edt(d.jCheckBoxUseProxy::doClick);
        assertTrue(d.jTextFieldIP.isEnabled() && d.jTextFieldPort.isEnabled() && d.jCheckBoxNeedAuth.isEnabled());
        assertFalse(d.jTextFieldUser.isEnabled() || d.jTextPassword.isEnabled() || d.jTextFieldRealm.isEnabled());
        edt(d.jCheckBoxNeedAuth::doClick);
        assertTrue(d.jTextFieldUser.isEnabled() && d.jTextPassword.isEnabled() && d.jTextFieldRealm.isEnabled());
        edt(() -> {
            d.jTextFieldIP.setText("proxy.local");
            // "80a" is no number, and the stored port becomes 8080, as the next check shows:
            // 240=1, 241 proxy.local, 242=8080, 243=1, then user, password and realm.
            d.jTextFieldPort.setText("80a");
            d.jTextFieldUser.setText("bob");
            d.jTextPassword.setText("pw");
            d.jTextFieldRealm.setText("corp");
            d.jButtonOK.doClick();
        });
        assertFalse(d.isDisplayable());
        assertEquals("1 proxy.local 8080 1 bob pw corp", mon.getDataInt(240, -1) + " " + mon.getDataString(241, -1) + " "
                + mon.getDataInt(242, -1) + " " + mon.getDataInt(243, -1) + " " + mon.getDataString(244, -1) + " "
                + mon.getDataString(245, -1) + " " + mon.getDataString(246, -1));
        // OK also writes the item into config/monitor.cfg.
        assertTrue(cfg("monitor.cfg").contains("item.241=proxy.local"));
        // With an SNMP area selected, the same dialog still edits item 241 on this monitor.
        click(path("SNMP", "Server Room"), false);
        Dialog_Proxy snmpView = proxyFromSmsSettings();
        edt(() -> {
            snmpView.jTextFieldIP.setText("proxy.snmp");
            snmpView.jButtonOK.doClick();
        });
        assertEquals("proxy.snmp", mon.getDataString(241, -1));
    }

    @Test
    void upsControlWritesAlarmAndSignalsTheMonitor() throws Exception {
        // Item 720 starts at 0, so the battery alarm box must start unchecked.
        mon.setUPSInfoData(720, 0, "", 0, 0);
        // UPS1 must be selected for Menu_Control_UPSPara to open the Belkin dialog on it.
        click(path("SNMP", "Server Room", "UPS1"), false);
        Manager2.administrator = true;
        Dialog_UPSCtlSettingBelkin d = open(Dialog_UPSCtlSettingBelkin.class, menu("Menu_Control_UPSPara")::doClick);
        assertFalse(d.jCheckBoxBatAlarm.isSelected());
        edt(() -> {
            d.jCheckBoxBatAlarm.doClick();
            d.jButtonOK.doClick();
        });
        assertEquals(1, mon.getUPSInfoInt(720, 0, 0));
        // The log line is polled for because it may appear after OK returns.
        assertTrue(TestMonitor.waitFor(() -> log().contains("port 0 UPS 0: battery audible alarm on")));
    }

    static String log() {
        try {
            // Reading fails while the log does not exist yet; returning "" keeps waitFor polling
            // instead of throwing.
            return Files.readString(Path.of("mymanager.log"));
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    void remoteAgentSettingsComeFromAndGoBackToItsMonitor() throws Exception {
        // Seeds 241 and alarm 720=1 before switching to the localhost agent, whose dialogs must
        // then read these values and write changes back to the same monitor.
        mon.setData(241, -1, "agent.proxy", -1);
        mon.setUPSInfoData(720, 1, "", 0, 0);
        click(path("SNMP", "Server Room", "UPS1"), false);
        addLocalhostAgent();
        try {
            Manager2.administrator = true;
            Dialog_Proxy p = proxyFromSmsSettings();
            assertEquals("agent.proxy", p.jTextFieldIP.getText());
            edt(() -> {
                p.jTextFieldIP.setText("agent.changed");
                p.jButtonOK.doClick();
            });
            assertEquals("agent.changed", mon.getDataString(241, -1));
            assertTrue(cfg("monitor.cfg").contains("item.241=agent.changed"));
            // Built and shown directly rather than from the menu; it must show the alarm as 1, and
            // unchecking must store 0 and log "off".
            Dialog_UPSCtlSettingBelkin u = open(Dialog_UPSCtlSettingBelkin.class, () -> new Dialog_UPSCtlSettingBelkin(Manager2.frame).setVisible(true));
            assertTrue(u.jCheckBoxBatAlarm.isSelected());
            edt(() -> {
                u.jCheckBoxBatAlarm.doClick();
                u.jButtonOK.doClick();
            });
            assertEquals(0, mon.getUPSInfoInt(720, 0, 0));
            assertTrue(TestMonitor.waitFor(() -> log().contains("port 0 UPS 0: battery audible alarm off")));
        } finally {
            // Cleanup deletes the agent through the popup item, after which wan.agents must be
            // empty.
            click(path("WAN", "localhost"), false);
            edt(((JMenuItem) Manager2.popupDelete.getComponent(0))::doClick);
        }
        assertEquals("", util.getSetting("wan.agents"));
    }

    @Test
    void addAndRenameAreaFollowInTreeItemsAndConfig() throws Exception {
        // Adding " Lab " under SNMP must trim it, raise the area count to 2 at index 1, set item
        // 146 to 1 and write area.1=Lab to snmp.cfg.
        Dialog_AddArea add = areaDialog(path("SNMP"));
        edt(() -> {
            add.jTextFieldArea.setText(" Lab ");
            add.jButtonOK.doClick();
        });
        assertEquals(2, mon.getDataInt(SNMPConfigClass.AREA_NO, -1));
        assertEquals("Lab", mon.getDataString(SNMPConfigClass.AREA_NAME, 1));
        assertEquals(1, mon.getDataInt(146, -1));
        assertTrue(cfg("snmp.cfg").contains("area.1=Lab"));
        // Renaming keeps the count at 2, and path fails unless the tree shows the new name.
        Dialog_AddArea ren = areaDialog(path("SNMP", "Lab"));
        edt(() -> {
            ren.jTextFieldArea.setText("Lab 2");
            ren.jButtonOK.doClick();
        });
        assertEquals("Lab 2", mon.getDataString(SNMPConfigClass.AREA_NAME, 1));
        assertEquals(2, mon.getDataInt(SNMPConfigClass.AREA_NO, -1));
        path("SNMP", "Lab 2");
        assertTrue(cfg("snmp.cfg").contains("area.1=Lab 2"));
        resetAreas();
    }

    /**
     * Puts the area count back to 1, writes snmp.cfg and rebuilds the tree so later tests see a
     * single area.
     */
    static void resetAreas() throws Exception {
        mon.setData(SNMPConfigClass.AREA_NO, 1, "", -1);
        mon.writeSNMPCFG();
        edt(Manager2.frame::loadSnmpTree);
    }

    @Test
    void areaRefusesBlankDuplicateAndAddingAtTheLimit() throws Exception {
        // Each row gives the node to right-click (empty means the SNMP root, so add), the typed
        // name and the expected message. A blank name is refused, and so is an existing one, both
        // on add and when renaming Other.
        String[][] refused = {{"", "  ", "Dialog_SNMPAreaBlank"}, {"", "Server Room", "Dialog_SNMPAreaExist"},
                {"Other", "Server Room", "Dialog_SNMPAreaExist"}};
        // A second area, Other, gives the rename rows an area to rename.
        mon.setData(SNMPConfigClass.AREA_NAME, -1, "Other", 1);
        mon.setData(SNMPConfigClass.AREA_NO, 2, "", -1);
        edt(Manager2.frame::loadSnmpTree);
        try {
            for (String[] r : refused) {
                Dialog_AddArea d = areaDialog(r[0].isEmpty() ? path("SNMP") : path("SNMP", r[0]));
                edt(() -> d.jTextFieldArea.setText(r[1]));
                clickLater(d.jButtonOK);
                assertEquals(msg(r[2]), answer(null));
                // After a refusal the dialog stays open and the count and names are unchanged.
                assertTrue(d.isShowing());
                assertEquals(2, mon.getDataInt(SNMPConfigClass.AREA_NO, -1));
                assertEquals("Other", mon.getDataString(SNMPConfigClass.AREA_NAME, 1));
                edt(d::dispose);
            }
            // Names A2 to A99 and a count of 100 reach the limit. Adding must show
            // Warn_AddArea_FULL with %d filled as 100, while renaming A99 adds nothing and still
            // succeeds.
            for (int i = 2; i < 100; i++)
                mon.setData(SNMPConfigClass.AREA_NAME, -1, "A" + i, i);
            mon.setData(SNMPConfigClass.AREA_NO, 100, "", -1);
            edt(Manager2.frame::loadSnmpTree);
            Dialog_AddArea add = areaDialog(path("SNMP"));
            edt(() -> add.jTextFieldArea.setText("New"));
            clickLater(add.jButtonOK);
            assertEquals(msg("Warn_AddArea_FULL").replace("%d", "100"), answer(null));
            assertEquals(100, mon.getDataInt(SNMPConfigClass.AREA_NO, -1));
            Dialog_AddArea ren = areaDialog(path("SNMP", "A99"));
            edt(() -> ren.jTextFieldArea.setText("B99"));
            clickLater(ren.jButtonOK);
            assertTrue(TestMonitor.waitFor(() -> !ren.isDisplayable()));
            assertEquals("B99", mon.getDataString(SNMPConfigClass.AREA_NAME, 99));
        } finally {
            resetAreas();
        }
    }

    @Test
    void broadcastUserJoinsTheMonitorsBroadcastList() throws Exception {
        // The administrator flag enables OK; the added user must appear in the list, and OK must
        // store it in broadcast.computers, in the network's count and first address, and in
        // monitor.cfg.
        Manager2.administrator = true;
        Dialog_Broadcast d = open(Dialog_Broadcast.class, Manager2.BroadcastB::doClick);
        Dialog_AddBroadcastUser u = open(Dialog_AddBroadcastUser.class, d.jButtonAdd::doClick);
        edt(() -> u.jTextFieldIP.setText("localhost"));
        edt(u.jButtonOK::doClick);
        assertTrue(TestMonitor.waitFor(() -> d.listModel.contains("localhost")));
        try {
            edt(d.jButtonOK::doClick);
            assertEquals("localhost", util.getSetting("broadcast.computers"));
            assertEquals(1, Monitor1.network.iBcastNo);
            assertEquals("localhost", Monitor1.network.sBcastIP[0]);
            assertTrue(cfg("monitor.cfg").contains("broadcast.computers=localhost"));
        } finally {
            // Clears the setting so other tests start with no broadcast computers.
            util.setSetting("broadcast.computers", "");
        }
    }

    @Test
    void broadcastUserRefusesEmptyAndInvalidAndCancelAddsNothing() throws Exception {
        Dialog_Broadcast d = open(Dialog_Broadcast.class, menu("Menu_Setup_Broadcast")::doClick);
        Dialog_AddBroadcastUser u = open(Dialog_AddBroadcastUser.class, d.jButtonAdd::doClick);
        // Empty text must give ComputerEmpty and "no host!" Warning_IPInvalid, with the add dialog
        // still open after each.
        String[][] refused = {{"", "DialogSpecialUser_ComputerEmpty"}, {"no host!", "Warning_IPInvalid"}};
        for (String[] r : refused) {
            edt(() -> u.jTextFieldIP.setText(r[0]));
            clickLater(u.jButtonOK);
            assertEquals(msg(r[1]), answer(null));
            assertTrue(u.isShowing());
        }
        edt(() -> u.jTextFieldIP.setText("localhost"));
        // Cancel after valid text adds nothing: the list stays empty and sNewComputer stays an
        // empty string.
        edt(u.jButtonCancel::doClick);
        edt(() -> {});
        assertEquals(0, d.listModel.size());
        assertEquals("", Dialog_Broadcast.sNewComputer);
    }

    @Test
    void smsSettingsStoreFlagsAndPhonesThatSendSmsUses() throws Exception {
        // The event flags are saved here so finally can restore them.
        String flags = util.getSetting("ep.sms");
        File modem = new File("sms-modem.txt");
        Manager2.administrator = true;
        Dialog_SMSSettings2 d = open(Dialog_SMSSettings2.class, menu("Menu_Setup_SMS")::doClick);
        JTable[] tables = {d.tableContent, d.tableViewATS, d.tableViewSMR};
        // The ep arrays hold the event ids of the rows of each tab's table, so ep[0] is row 0's
        // id.
        Object[][] ids = {d.epContent, d.epATS, d.epSMR};
        try {
            for (int t = 0; t < 3; t++) {
                int tab = t;
                edt(() -> {
                    d.jTabbedEvents.setSelectedIndex(tab);
                    d.validate();
                    // A release on row 0, column 1 must leave that cell FALSE while row 1 stays
                    // TRUE.
                    Rectangle r = tables[tab].getCellRect(0, 1, true);
                    tables[tab].dispatchEvent(new MouseEvent(tables[tab], MouseEvent.MOUSE_RELEASED, 0, 0,
                            r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
                });
                assertEquals(Boolean.FALSE, tables[t].getValueAt(0, 1));
                assertEquals(Boolean.TRUE, tables[t].getValueAt(1, 1));
            }
            // The duplicate is not added: +4912345, 555 and +4912345 give two entries, and
            // removing index 1 (555) leaves one, as the size check requires.
            for (String phone : new String[] {"+4912345", "555", "+4912345"})
                edt(() -> {
                    d.jTextFieldPhone.setText(phone);
                    d.jButtonAdd.doClick();
                });
            edt(() -> {
                d.jListPhones.setSelectedIndex(1);
                d.jButtonRemove.doClick();
                d.jTextFieldPhone.setText("12a");
            });
            // "12a" must be refused with PhoneInvalid, and the list must keep its single entry.
            clickLater(d.jButtonAdd);
            assertEquals(msg("DialogSMS_PhoneInvalid"), answer(null));
            assertEquals(1, d.jListPhones.getModel().getSize());
            edt(() -> {
                // The device is a plain file in the working directory, so the SMS text written to
                // it can be read back.
                d.jTextFieldDevice.setText(modem.getName());
                d.jButtonOK.doClick();
            });
            assertEquals("+4912345", util.getSetting("sms.phones"));
            // iEP_RC_SMS must be 0 for each tab's row-0 event, the row that was unchecked.
            for (Object[] ep : ids)
                assertEquals(0, Monitor1.history.iEP_RC_SMS[(Integer) ep[0]]);
            assertTrue(cfg("monitor.cfg").contains("sms.phones=+4912345"));
            // Sending for the unchecked row-0 event writes nothing. The checked row-1 event writes
            // the AT command sequence: text mode, recipient, message and a Ctrl-Z terminator.
            SnmpUtil.SendSMS("off", (Integer) d.epContent[0]);
            assertFalse(modem.exists());
            SnmpUtil.SendSMS("Power failed", (Integer) d.epContent[1]);
            assertEquals("AT\rAT+CMGF=1\rAT+CMGS=\"+4912345\"\rPower failed\u001a", Files.readString(modem.toPath()));
        } finally {
            // Restores the flags, clears phones and device, rewrites the config and deletes the
            // modem file.
            util.setSetting("ep.sms", flags);
            util.setSetting("sms.phones", "");
            util.setSetting("sms.device", "");
            util.writeCFG();
            modem.delete();
        }
    }

    @Test
    void okIsForAdministratorsOnlyAndCancelStoresNothing() throws Exception {
        // As non-administrator, OK is disabled on the proxy, SMS, broadcast and UPS dialogs, and
        // canceling SMS after adding a phone must leave sms.phones empty.
        Manager2.administrator = false;
        Dialog_SMSSettings2 sms = open(Dialog_SMSSettings2.class, menu("Menu_Setup_SMS")::doClick);
        Dialog_Proxy p = open(Dialog_Proxy.class, sms.jButtonProxy::doClick);
        assertFalse(p.jButtonOK.isEnabled());
        edt(p.jButtonCancel::doClick);
        assertFalse(sms.jButtonOK.isEnabled());
        edt(() -> {
            sms.jTextFieldPhone.setText("777");
            sms.jButtonAdd.doClick();
            sms.jButtonCancel.doClick();
        });
        assertEquals("", util.getSetting("sms.phones"));
        Dialog_Broadcast b = open(Dialog_Broadcast.class, Manager2.BroadcastB::doClick);
        assertFalse(b.jButtonOK.isEnabled());
        edt(b::dispose);
        click(path("SNMP", "Server Room", "UPS1"), false);
        Dialog_UPSCtlSettingBelkin u = open(Dialog_UPSCtlSettingBelkin.class, menu("Menu_Control_UPSPara")::doClick);
        assertFalse(u.jButtonOK.isEnabled());
    }
}
