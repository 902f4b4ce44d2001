/*
 * Drives the one live Manager2 window started by TestManager.start and checks it against its
 * monitor object, which tests write and read by item number through setData and getData. Helpers
 * run listener calls or synthetic mouse events on the event dispatch thread through edt, so each
 * assertion sees the GUI after it has handled them. All tests share that window and Manager2's
 * static fields, and several restore in finally the items, view mode or language they change. The
 * tests cover toolbar icons, menus and focus handling, the language popup, administrator login,
 * SNMP and WAN tree clicks, and the node provider.
 */
package manager2;

import static manager2.TestManager.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DebugGraphics;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import monitor1.Monitor1;
import monitor1.TestMonitor;
import monitor1.util;
import pelrenex.NetworkClass;
import pelrenex.SNMPConfigClass;
import pelrenex.SNMPDataClass;
import sclass.MonitorInter;
import sclass.SPreferenceClass;

class ManagerWindowTest {
    /**
     * Frame returned by TestManager.start, shared by every test here.
     */
    static Manager2 f;
    /**
     * Monitor the manager talks to; tests set items by number and read them back.
     */
    static MonitorInter m;

    @BeforeAll
    static void window() throws Exception {
        f = TestManager.start();
        m = Manager2.myServerObject;
    }

    /**
     * Calls the manager's own listener directly rather than dispatching through AWT, so only code
     * from package manager2 reacts; any id other than pressed or released goes to mouseExited.
     */
    static void fire(Component c, int id) throws Exception {
        MouseListener l = own(c.getMouseListeners());
        MouseEvent e = new MouseEvent(c, id, 0, 0, -1, -1, 1, false, 1);
        edt(() -> {
            if (id == MouseEvent.MOUSE_PRESSED)
                l.mousePressed(e);
            else if (id == MouseEvent.MOUSE_RELEASED)
                l.mouseReleased(e);
            else
                l.mouseExited(e);
        });
    }

    /**
     * Picks the first listener whose class lives in package manager2, skipping Swing's UI
     * listeners; returns null when there is none, and the caller's next call on it then throws
     * NullPointerException.
     */
    static <T> T own(T[] listeners) {
        for (T l : listeners)
            if (l.getClass().getPackageName().equals("manager2"))
                return l;
        return null;
    }

