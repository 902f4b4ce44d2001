// Stand-in for the SNMP manager module's trap event (brasanex.snmpm.mib.EventItem), which cannot be had.
package brasanex.snmpm.mib;

/** One received trap: its id (a brasanex.event.ConstTrap value) and the status it carried. */
public class EventItem {
    private final Integer trapid;
    private final int status;

    public EventItem(int trapid, int status) {
        this.trapid = trapid;
        this.status = status;
    }

    public Integer getTrapid() {
        return trapid;
    }

    public int getStatus() {
        return status;
    }
}
