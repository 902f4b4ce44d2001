package manager2;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class ManagerRulesTest {
    @Test
    void variablesShowRules() {
        assertFalse(Variables.showData(-1));
        assertTrue(Variables.showData(0) && Variables.showData(-2));
        assertFalse(Variables.showNotZeroData(0) || Variables.showNotZeroData(-1));
        assertTrue(Variables.showNotZeroData(5) && Variables.showNotZeroData(-2));
        for (String s : new String[] {null, "", "null", "NULL"})
            assertFalse(Variables.showString(s), s);
        assertTrue(Variables.showString(" ") && Variables.showString("M1"));
        int[][] emd = {{45, 0, 1}, {45, 1, 0}, {45, 2, 0}, {45, 3, 1}, {0, 0, 0}};
        try {
            for (int[] r : emd) {
                Variables.iEMDHumData = r[0];
                Variables.iEMDType = r[1];
                assertEquals(r[2] == 1, Variables.showEmd(), r[0] + "/" + r[1]);
            }
        } finally {
            Variables.iEMDHumData = 0;
            Variables.iEMDType = 0;
        }
    }

    @Test
    void treeNodeKeepsItsModelOnNullAndShowsItsName() {
        treeNode t = new treeNode("UPS1", "127.0.0.1", null, treeNode.TYPE_SNMPDEVICE);
        assertEquals("", t.getModel());
        t.setModel("M1");
        t.setModel(null);
        assertEquals("M1", t.getModel());
        assertEquals("UPS1", t.toString());
    }

    @Test
    void toParentNodeStepsUpAndCopiesTheSelection() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("SNMP"), area = new DefaultMutableTreeNode("A"),
                dev = new DefaultMutableTreeNode("D");
        root.add(area);
        area.add(dev);
        SnmpTree t = new SnmpTree();
        t.setSelectedNode(dev);
        t.setParentNode(area);
        t.setParentParentNode(root);
        t.setSelectedPath(new TreePath(dev.getPath()));
        t.setSelectedLevel(2);
        DefaultMutableTreeNode node = ManagerSnmp.snmpNode;
        int level = ManagerSnmp.snmpNodeLevel;
        TreePath path = Manager2.selectionPath;
        try {
            t.toParentNode();
            assertSame(area, t.getSelectedNode());
            assertSame(root, t.getParentNode());
            assertNull(t.getParentParentNode());
            assertEquals(new TreePath(area.getPath()), t.getSelectedPath());
            assertEquals(1, t.getSelectedLevel());
            assertSame(area, ManagerSnmp.snmpNode);
            assertEquals(1, ManagerSnmp.snmpNodeLevel);
            assertSame(t.getSelectedPath(), Manager2.selectionPath);
            t.toParentNode();
            assertSame(root, t.getSelectedNode());
            assertNull(t.getParentNode());
            t.toParentNode();
            t.toParentNode();
            assertNull(t.getSelectedNode());
            assertNull(t.getSelectedPath());
            assertEquals(-2, t.getSelectedLevel());
        } finally {
            ManagerSnmp.snmpNode = node;
            ManagerSnmp.snmpNodeLevel = level;
            Manager2.selectionPath = path;
        }
    }
}
