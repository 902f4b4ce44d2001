// Stand-in for the SNMP manager module's device record (brasanex.snmpm.api.Device), which cannot be had.
package brasanex.snmpm.api;

/** A UPS device reached through its agent; keeps the last test result seen (-1 = none yet). */
public class Device {
    private final Agent agent;
    private int oldTestresult = -1;

    public Device(Agent agent) {
        this.agent = agent;
    }

    public Agent getPAgent() {
        return agent;
    }

    public int getOldTestresult() {
        return oldTestresult;
    }

    public void setOldTestresult(int v) {
        oldTestresult = v;
    }
}
