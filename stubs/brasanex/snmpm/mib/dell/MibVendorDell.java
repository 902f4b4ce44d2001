// Stand-in for the SNMP manager module's Dell MIB vendor (brasanex.snmpm.mib.dell.MibVendorDell), which cannot be had.
package brasanex.snmpm.mib.dell;

import brasanex.snmpm.mib.MibVendor;

/** Agents whose trap enterprise lies under 1.3.6.1.4.1.674. */
public class MibVendorDell extends MibVendor {
}