    /**
     * Dispatches a real press and release 5 px inside the node's row, so the tree's own listeners
     * handle it; the modifier mask goes on the press only.
     */
    static void click(DefaultMutableTreeNode n, int mask, int button) throws Exception {
        TreePath p = new TreePath(n.getPath());
        edt(() -> {
            JTree t = Manager2.jTree1;
            // getPathBounds returns null for a row under a collapsed parent, and r.x would then
            // throw, so the parent is expanded first.
            t.expandPath(p.getParentPath());
            Rectangle r = t.getPathBounds(p);
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, mask, r.x + 5, r.y + 5, 1, false, button));
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 5, r.y + 5, 1, false, button));
        });
    }

    static String icon(JButton b) {
        // Drops everything up to the last slash of the icon description, so ".../alarm1.jpg"
        // becomes "alarm1.jpg".
        return ((ImageIcon) b.getIcon()).getDescription().replaceAll(".*/", "");
    }

    @Test
    void windowHasToolbarMenusTreeAndDeviceView() throws Exception {
        assertTrue(f.getTitle().startsWith("UPS Monitor - "));
        // The first toolbar must hold 13 buttons whose icons all finished loading; an image that
        // failed to load would report ERRORED instead of COMPLETE.
        List<JButton> tools = all(all(f.getContentPane(), JToolBar.class).get(0), JButton.class);
        assertEquals(13, tools.size());
        for (JButton b : tools)
            assertEquals(MediaTracker.COMPLETE, ((ImageIcon) b.getIcon()).getImageLoadStatus());
        JMenuBar bar = f.getJMenuBar();
        String[] keys = {"Menu_System", "Menu_Monitor", "Menu_Setup", "Menu_Control", "Menu_Logs", "Menu_Preference"};
        List<Component> focused = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            assertEquals(mautil.magetResourceMsg(keys[i]), bar.getMenu(i).getText());
            // Focus targets are the first five menus plus items 0 and 1 of the preference menu.
            focused.add(i < 5 ? bar.getMenu(i) : bar.getMenu(i).getItem(0));
        }
        focused.add(bar.getMenu(5).getItem(1));
        // For each target, both popups are opened and then its focus listener fires; both must be
        // hidden afterwards.
        for (Component c : focused) {
            FocusListener l = own(c.getFocusListeners());
            edt(() -> {
                Manager2.menuLanguageSmart.show(Manager2.LanguageB, 0, 0);
                Manager2.popupDelete.show(Manager2.jTree1, 0, 0);
                l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
            });
            assertFalse(Manager2.menuLanguageSmart.isVisible() || Manager2.popupDelete.isVisible(), c.toString());
        }
        assertNotNull(SwingUtilities.getAncestorOfClass(GraphicScrollPane.class, Manager2.jTree1));
        assertNotNull(all(f.getContentPane(), DemoPanelSmart.class).get(0).surface);
        // The root's first three children must be LAN, WAN and SNMP in that order, since later
        // tests reach them by index.
        assertEquals("[LAN, WAN, SNMP]", List.of(0, 1, 2).stream().map(i -> Manager2.top.getChildAt(i).toString()).toList().toString());
    }

    @Test
    void toolbarIconsFollowTheirMouseListeners() throws Exception {
        fire(Manager2.AlarmB, MouseEvent.MOUSE_PRESSED);
        assertEquals("alarm1.jpg", icon(Manager2.AlarmB));
        fire(Manager2.AlarmB, MouseEvent.MOUSE_EXITED);
        assertEquals("alarm.jpg", icon(Manager2.AlarmB));
        // Each row pairs a button with a ViewOSName value. Broadcast shows broadcast1.jpg when
        // pressed with 1 but stays broadcast.jpg with 8, and ComPort does the reverse. Removing
        // "1" gives the idle name, which leaves the rows that stayed idle unchanged.
        JButton[] os = {Manager2.BroadcastB, Manager2.BroadcastB, Manager2.ComPortB, Manager2.ComPortB};
        int[] view = {1, 8, 8, 1};
        String[] pressed = {"broadcast1.jpg", "broadcast.jpg", "comport1.jpg", "comport.jpg"};
        try {
            for (int i = 0; i < os.length; i++) {
                Manager2.ViewOSName = view[i];
                fire(os[i], MouseEvent.MOUSE_PRESSED);
                assertEquals(pressed[i], icon(os[i]));
                fire(os[i], MouseEvent.MOUSE_EXITED);
                assertEquals(pressed[i].replace("1", ""), icon(os[i]));
            }
            // With ViewBuffer 0, Search shows search1.jpg on press. A release keeps it while item
            // 114 is 1 and reverts once 114 is 0, and a press while item 113 is 1 leaves
            // search.jpg.
            Manager2.ViewBuffer = 0;
            fire(Manager2.SearchB, MouseEvent.MOUSE_PRESSED);
            assertEquals("search1.jpg", icon(Manager2.SearchB));
            m.setData(114, 1, "", -1);
            fire(Manager2.SearchB, MouseEvent.MOUSE_RELEASED);
            assertEquals("search1.jpg", icon(Manager2.SearchB));
            m.setData(114, 0, "", -1);
            fire(Manager2.SearchB, MouseEvent.MOUSE_RELEASED);
            assertEquals("search.jpg", icon(Manager2.SearchB));
            m.setData(113, 1, "", -1);
            fire(Manager2.SearchB, MouseEvent.MOUSE_PRESSED);
            assertEquals("search.jpg", icon(Manager2.SearchB));
        } finally {
            // Restores the real OS view and clears items 113 and 114 so later tests see the idle
            // search state.
            Manager2.ViewOSName = Manager2.osName;
            m.setData(113, 0, "", -1);
            m.setData(114, 0, "", -1);
        }
    }

    @Test
    void languageMenuSetsItem1101AndLaterTextsFollow() throws Exception {
        JPopupMenu menu = Manager2.menuLanguageSmart;
        edt(Manager2.LanguageB::doClick);
        assertTrue(menu.isVisible());
        List<JMenuItem> items = all(menu, JMenuItem.class);
        // The popup's items must carry, in order, the names in SPreferenceClass.language.
        assertEquals(List.of(SPreferenceClass.language), items.stream().map(JMenuItem::getText).toList());
        // Leaving an item keeps the popup open; only leaving the popup itself (next lines) hides
        // it.
        edt(() -> own(items.get(0).getMouseListeners()).mouseExited(new MouseEvent(items.get(0), MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 1, false, 1)));
        assertTrue(menu.isVisible());
        fire(menu, MouseEvent.MOUSE_EXITED);
        assertFalse(menu.isVisible());
        try {
            // Choosing the second language must store 1 in item 1101 and switch the menu bar, new
            // dialog titles and util.mgetResourceMsg to language 1 texts; the dialog is disposed
            // at once because only its title is read.
            edt(items.get(1)::doClick);
            assertEquals(1, m.getDataInt(1101, -1));
            assertEquals(util.getResourceMsg("Menu_System", 1), f.getJMenuBar().getMenu(0).getText());
            Dialog_Root d = new Dialog_Root(f);
            d.dispose();
            assertEquals(util.getResourceMsg("Dialog_Root", 1), d.getTitle());
            assertEquals(util.getResourceMsg("SNMP_AllDevice", 1), util.mgetResourceMsg("SNMP_AllDevice"));
        } finally {
            // Reselecting the first language in finally puts texts back, as the English login
            // title checked after it confirms.
            edt(items.get(0)::doClick);
        }
        assertEquals("Administrator Login", mautil.magetResourceMsg("Dialog_Root"));
    }

    /**
     * Opens the login dialog from the first item of the first menu. It then types the password and
     * presses OK later on the event thread, so it returns before the outcome and callers wait for
     * it.
     */
    static Dialog_Root login(String password) throws Exception {
        edt(f.getJMenuBar().getMenu(0).getItem(0)::doClick);
        Dialog_Root d = (Dialog_Root) List.of(Window.getWindows()).stream()
                .filter(w -> w instanceof Dialog_Root && w.isShowing()).findFirst().get();
        SwingUtilities.invokeLater(() -> {
            d.jPasswordField1.setText(password);
            d.jButtonOK.doClick();
        });
        return d;
    }

    /**
     * Builds and disposes a broadcast dialog only to read whether its OK button came up enabled,
     * which follows the administrator flag.
     */
    static boolean okEnabled() {
        Dialog_Broadcast d = new Dialog_Broadcast(f);
        d.dispose();
        return d.jButtonOK.isEnabled();
    }

    @Test
    void passwordOfItem1304GrantsAdministratorAndWrongOneRevokes() throws Exception {
        // Suffix the title carries while an administrator is logged in.
        String admin = " [" + mautil.magetResourceMsg("Dialog_Root") + "]";
        Manager2.ViewBuffer = 0;
        // Item 1304 holds the administrator password that login compares against.
        m.setData(1304, -1, "secret", -1);
        try {
            Dialog_Root d = login("secret");
            assertTrue(TestMonitor.waitFor(() -> !d.isShowing()));
            assertTrue(Manager2.administrator);
            assertTrue(f.getTitle().endsWith(admin));
            assertTrue(okEnabled());
            // "Secret" differs only in case and must still be refused. The error box's text is
            // read through answer, after which administrator and the title suffix must both go.
            login("Secret");
            assertTrue(answer(null).startsWith(mautil.magetResourceMsg("DialogRoot_ErrorPassword")));
            assertTrue(TestMonitor.waitFor(() -> !Manager2.administrator && !f.getTitle().endsWith(admin)));
            assertFalse(okEnabled());
        } finally {
            m.setData(1304, -1, "", -1);
        }
    }

    @Test
    void snmpTreeClickViewsTheDeviceAndPaintsItsPresentReadings() throws Exception {
        SNMPDataClass data = Monitor1.snmp.SNMPData;
        // Device 0 gets no model, output voltage -1 and input voltage 230; painting must draw "230
        // V" with its label but neither the output voltage nor the model label.
        data.upsModel[0] = null;
        data.iInputVolt[0] = 230;
        data.iOutputVolt[0] = -1;
        DefaultMutableTreeNode snmp = (DefaultMutableTreeNode) Manager2.top.getChildAt(2);
        // The SNMP node's children must be the monitor's area names in index order.
        for (int i = 0; i < m.getDataInt(SNMPConfigClass.AREA_NO, -1); i++)
            assertEquals(m.getDataString(SNMPConfigClass.AREA_NAME, i), snmp.getChildAt(i).toString());
        // The area of device 0 comes from DEVICE_IN_AREA_INDEX, and its first child must be UPS1.
        int area = m.getDataInt(SNMPConfigClass.DEVICE_IN_AREA_INDEX, 0);
        DefaultMutableTreeNode dev = (DefaultMutableTreeNode) snmp.getChildAt(area).getChildAt(0);
        assertEquals("UPS1", dev.toString());
        click(dev, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
        assertSame(dev, ManagerSnmp.snmpTree.getSelectedNode());
        // A left click must select the node and set ViewBuffer 3, selPortIndex to the area,
        // selUPSIndex 0, and copy the input voltage 230 into Variables.
        assertEquals(List.of(3, area, 0, 230), List.of(Manager2.ViewBuffer, Manager2.selPortIndex, Manager2.selUPSIndex, Variables.InputVoltData));
        assertTrue(f.getTitle().contains("UPS1 (127.0.0.1)"));
        List<String> drawn = new ArrayList<>();
        // DebugGraphics over an off-screen image, with drawString overridden to record every text
        // painted rather than draw it.
        Graphics g = new DebugGraphics(new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB).createGraphics()) {
            public void drawString(String s, int x, int y) {
                drawn.add(s);
            }
        };
        edt(() -> all(f.getContentPane(), DemoSurfaceSmart.class).get(0).paintComponent(g));
        assertTrue(drawn.containsAll(List.of("UPS1 (127.0.0.1)", mautil.magetResourceMsg("Surface_InputVolt"), "230 V")));
        assertFalse(drawn.contains(mautil.magetResourceMsg("Surface_OutputVolt")));
        assertFalse(drawn.contains(mautil.magetResourceMsg("Surface_Model")));
    }

    @Test
    void remoteButtonAddsCheckedAgentUnderWanAndPopupDeleteRemovesIt() throws Exception {
        // For each bad address, the first answer call supplies it to the prompt and the second
        // must return Warning_IPInvalid's text; the remote list must stay as before.
        String before = m.getDataString(NetworkClass.ALL_REMOTE_ADDRESS, -1);
        for (String bad : new String[] {"", "300.1.1.1"}) {
            SwingUtilities.invokeLater(Manager2.RemoteB::doClick);
            answer(bad);
            assertEquals(mautil.magetResourceMsg("Warning_IPInvalid"), answer(null));
        }
        assertEquals(before, m.getDataString(NetworkClass.ALL_REMOTE_ADDRESS, -1));
        SwingUtilities.invokeLater(Manager2.RemoteB::doClick);
        answer("localhost");
        // An empty edt call lets queued events finish before the list is read.
        edt(() -> {});
        // The new agent is appended after a space; trim covers an empty list before, e.g. ""
        // becomes "localhost".
        assertEquals((before + " localhost").trim(), m.getDataString(NetworkClass.ALL_REMOTE_ADDRESS, -1));
        DefaultMutableTreeNode wan = (DefaultMutableTreeNode) Manager2.top.getChildAt(1);
        DefaultMutableTreeNode agent = (DefaultMutableTreeNode) wan.getLastChild();
        assertEquals("localhost", agent.toString());
        click(agent, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
        // A left click on the agent switches to view 2, the title names it, and item 101 read
        // through mautil for it must be 1.
        assertEquals(2, Manager2.ViewBuffer);
        assertTrue(f.getTitle().contains(" - localhost"));
        assertEquals(1, mautil.magetDataInt(Manager2.osName, 101, -1, 2));
        // A right click shows popupDelete, and its first item must remove the agent from the list
        // and the tree and return ViewBuffer to 0.
        click(agent, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
        assertTrue(Manager2.popupDelete.isVisible());
        edt(((JMenuItem) Manager2.popupDelete.getComponent(0))::doClick);
        assertEquals(before, m.getDataString(NetworkClass.ALL_REMOTE_ADDRESS, -1));
        assertFalse(wan.isNodeChild(agent));
        assertEquals(0, Manager2.ViewBuffer);
    }

    @Test
    void nodeProviderUsesTheLiveSelectionElseTheCachedOne() throws Exception {
        DefaultMutableTreeNode lan = (DefaultMutableTreeNode) Manager2.top.getChildAt(0);
        TreePath p = new TreePath(lan.getPath());
        edt(() -> Manager2.jTree1.setSelectionPath(p));
        // With LAN selected, the provider reads the live selection: not alone, LAN, its path and
        // level 1.
        SnmpNodeProvider live = SnmpNodeProviderFactory.createProvider();
        assertFalse(live.isAloneNode());
        assertEquals(List.of(lan, p, 1), List.of(live.providerSelectedNode(), live.providerSelectionPath(), live.providerNodeLevel()));
        // snmpNodeClick caches the selection; after clearSelection a new provider reports
        // isAloneNode and must return the same cached node, path and level.
        ManagerSnmp.snmpNodeClick();
        edt(Manager2.jTree1::clearSelection);
        SnmpNodeProvider cached = SnmpNodeProviderFactory.createProvider();
        assertTrue(cached.isAloneNode());
        assertEquals(List.of(lan, p, 1), List.of(cached.providerSelectedNode(), cached.providerSelectionPath(), cached.providerNodeLevel()));
    }
}
