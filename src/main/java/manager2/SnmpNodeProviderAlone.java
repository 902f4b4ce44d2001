/*
 * Serves the node, path and level held in ManagerSnmp's static fields instead of reading the tree;
 * SnmpNodeProviderFactory picks it when jTree1 has no selection.
 */
package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class SnmpNodeProviderAlone implements SnmpNodeProvider  {

	public int providerNodeLevel() {
		return ManagerSnmp.snmpNodeLevel;
	}
	
    public DefaultMutableTreeNode providerSelectedNode() {
		return ManagerSnmp.snmpNode;
	}
	
    public TreePath providerSelectionPath() {
		return ManagerSnmp.snmpSelectionPath;
	}

	public boolean isAloneNode() {
		return true;
	}

}
