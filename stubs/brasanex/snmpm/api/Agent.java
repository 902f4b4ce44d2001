// Stand-in for the SNMP manager module's agent record (brasanex.snmpm.api.Agent), which cannot be had.
package brasanex.snmpm.api;

import brasanex.snmpm.mib.MibVendor;

/** The SNMP agent (UPS card) at one address and the MIB vendor its traps come from. */
public class Agent {
    private final String ip;
    private MibVendor vendor;

    public Agent(String ip, MibVendor vendor) {
        this.ip = ip;
        this.vendor = vendor;
    }

    public String getIp() {
        return ip;
    }

    public MibVendor getVendor() {
        return vendor;
    }

    public void setVendor(MibVendor vendor) {
        this.vendor = vendor;
    }
}
