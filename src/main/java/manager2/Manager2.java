/*
 * Runs the manager's main window. main works out the OS code and connects to the local monitor
 * over RMI, and it quits behind a warning when no monitor answers. It then builds the frame on the
 * event thread and starts a 3-second timer whose ticks come back into actionPerformed. That one
 * actionPerformed dispatches toolbar clicks by source, menu items by their action command,
 * language items by their parent popup, and timer ticks by identity. Settings are read and written
 * through mautil, and each write that must last is followed by maWriteCFG. WAN agents are kept as
 * one space-separated item mirrored under the WAN node, while SNMP areas and devices are rebuilt
 * from configuration items under the SNMP node.
 */
package manager2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseListener;
import java.net.InetAddress;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import monitor1.snmpm.RmiTool;
import monitor1.snmpm.WinpSearchIO;

import pelrenex.NetworkClass;
import pelrenex.SNMPConfigClass;

import sclass.MonitorInter;
import sclass.SPreferenceClass;
import sclass.SVersionClass;

import upsshare.sutil;

/**
 * The manager's main window: a toolbar, the menus, the tree of monitors and SNMP devices on the
 * left and the selected device's readings on the right. Almost all state is static because the
 * listeners and dialogs reach it through the class.
 */
public class Manager2 extends JFrame implements ActionListener {
    /**
     * Set both by the constructor and by the invokeLater runnable; ManagerSnmp checks it for null
     * before touching the menu or the panel.
     */
    public static Manager2 frame;
    /**
     * Never null once the window exists, because main exits when the lookup fails; masnmputil uses
     * it for the local buffers.
     */
    public static MonitorInter myServerObject;
    /** OS code: Windows 1, Linux 8, SunOS 24, others 8. */
    public static int osName = 8;
    /** Buffer of the viewed data: 0 this computer, 2 the selected WAN agent, 3 the SNMP view. */
    public static int ViewBuffer = 0;
    /**
     * Title text: localName for buffer 0, the agent address for buffer 2, and the node name or
     * "name (ip)" for buffer 3.
     */
    public static String ViewBufferName = "";
    /**
     * Reset to osName by ManagerSnmp on every tree click.
     */
    public static int ViewOSName = 8;
    public static boolean administrator = false;
    /**
     * Set by ManagerSnmp in the SNMP view: the area index of the selected area or device, else -1.
     */
    public static int selPortIndex = -1;
    /**
     * The device index of the selected SNMP device, else -1; masnmputil sends control values for
     * this index.
     */
    public static int selUPSIndex = -1;
    /** Shows temperatures in Fahrenheit (Preference › Temp). */
    public static boolean tempFahrenheit = false;
    /**
     * Replaced by the real host name in the constructor; it stays "localhost" when that lookup
     * fails.
     */
    static String localName = "localhost";
    /** Takes the queued popups (item 140) every 3 s. */
    static Timer poll;

    /**
     * Static so that actionPerformed can tell the sources apart by identity; only the buttons
     * given an ActionListener in buildToolBar (Broadcast, DownPara, Language, Remote, Search,
     * Exit) ever reach it.
     */
    public static JButton AlarmB = new JButton(), BroadcastB = new JButton(), CalendarB = new JButton(),
            ComPortB = new JButton(), DownParaB = new JButton(), EmailB = new JButton(), ExitB = new JButton(),
            HelpB = new JButton(), LanguageB = new JButton(), LogB = new JButton(), RemoteB = new JButton(),
            SearchB = new JButton(), TestB = new JButton();

    /**
     * Its children are always added in the order LAN, WAN, SNMP, and loadSnmpTree relies on SNMP
     * being child 2.
     */
    public static DefaultMutableTreeNode top;
    public static DefaultTreeModel treeModel;
    public static JTree jTree1;
    public static TreePath selectionPath;
    /**
     * Refilled by buildMenus, so a relabel does not stack duplicate Delete items.
     */
    public static JPopupMenu popupDelete = new JPopupMenu();
    /**
     * The item order follows SPreferenceClass.language, so an item's index in this popup is its
     * language number.
     */
    public static JPopupMenu menuLanguageSmart = new JPopupMenu();

