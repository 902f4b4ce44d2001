// Stand-in for the SNMP manager module's MIB vendor type (brasanex.snmpm.mib.MibVendor), which cannot be had.
package brasanex.snmpm.mib;

/** The MIB family an agent's traps belong to; this plain class is the generic (non-Dell) one. */
public class MibVendor {
}
