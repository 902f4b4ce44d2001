/*
 * Abstracts where callers get the selected tree node, its selection path and its level;
 * isAloneNode reports which kind of source is answering.
 */
package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public interface SnmpNodeProvider {
	
	public abstract TreePath providerSelectionPath();
	
	public abstract DefaultMutableTreeNode providerSelectedNode();
	
	public abstract int providerNodeLevel();
	
	public abstract boolean isAloneNode();

}