    DefaultMutableTreeNode nodeLAN, nodeWAN, nodeSNMP;
    /**
     * Enabled only while an SNMP device is viewed (set by ManagerSnmp); buildMenus carries its
     * state across a rebuild.
     */
    JMenuItem menuUPSPara;
    /**
     * Repainted on a device refresh, a temperature unit change and each tree click.
     */
    DemoPanelSmart demoPanel = new DemoPanelSmart(new DemoSurfaceSmart());
    GraphicScrollPane treePane = new GraphicScrollPane();

    public static void main(String[] args) {
        // Mapped to the codes listed on osName; the viewed OS starts as this computer's.
        osName = monitor1.Monitor1.getOsCode(System.getProperty("os.name", ""));
        ViewOSName = osName;
        try {
            myServerObject = RmiTool.lookupServer("localhost");
        } catch (Exception e) {
            myServerObject = null;
        }
        // Without a monitor nothing else can work, so a modal warning blocks until it is closed
        // and the process exits with status 1.
        if (myServerObject == null) {
            Dialog_Warn d = new Dialog_Warn((Frame) null, SVersionClass.getProductName(),
                    mautil.magetResourceMsg("Manager_NoMonitor"));
            d.setModal(true);
            d.setLocationRelativeTo(null);
            d.setVisible(true);
            System.exit(1);
        }
        // Everything Swing is built on the event dispatch thread. The Swing Timer also fires
        // there, so poll and the listeners never run at the same time.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame = new Manager2();
                frame.setVisible(true);
                // The timer sends its events to the frame's actionPerformed, where the src == poll
                // test routes them to poll().
                poll = new Timer(3000, frame);
                poll.start();
            }
        });
    }

    public Manager2() {
        try {
            // When the host name can't be found, the exception is swallowed and localName keeps
            // "localhost".
            localName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Runs before buildTree, so jTree1 is still null on the first build and the Bottom image
        // check starts selected, matching the transparent tree that buildTree makes.
        buildMenus();
        getContentPane().add(buildToolBar(), BorderLayout.NORTH);
        buildTree();
        // The tree pane on the left, 240 pixels wide at start, and the device panel on the right.
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, demoPanel);
        split.setDividerLocation(240);
        getContentPane().add(split, BorderLayout.CENTER);
        setSize(820, 580);
        setLocationRelativeTo(null);
        frame = this;
        ViewBufferName = localName;
        mautil.maSetTitle(ViewBufferName);
    }

    private JToolBar buildToolBar() {
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        tool(bar, AlarmB, "alarm", "Tool_Alarm", new AlarmButtonMouseListener(this), null);
        tool(bar, BroadcastB, "broadcast", "Tool_Broadcast", new BroadcastButtonMouseListener(this), this);
        tool(bar, CalendarB, "schedule", "Tool_Schedule", new CalendarButtonMouseListener(this), null);
        tool(bar, ComPortB, "comport", "Tool_ComPort", new ComPortButtonMouseListener(this), null);
        tool(bar, DownParaB, "shutdown", "Tool_Shutdown", new DownParaButtonMouseListener(this), this);
        tool(bar, EmailB, "mail", "Tool_Mail", new EmailButtonMouseListener(this), null);
        tool(bar, LanguageB, "language", "Tool_Language", new LanguageButtonMouseListener(this), this);
        tool(bar, LogB, "log", "Tool_Log", new LogButtonMouseListener(this), null);
        tool(bar, RemoteB, "remote", "Tool_Remote", new RemoteButtonMouseListener(this), this);
        tool(bar, SearchB, "search", "Tool_Search", new SearchButtonMouseListener(this), this);
        tool(bar, TestB, "test", "Tool_Test", new TestButtonMouseListener(this), null);
        tool(bar, HelpB, "help", "Tool_Help", new HelpButtonMouseListener(this), null);
        tool(bar, ExitB, "exit", "Tool_Exit", new ExitButtonMouseListener(this), this);

        // One listener instance is shared by every language item and by the popup itself.
        LanguageMenuMouseListener leave = new LanguageMenuMouseListener(this);
        // The loop index fixes each item's position, which actionPerformed reads back as the
        // language number.
        for (int i = 0; i < SPreferenceClass.language.length; i++) {
            JMenuItem item = new JMenuItem(SPreferenceClass.language[i]);
            item.addActionListener(this);
            item.addMouseListener(leave);
            menuLanguageSmart.add(item);
        }
        menuLanguageSmart.addMouseListener(leave);
        return bar;
    }

    /**
     * The button's name holds its resource key, so tip() can look the tooltip up again after a
     * language change.
     */
    private void tool(JToolBar bar, JButton b, String image, String tip, MouseListener ml, ActionListener al) {
        // The icon is loaded as the class resource images/<image>.jpg, relative to this class's
        // package.
        b.setIcon(new ImageIcon(Manager2.class.getResource("images/" + image + ".jpg")));
        b.setName(tip);
        tip(b);
        b.addMouseListener(ml);
        if (al != null)
            b.addActionListener(al);
        bar.add(b);
    }

    private static void tip(JButton b) {
        b.setToolTipText(mautil.magetResourceMsg(b.getName()));
    }

    /** Shows the menus, the toolbar tips and the title in the language just chosen. */
    void relabel() {
        buildMenus();
        // The toolbar is reached through LanguageB's parent. Only tool() adds components to it, so
        // each one is a JButton.
        Container bar = LanguageB.getParent();
        for (int i = 0; i < bar.getComponentCount(); i++)
            tip((JButton) bar.getComponent(i));
        mautil.maSetTitle(ViewBufferName);
        getRootPane().revalidate();
    }

    /** Builds the menu bar and popupDelete; a rebuild keeps the checks and the UPS item's state. */
    private void buildMenus() {
        // Read from the old item before it is replaced; on the first build the item is null, so
        // the UPS item starts disabled.
        boolean ups = menuUPSPara != null && menuUPSPara.isEnabled();
        JMenuBar bar = new JMenuBar();
        JMenu system = menu(bar, "Menu_System");
        // The menus' focus listeners call the focusGained methods below, which hide the popups.
        system.addFocusListener(new MenuSystemFocusListener(this));
        item(system, "Menu_System_Password");
        item(system, "Menu_System_Exit");
        JMenu monitor = menu(bar, "Menu_Monitor");
        monitor.addFocusListener(new MenuMonitorFocusListener(this));
        item(monitor, "Menu_Monitor_AddAgent");
        item(monitor, "Menu_Monitor_Search");
        JMenu setup = menu(bar, "Menu_Setup");
        setup.addFocusListener(new MenuSetupFocusListener(this));
        item(setup, "Menu_Setup_Shutdown");
        item(setup, "Menu_Setup_Broadcast");
        item(setup, "Menu_Setup_SMS");
        JMenu control = menu(bar, "Menu_Control");
        control.addFocusListener(new MenuControlFocusListener(this));
        menuUPSPara = item(control, "Menu_Control_UPSPara");
        menuUPSPara.setEnabled(ups);
        JMenu logs = menu(bar, "Menu_Logs");
        logs.addFocusListener(new MenuLogsFocusListener(this));
        JMenu pref = menu(bar, "Menu_Preference");
        // Its check state comes from the static tempFahrenheit, so it survives a rebuild.
        JCheckBoxMenuItem temp = new JCheckBoxMenuItem(mautil.magetResourceMsg("Menu_Preference_Temp"), tempFahrenheit);
        temp.addFocusListener(new MenuPreferenceTempFocusListener(this));
        temp.setActionCommand("Menu_Preference_Temp");
        temp.addActionListener(this);
        pref.add(temp);
        JCheckBoxMenuItem image = new JCheckBoxMenuItem(mautil.magetResourceMsg("Menu_Preference_BottomImage"),
                jTree1 == null || !jTree1.isOpaque());
        image.addFocusListener(new MenuPreferenceBottomImageFocusListener(this));
        image.setActionCommand("Menu_Preference_BottomImage");
        image.addActionListener(this);
        pref.add(image);
        setJMenuBar(bar);
        // Emptied first, because the popup is static and outlives each rebuild.
        popupDelete.removeAll();
        item(popupDelete, "Menu_Delete");
    }

    /**
     * The toolbar buttons (by source), the menu items (by their resource key), the language items
     * and the poll timer.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        String key = e.getActionCommand();
        // This test must come first: the timer's events carry no action command, so the key.equals
        // tests below would fail on a null key.
        if (src == poll)
            poll();
        else if (src == BroadcastB || key.equals("Menu_Setup_Broadcast"))
            open(new Dialog_Broadcast(this));
        else if (src == DownParaB || key.equals("Menu_Setup_Shutdown"))
            open(new Dialog_Settings(this));
        else if (src == LanguageB)
            menuLanguageSmart.show(LanguageB, 0, LanguageB.getHeight());
        else if (src == RemoteB || key.equals("Menu_Monitor_AddAgent"))
            addAgent();
        else if (src == SearchB || key.equals("Menu_Monitor_Search"))
            search();
        else if (src == ExitB || key.equals("Menu_System_Exit"))
            System.exit(0);
        else if (key.equals("Menu_System_Password"))
            open(new Dialog_Root(this));
        else if (key.equals("Menu_Setup_SMS"))
            open(new Dialog_SMSSettings2(this));
        else if (key.equals("Menu_Control_UPSPara"))
            open(new Dialog_UPSCtlSettingBelkin(this));
        else if (key.equals("Menu_Delete"))
            deleteAgent();
        else if (key.equals("Menu_Preference_Temp")) {
            // Only the flag changes; the panel converts temperatures when it repaints.
            tempFahrenheit = ((JCheckBoxMenuItem) src).isSelected();
            demoPanel.repaint();
        } else if (key.equals("Menu_Preference_BottomImage")) {
            // The pane's image shows only through a transparent tree and viewport.
            boolean image = ((JCheckBoxMenuItem) src).isSelected();
            jTree1.setOpaque(!image);
            treePane.getViewport().setOpaque(!image);
            treePane.repaint();
        } else if (((Component) src).getParent() == menuLanguageSmart) {
            // For example, the third item gives language 2. It is stored in item 1101 and saved
            // before mautil switches to it, then every label is rebuilt.
            int lang = menuLanguageSmart.getComponentIndex((Component) src);
            mautil.masetData(osName, 1101, lang, "", -1L, 0);
            mautil.maWriteCFG(osName);
            mautil.setLanguage(lang);
            relabel();
        }
    }

    private JMenu menu(JMenuBar bar, String key) {
        JMenu m = new JMenu(mautil.magetResourceMsg(key));
        bar.add(m);
        return m;
    }

    /**
     * The action command is the resource key rather than the label, so dispatch still works after
     * the labels are translated.
     */
    private JMenuItem item(Container m, String key) {
        JMenuItem i = new JMenuItem(mautil.magetResourceMsg(key));
        i.setActionCommand(key);
        i.addActionListener(this);
        m.add(i);
        return i;
    }

    private void open(Window w) {
        w.setLocationRelativeTo(this);
        w.setVisible(true);
    }

    private void buildTree() {
        top = new DefaultMutableTreeNode(new treeNode(SVersionClass.getProductName(), "", "", treeNode.TYPE_ROOT));
        nodeLAN = new DefaultMutableTreeNode(new treeNode("LAN", "", "", treeNode.TYPE_LAN));
        // LAN holds only this computer; agents from configuration go under WAN.
        nodeLAN.add(new DefaultMutableTreeNode(new treeNode(localName, "localhost", "", treeNode.TYPE_LAN)));
        nodeWAN = new DefaultMutableTreeNode(new treeNode("WAN", "", "", treeNode.TYPE_WAN));
        String[] agents = agents();
        for (int i = 0; i < agents.length; i++)
            nodeWAN.add(agentNode(agents[i]));
        nodeSNMP = new DefaultMutableTreeNode(new treeNode("SNMP", "", "", treeNode.TYPE_SNMP));
        top.add(nodeLAN);
        top.add(nodeWAN);
        top.add(nodeSNMP);
        treeModel = new DefaultTreeModel(top);
        jTree1 = new JTree(treeModel);
        jTree1.addMouseListener(new JTreeMouseListener(this));
        // The tree and viewport start transparent, so the pane's image shows by default.
        jTree1.setOpaque(false);
        treePane.getViewport().setOpaque(false);
        treePane.setViewportView(jTree1);
        // Runs after top and treeModel are set, because it reads child 2 of top and notifies the
        // model.
        loadSnmpTree();
        // getRowCount grows as rows open, so the loop also expands the nested levels revealed on
        // the way.
        for (int i = 0; i < jTree1.getRowCount(); i++)
            jTree1.expandRow(i);
    }

    private static DefaultMutableTreeNode agentNode(String host) {
        // Name and IP are both the host string; deleteAgent matches the list entry by getIP.
        treeNode t = new treeNode(host, host, "", treeNode.TYPE_AGENT);
        t.setLocation(treeNode.LOCATION_WAN);
        return new DefaultMutableTreeNode(t);
    }

    /** The WAN agent addresses of item 1961 (space separated). */
    private static String[] agents() {
        // A missing item is read as empty text.
        String s = mautil.magetDataString(osName, NetworkClass.ALL_REMOTE_ADDRESS, -1, 0);
        return sutil.splitString(s == null ? "" : s.trim(), "\\s+");
    }

    private static void saveAgents(String list) {
        // The trim drops the trailing space left by the "entry " joins in addAgent and
        // deleteAgent; maWriteCFG then makes the list persist.
        mautil.masetData(osName, NetworkClass.ALL_REMOTE_ADDRESS, -1, list.trim(), -1L, 0);
        mautil.maWriteCFG(osName);
    }

    /** Rebuilds the SNMP node from the areas (4001/4002) and devices (4004–4007). */
    void loadSnmpTree() {
        // Child 2 of top is nodeSNMP, given the build order in buildTree.
        DefaultMutableTreeNode snmp = (DefaultMutableTreeNode) top.getChildAt(2);
        snmp.removeAllChildren();
        int areaNo = mautil.magetDataInt(osName, SNMPConfigClass.AREA_NO, -1, 0);
        // A negative area count gives an empty array, so no areas are built.
        DefaultMutableTreeNode[] areas = new DefaultMutableTreeNode[Math.max(areaNo, 0)];
        for (int i = 0; i < areas.length; i++) {
            areas[i] = new DefaultMutableTreeNode(new treeNode(mautil.magetDataString(osName, SNMPConfigClass.AREA_NAME, i, 0), "", "", treeNode.TYPE_AREA));
            snmp.add(areas[i]);
        }
        int devNo = mautil.magetDataInt(osName, SNMPConfigClass.DEVICE_NO, -1, 0);
        for (int d = 0; d < devNo; d++) {
            treeNode t = new treeNode(mautil.magetDataString(osName, SNMPConfigClass.DEVICE_NAME, d, 0),
                    mautil.magetDataString(osName, SNMPConfigClass.DEVICE_IP, d, 0), "", treeNode.TYPE_SNMPDEVICE);
            t.setUPSAddress(d); // the device index, which is also its buffer index
            // A device whose area index is out of range for the areas built above is placed
            // directly under the SNMP node.
            int area = mautil.magetDataInt(osName, SNMPConfigClass.DEVICE_IN_AREA_INDEX, d, 0);
            (area >= 0 && area < areas.length ? areas[area] : snmp).add(new DefaultMutableTreeNode(t));
        }
        treeModel.nodeStructureChanged(snmp);
    }

    void addAgent() {
        String host = JOptionPane.showInputDialog(this, mautil.magetResourceMsg("Manager_AgentAddress"),
                SVersionClass.getProductName(), JOptionPane.QUESTION_MESSAGE);
        // Null means the dialog was cancelled; nothing changes.
        if (host == null)
            return;
        host = host.trim();
        if (host.length() == 0 || !sutil.validHostName(host)) {
            JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Warning_IPInvalid"),
                    SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The list is rebuilt while checking for duplicates. A host already present returns before
        // saving, so neither the item nor the tree changes. For example, "a b" plus host c saves
        // "a b c".
        String[] agents = agents();
        String list = "";
        for (int i = 0; i < agents.length; i++) {
            if (agents[i].equals(host))
                return;
            list += agents[i] + " ";
        }
        saveAgents(list + host);
        DefaultMutableTreeNode node = agentNode(host);
        nodeWAN.add(node);
        treeModel.nodeStructureChanged(nodeWAN);
        // The new agent is selected so it is visible in the tree.
        jTree1.setSelectionPath(new TreePath(node.getPath()));
    }

    /** popupDelete › Delete: removes the selected WAN agent from item 1961 and the tree. */
    void deleteAgent() {
        // Hidden first, because it may still be showing over the tree.
        popupDelete.setVisible(false);
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
        // Only direct children of the WAN node can be deleted; any other selection is ignored.
        if (node == null || node.getParent() != nodeWAN)
            return;
        String host = ((treeNode) node.getUserObject()).getIP();
        String[] agents = agents();
        String list = "";
        // Every entry equal to the host is dropped. For example, "a b a" minus a leaves "b ",
        // which saveAgents trims.
        for (int i = 0; i < agents.length; i++)
            if (!agents[i].equals(host))
                list += agents[i] + " ";
        saveAgents(list);
        nodeWAN.remove(node);
        treeModel.nodeStructureChanged(nodeWAN);
        // The view falls back to this computer's buffer whichever node was being viewed.
        ViewBuffer = 0;
        ViewBufferName = localName;
        mautil.maSetTitle(ViewBufferName);
    }

    /** Runs the SNMP search in the background when no LAN or SNMP search is running. */
    void search() {
        if (mautil.magetDataInt(osName, 113, -1, 0) != 0 || mautil.magetDataInt(osName, 114, -1, 0) != 0)
            return;
        // The search runs off the event thread so the window stays responsive. The tree reload is
        // posted back to the event thread, because the tree model must change there.
        new Thread() {
            public void run() {
                brasanex.snmpm.SnmpManager.search(new WinpSearchIO());
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        loadSnmpTree();
                    }
                });
            }
        }.start();
    }

    /** Every 3 s: shows each queued popup (item 140) and refreshes the viewed device. */
    void poll() {
        // Reads item 140 again after each popup, until it comes back null or empty.
        for (String s = mautil.magetDataString(osName, 140, -1, 0); s != null && s.length() > 0;
                s = mautil.magetDataString(osName, 140, -1, 0))
            showPopup(s);
        // Runs on every tick, but does nothing unless an SNMP device is being viewed.
        ManagerSnmp.refreshDevice();
    }

    /** A popup text is "<message>[1,1,0,<level>]<date>"; the level (0..2) gives the title. */
    private void showPopup(String s) {
        int level = 0;
        int b = s.indexOf("[1,1,0,");
        int end = b < 0 ? -1 : s.indexOf(']', b);
        // end is positive only when the marker was found and a ']' follows it; otherwise the text
        // is shown whole as a plain message.
        if (end > 0) {
            try {
                // The offset 7 skips the seven characters of "[1,1,0,". Text that won't parse
                // leaves the level at 0.
                level = Integer.parseInt(s.substring(b + 7, end).trim());
            } catch (NumberFormatException e) {
            }
            s = s.substring(0, b) + "  " + s.substring(end + 1);
        }
        String[] titles = {"Popup_Message", "Popup_Warning", "Popup_Error"};
        // A level outside 0..2 falls back to the Message title.
        Dialog_Warn d = new Dialog_Warn(this, mautil.magetResourceMsg(titles[level >= 0 && level < 3 ? level : 0]), s);
        d.setLocationRelativeTo(this);
        d.setVisible(true);
    }

    /**
     * Called when a menu gains focus, so neither popup stays open over the opened menu.
     */
    private void closePopups() {
        menuLanguageSmart.setVisible(false);
        popupDelete.setVisible(false);
    }

    void menuControl_focusGained() {
        closePopups();
    }

    void menuLogs_focusGained(FocusEvent e) {
        closePopups();
    }

    void menuMonitor_focusGained(FocusEvent e) {
        closePopups();
    }

    void menuPreferenceBottomImage_focusGained(FocusEvent e) {
        closePopups();
    }

    void menuPreferenceTemp_focusGained(FocusEvent e) {
        closePopups();
    }

    void menuSetup_focusGained(FocusEvent e) {
        closePopups();
    }

    void menuSystem_focusGained(FocusEvent e) {
        closePopups();
    }
}
