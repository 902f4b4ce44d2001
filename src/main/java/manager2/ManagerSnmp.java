/*
 * Turns a click in the manager's tree into the window's view state. snmpNodeClick takes the
 * selected node from a provider, records it both in its own static fields and in SnmpTree, then
 * sets Manager2's buffer, title and SNMP indexes from the node's type. For an SNMP device it
 * copies the device's readings into Variables' static fields. Manager2's timer calls
 * refreshDevice, which re-reads them for as long as a device stays in view. Right clicks on the
 * SNMP node or on an area open a one-item popup that launches the area dialog.
 */
package manager2;

import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import pelrenex.SNMPConfigClass;
import pelrenex.SNMPDataClass;

/**
 * The tree selection of the manager: which buffer the window views and, for an SNMP device, its
 * readings in Variables.
 */
public class ManagerSnmp {
    /**
     * Null when the clicked node's user object is not a treeNode; refreshDevice then does nothing.
     */
    public static treeNode selectNode;
    public static DefaultMutableTreeNode snmpNode;
    public static int snmpNodeLevel;
    public static TreePath snmpSelectionPath;
    public static SnmpTree snmpTree = new SnmpTree();

    /** Keeps the clicked node and switches the view to it. */
    public static void snmpNodeClick() {
        // A fresh provider is made on each click; it supplies the node, its level and its path.
        SnmpNodeProvider provider = SnmpNodeProviderFactory.createProvider();
        DefaultMutableTreeNode node = provider.providerSelectedNode();
        // With nothing selected the earlier view state is kept unchanged.
        if (node == null)
            return;
        snmpNode = node;
        snmpNodeLevel = provider.providerNodeLevel();
        snmpSelectionPath = provider.providerSelectionPath();
        Manager2.selectionPath = snmpSelectionPath;
        snmpTree.setSelectedNode(node);
        snmpTree.setSelectedLevel(snmpNodeLevel);
        snmpTree.setSelectedPath(snmpSelectionPath);
        snmpTree.setParentNode(node.getParent());
        // For the root both the parent and the grandparent are null.
        snmpTree.setParentParentNode(node.getParent() == null ? null : node.getParent().getParent());

        Object obj = node.getUserObject();
        selectNode = obj instanceof treeNode ? (treeNode) obj : null;
        // A node without a treeNode object counts as the SNMP node when its text is "SNMP", else
        // as the root, which falls to the local view in the default case.
        int type = selectNode != null ? selectNode.getType()
                : "SNMP".equals(node.toString()) ? treeNode.TYPE_SNMP : treeNode.TYPE_ROOT;
        boolean device = false;
        Manager2.ViewOSName = Manager2.osName;
        switch (type) {
            case treeNode.TYPE_AGENT:
                Manager2.ViewBuffer = 2;
                Manager2.ViewBufferName = selectNode.getIP();
                // setAgent empties the cached items when the host changes, so no values of the
                // previous agent are reused.
                masnmputil.setAgent(selectNode.getIP());
                break;
            case treeNode.TYPE_SNMP:
            case treeNode.TYPE_AREA:
            case treeNode.TYPE_SNMPDEVICE:
                Manager2.ViewBuffer = 3;
                Manager2.ViewBufferName = node.toString();
                // For an area, the index is its position found by name. For example, with areas
                // "A" and "B", clicking B gives 1. The SNMP node, or a name with no match, gives
                // -1.
                Manager2.selPortIndex = type == treeNode.TYPE_AREA ? areaIndex(node.toString()) : -1;
                Manager2.selUPSIndex = -1;
                if (type == treeNode.TYPE_SNMPDEVICE) {
                    // loadSnmpTree stored the device index in the UPS address.
                    int dev = selectNode.getUPSAddress();
                    // The area comes from the device's stored area index, not from its place in
                    // the tree.
                    Manager2.selPortIndex = mautil.magetDataInt(Manager2.osName, SNMPConfigClass.DEVICE_IN_AREA_INDEX, dev, 0);
                    Manager2.selUPSIndex = dev;
                    Manager2.ViewBufferName = selectNode.getName() + " (" + selectNode.getIP() + ")";
                    // Variables are filled before the repaint at the end, so the panel draws this
                    // device's values.
                    readDevice(dev);
                    device = true;
                }
                break;
            default:
                Manager2.ViewBuffer = 0;
                Manager2.ViewBufferName = Manager2.localName;
        }
        // Read by refreshDevice; every other node type clears it, which stops the timer's
        // refreshes.
        snmpTree.setSnmpOnRightGui(device);
        snmpTree.setNeedRepaint(true);
        mautil.maSetTitle(Manager2.ViewBufferName);
        if (Manager2.frame != null) {
            // The UPS parameter item is usable only while a device is viewed.
            Manager2.frame.menuUPSPara.setEnabled(device);
            Manager2.frame.demoPanel.repaint();
        }
    }

    /** Re-reads the viewed device's readings (called by the window's timer). */
    static void refreshDevice() {
        if (!snmpTree.isSnmpOnRightGui() || selectNode == null)
            return;
        readDevice(selectNode.getUPSAddress());
        if (Manager2.frame != null)
            Manager2.frame.demoPanel.repaint();
    }

