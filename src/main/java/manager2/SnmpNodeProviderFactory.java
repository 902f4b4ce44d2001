/*
 * Chooses the SNMP node source by whether Manager2.jTree1 has a selection at call time, and makes
 * a new provider on each call.
 */
package manager2;

import javax.swing.tree.DefaultMutableTreeNode;

public class SnmpNodeProviderFactory {

	public static SnmpNodeProvider createProvider() {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)Manager2.jTree1.getLastSelectedPathComponent();
		SnmpNodeProvider provider;
		if (node != null) {
			provider = new SnmpNodeProviderDefault();
		}
		else {
			provider = new SnmpNodeProviderAlone();			
		}
        return provider;
    }
}
