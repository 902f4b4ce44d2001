/*
 * Reads the node, level and path live from the current selection of Manager2.jTree1 on every call,
 * so its answers follow any later change of selection.
 */
package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class SnmpNodeProviderDefault implements SnmpNodeProvider {

	public int providerNodeLevel() {
		// This needs a selected node, because getLevel is called directly on the result; the
		// factory returns this provider only when a selection exists at creation time.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)Manager2.jTree1.getLastSelectedPathComponent();
		return node.getLevel();
	}

	public DefaultMutableTreeNode providerSelectedNode() {
		return (DefaultMutableTreeNode)Manager2.jTree1.getLastSelectedPathComponent();
	}

	public TreePath providerSelectionPath() {
		return Manager2.jTree1.getSelectionPath();
		}

	public boolean isAloneNode() {
		return false;
	}

}
