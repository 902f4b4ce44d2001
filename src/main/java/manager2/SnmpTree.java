/*
 * Holds the selection state of an SNMP tree: the selected node, its parent and grandparent, the
 * selected TreePath and its depth level, plus two flags. Callers fill these through the setters.
 * toParentNode then moves the selection one level up and copies the result into static fields of
 * ManagerSnmp and Manager2.
 */
package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SnmpTree {
	
	
	private int selectedLevel;
	private DefaultMutableTreeNode selectedNode ;
	private DefaultMutableTreeNode parentNode;
	private DefaultMutableTreeNode parentParentNode;
	private TreePath selectedPath;
	private boolean isSnmpOnRightGui=false;

	
	private boolean isNeedRepaint=false;
	
	
	/**
	 * Shifts the node chain up one step. parentParentNode is cleared because nothing above it is
	 * kept, so a second call without setParentParentNode leaves parentNode null. The level drops
	 * with no lower bound, and the path is shortened only when one is set.
	 */
	public void toParentNode(){
		selectedNode=parentNode;
		parentNode=parentParentNode;
		parentParentNode=null;
		if(selectedPath!=null)
			selectedPath=selectedPath.getParentPath();
		selectedLevel--;
		ManagerSnmp.snmpNode=selectedNode;
		ManagerSnmp.snmpNodeLevel=selectedLevel;
		ManagerSnmp.snmpSelectionPath=selectedPath;
		Manager2.selectionPath=selectedPath;
	}

	public DefaultMutableTreeNode getParentNode() {
		return parentNode;
	}

	public void setParentNode(TreeNode parentNode) {
		// The cast throws ClassCastException for any TreeNode that is not a
		// DefaultMutableTreeNode, and the same holds for setParentParentNode.
		this.parentNode = (DefaultMutableTreeNode)parentNode;
	}

	public DefaultMutableTreeNode getParentParentNode() {
		return parentParentNode;
	}

	public void setParentParentNode(TreeNode parentParentNode) {
		this.parentParentNode = (DefaultMutableTreeNode)parentParentNode;
	}

	public int getSelectedLevel() {
		return selectedLevel;
	}

	public void setSelectedLevel(int selectedLevel) {
		this.selectedLevel = selectedLevel;
	}

	public DefaultMutableTreeNode getSelectedNode() {
		return selectedNode;
	}

	public void setSelectedNode(DefaultMutableTreeNode selectedNode) {
		this.selectedNode = selectedNode;
	}

	public TreePath getSelectedPath() {
		return selectedPath;
	}

	public void setSelectedPath(TreePath selectedPath) {
		this.selectedPath = selectedPath;
	}

	public boolean isSnmpOnRightGui() {
		return isSnmpOnRightGui;
	}

	public void setSnmpOnRightGui(boolean isSnmpOnRightGui) {
		this.isSnmpOnRightGui = isSnmpOnRightGui;
	}
	public boolean isNeedRepaint() {
		return isNeedRepaint;
	}

	public void setNeedRepaint(boolean isNeedRepaint) {
		this.isNeedRepaint = isNeedRepaint;
	}
}
