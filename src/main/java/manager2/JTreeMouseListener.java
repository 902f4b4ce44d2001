/*
 * Routes presses on the shared tree Manager2.jTree1 to ManagerSnmp and manages the
 * Manager2.popupDelete menu: single left clicks hide it, and right or middle presses may show it.
 */
package manager2;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;

final class JTreeMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    JTreeMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        // Modifiers are compared for exact equality, so a right press with Shift held does not
        // match BUTTON3_MASK and takes the single-click branch.
        if ((e.getModifiers() != InputEvent.BUTTON3_MASK) &&
            (e.getModifiers() != InputEvent.BUTTON2_MASK)) {
            // A double click does nothing here, since its first press already arrived with a count
            // of 1 and ran the single-click branch.
            if (e.getClickCount() == 2) {
            } else { // single click
            	Manager2.popupDelete.setVisible(false);
            	ManagerSnmp.snmpNodeClick();
            }
        } else { // right or middle button
            DefaultMutableTreeNode node =
            (DefaultMutableTreeNode) Manager2.jTree1.getLastSelectedPathComponent();
            if (node == null) return;
            // The node is the current selection, not one found from the click position. Only a
            // second-level node whose parent is named WAN gets the delete popup, placed at the
            // click point, and snmpNodeRightClick runs in either case.
            if ((node.getLevel() == 2) && (node.getParent().toString().equals("WAN"))) {
    			Manager2.popupDelete.setVisible(true);
    			Manager2.popupDelete.show(Manager2.jTree1, e.getX(), e.getY());
            }
            ManagerSnmp.snmpNodeRightClick(e, node);
        }
    } // end of mousePressed
}