    /**
     * The first area whose name matches wins; with no match, or a count of zero or less, the
     * result is -1.
     */
    private static int areaIndex(String name) {
        int areaNo = mautil.magetDataInt(Manager2.osName, SNMPConfigClass.AREA_NO, -1, 0);
        for (int i = 0; i < areaNo; i++)
            if (name.equals(mautil.magetDataString(Manager2.osName, SNMPConfigClass.AREA_NAME, i, 0)))
                return i;
        return -1;
    }

    /**
     * Both readers pass the device index and 3 as the last argument to mautil.
     */
    private static int getInt(int id, int dev) {
        return mautil.magetDataInt(Manager2.osName, id, dev, 3);
    }

    private static String getString(int id, int dev) {
        return mautil.magetDataString(Manager2.osName, id, dev, 3);
    }

    /** A time item given as milliseconds becomes a date text; 0 or other text is shown as is. */
    private static String timeText(String s) {
        try {
            long t = Long.parseLong(s.trim());
            return t > 0 ? new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date(t)) : "";
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Every Variables field listed here is overwritten on each call, so nothing from the
     * previously viewed device remains.
     */
    private static void readDevice(int dev) {
        Variables.IdentModelData = getString(SNMPDataClass.RMI_MODEL, dev);
        Variables.SerialNumberDataString = getString(SNMPDataClass.RMI_SERIALNO, dev);
        Variables.UPSStatusData = getInt(SNMPDataClass.RMI_UPSSTATUS, dev);
        Variables.InputVoltData = getInt(SNMPDataClass.RMI_INVOLT, dev);
        Variables.InputFreqData = getInt(SNMPDataClass.RMI_INFREQ, dev);
        Variables.OutputVoltData = getInt(SNMPDataClass.RMI_OUTVOLT, dev);
        Variables.OutputFreqData = getInt(SNMPDataClass.RMI_OUTFREQ, dev);
        Variables.OutputLoadData = getInt(SNMPDataClass.RMI_LOAD, dev);
        Variables.BatteryTempData = getInt(SNMPDataClass.RMI_BATTEMPERATURE, dev);
        Variables.iTestStatus = getInt(SNMPDataClass.RMI_TESTRESULT, dev);
        Variables.LastEvent1Data = getInt(SNMPDataClass.RMI_lastEventId1, dev);
        Variables.LastEvent2Data = getInt(SNMPDataClass.RMI_lastEventId2, dev);
        Variables.LastEvent1String = timeText(getString(SNMPDataClass.RMI_lastEventTime1, dev));
        Variables.LastEvent2String = timeText(getString(SNMPDataClass.RMI_lastEventTime2, dev));
    }

    /** Offers Add area on the SNMP node and Modify area on an area. */
    public static void snmpNodeRightClick(MouseEvent e, DefaultMutableTreeNode node) {
        // The path is taken when the menu is shown and captured by the item's listener, so the
        // dialog gets the selection of that moment.
        Object obj = node.getUserObject();
        TreePath path = Manager2.jTree1.getSelectionPath();
        JMenuItem item;
        // The SNMP node is recognised by its text and by being a direct child of top. Any node
        // that is neither it nor an area gets no popup.
        if ("SNMP".equals(node.toString()) && node.getParent() == Manager2.top) {
            item = new JMenuItem(mautil.magetResourceMsg("Dialog_SNMPAddArea"));
            item.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent a) {
                    openArea(new Dialog_AddArea(Manager2.frame, 0, -1, path));
                }
            });
        } else if (obj instanceof treeNode && ((treeNode) obj).getType() == treeNode.TYPE_AREA) {
            // The area's index is looked up once, when the menu is built, and passed to the dialog
            // in modify mode together with that index.
            int area = areaIndex(obj.toString());
            item = new JMenuItem(mautil.magetResourceMsg("Dialog_SNMPModifyArea"));
            item.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent a) {
                    openArea(new Dialog_AddArea(Manager2.frame, 1, area, path));
                }
            });
        } else
            return;
        JPopupMenu popup = new JPopupMenu();
        popup.add(item);
        popup.show(Manager2.jTree1, e.getX(), e.getY());
    }

    private static void openArea(Dialog_AddArea d) {
        d.setLocationRelativeTo(Manager2.frame);
        d.setVisible(true);
    }

    /** The selected area's name (a device's own area), or null when no area is selected. */
    public static String getSelectedSnmpArea() {
        // Starts from the last clicked node. A device is replaced by its parent, so a device
        // inside area "B" yields "B", while a device directly under the SNMP node yields null.
        DefaultMutableTreeNode node = snmpNode;
        if (node != null && node.getUserObject() instanceof treeNode
                && ((treeNode) node.getUserObject()).getType() == treeNode.TYPE_SNMPDEVICE)
            node = (DefaultMutableTreeNode) node.getParent();
        if (node != null && node.getUserObject() instanceof treeNode
                && ((treeNode) node.getUserObject()).getType() == treeNode.TYPE_AREA)
            return node.toString();
        return null;
    }
}
