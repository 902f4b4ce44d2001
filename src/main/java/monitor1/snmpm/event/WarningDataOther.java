/*
 * Builds the same kind of epid-to-Warning table as the Dell variant, but takes the epids and their
 * resource keys from ResConstants, so it covers whatever event set is defined there.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sclass.ResConstants;

/**
 * WarningDataOther 如果服务器监控类型不确定,采用此类
 * 
 */
public class WarningDataOther implements WarningData {

    private Map map = new HashMap();
    private static WarningData instance = new WarningDataOther();

    public static WarningData instance() {
        return instance;
    }

    /**
     * The special cases match the Dell table: 0 and 5 get a ShutdownDell with pager actions 1 and
     * 3, 2 and 3 get pager actions 2 and 4, and 16 gets a ShutdownDell only. Every other epid gets
     * neither. Elements of getEpIds must be Integer for the cast.
     */
    private WarningDataOther() {
        Iterator it = ResConstants.getEpIds().iterator();
        while (it.hasNext()) {
            int epid = ((Integer) it.next()).intValue();
            
            if (epid == 0) {
                add(epid, ResConstants.getEPEventResID(epid), new ShutdownDell(), 1);
            } else if (epid == 2) {
                add(epid, ResConstants.getEPEventResID(epid), null, 2);
            } else if (epid == 3) {
                add(epid, ResConstants.getEPEventResID(epid), null, 4);
            } else if (epid == 5) {
                add(epid, ResConstants.getEPEventResID(epid), new ShutdownDell(), 3);
            } else if (epid == 16) {
                add(epid, ResConstants.getEPEventResID(epid), new ShutdownDell());
            } else {
                add(epid, ResConstants.getEPEventResID(epid));
            }
        }

    }

    private void add(int epid, String capid) {
        add(epid, capid, null, Warning.PAGER_ACTION_NO);
    }

    private void add(int epid, String capid, Shutdown shutdown) {
        add(epid, capid, shutdown, Warning.PAGER_ACTION_NO);
    }

    private void add(int epid, String capid, Shutdown shutdown, int pagerAct) {
        Warning warning = new Warning(epid, capid, shutdown, pagerAct);
        map.put(new Integer(epid), warning);
    }

    /**
     * Returns null when ResConstants did not list the epid.
     */
    public Warning getWarning(int epid) {
        return (Warning) map.get(new Integer(epid));
    }

}
