/*
 * Tests the remote shutdown rules: the save string holding each UPS's task groups, group
 * renumbering by clean, when a group fires, and how delays compare with minutes. Two further tests
 * cover the device's hex address and the network class's port lookup.
 */
package daldaRio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import beans.Device;
import pelrenex.NetworkClass;

class RemoteShutdownRulesTest {
    /**
     * Builds a manager from one save string, read as the tasks of UPS ups on port port.
     */
    static RemoteShutdownManager load(int port, int ups, String s) {
        RemoteShutdownManager m = new RemoteShutdownManager();
        m.addTasksToGroup(port, ups, s);
        return m;
    }

    /**
     * The device flags and the condition result are set directly, so the group check sees just
     * these three values.
     */
    static RemoteShutdownTask task(boolean lost, boolean off, boolean satisfied) {
        Device d = new Device(0, 0);
        d.setLost(lost);
        d.setOutputOff(off);
        RemoteShutdownCondition c = new RemoteShutdownCondition(1, 60);
        c.setSatisfied(satisfied);
        return new RemoteShutdownTask(d, c);
    }

    /**
     * Puts the tasks into group 0 and returns its verdict; with no tasks the group is empty.
     */
    static boolean check(RemoteShutdownTask... tasks) {
        RemoteShutdownTaskGroup g = new RemoteShutdownTaskGroup(0);
        for (RemoteShutdownTask t : tasks)
            g.addTask(t);
        return g.checkTaskGroup();
    }

    @Test
    void saveStringRoundTrip() {
        // The first entry puts the place and model_serial before its four fields; the model and
        // serial are split at the underscore.
        String s = "Server Room,UPS1_SN-1+1,120,0,h1;0,0,1,h2";
        RemoteShutdownManager m = load(0, 0, s);
        assertEquals(s, m.getSaveString(0, 0));
        assertEquals("UPS1", m.getTaskGroup(0).getTask(0).getDevice().getModel());
        assertEquals("SN-1", m.getTaskGroup(0).getTask(0).getDevice().getSerial());
        assertEquals("", m.getSaveString(0, 1));
        // another UPS joins group 0 and takes its agents; each UPS saves only its own tasks
        m.addTasksToGroup(0, 1, "Server Room,UPS2+0,0,0,other");
        assertEquals(s, m.getSaveString(0, 0));
        assertEquals("Server Room,UPS2+0,0,0,h1", m.getSaveString(0, 1));
        // entries without four fields are skipped; later entries of a group keep the first agents
        assertEquals("P,M+1,60,0,a;0,0,1,b", load(0, 0, "P,M+1,60,0,a;bad,1;0,0,1,b").getSaveString(0, 0));
        assertEquals("P,M+1,60,0,a;0,0,0,a", load(0, 0, "P,M+1,60,0,a;0,0,0,b").getSaveString(0, 0));
        assertEquals(0, load(0, 0, "").getTaskGroupCount());
        // Agents are separated by spaces and compared as a set, so their order does not matter.
        RemoteShutdownManager two = load(2, 3, "P,M+1,60,0,a b");
        assertEquals(java.util.Set.of("a", "b"), java.util.Set.of(two.getTaskGroup(0).getAgentsString().split(" ")));
        assertEquals(two.getSaveString(2, 3), load(2, 3, two.getSaveString(2, 3)).getSaveString(2, 3));
    }

    @Test
    void cleanRenumbersGroupsFromZeroInOrder() {
        // Groups 0, 2 and 5 leave gaps; clean closes them in ascending order, so group 5 becomes 2
        // and stays the same object.
        RemoteShutdownManager m = load(0, 0, "P,M+1,60,0,a;1,60,2,b;1,60,5,c");
        RemoteShutdownTaskGroup last = m.getTaskGroup(5);
        m.clean();
        assertArrayEquals(new Object[] {0, 1, 2}, m.getKeyArray());
        assertSame(last, m.getTaskGroup(2));
        assertEquals(2, last.getGroupId());
        assertEquals("P,M+1,60,0,a;1,60,1,b;1,60,2,c", m.getSaveString(0, 0));
        // With group 0 removed, b's group comes first and takes the place and model prefix; two
        // groups remain, so the next index is 2.
        m.removeTaskGroup(0);
        m.clean();
        assertEquals(2, m.getGroupIndex());
        assertEquals("P,M+1,60,0,b;1,60,1,c", m.getSaveString(0, 0));
        RemoteShutdownManager empty = new RemoteShutdownManager();
        empty.clean();
        assertEquals(0, empty.getGroupIndex());
    }

    @Test
    void checkTaskGroupNeedsARunningUpsAndEveryRunningConditionMet() {
        // Fires only when at least one task's UPS is neither lost nor output off and every such
        // task's condition is met; tasks of a lost or off UPS are ignored even when unsatisfied.
        assertFalse(check());
        assertFalse(check(task(true, false, true)));
        assertFalse(check(task(false, true, true)));
        assertFalse(check(task(true, false, true), task(false, true, true)));
        assertTrue(check(task(false, false, true)));
        assertTrue(check(task(true, false, false), task(false, false, true)));
        assertTrue(check(task(false, true, false), task(false, false, true)));
        assertFalse(check(task(false, false, true), task(false, false, false)));
    }

    @Test
    void checkDelayTimeComparesMinutesWithSeconds() {
        // True once minutes times 60 reaches the delay in seconds: 120 s fails at 1 (60) and
        // passes at 2 (120); 150 s fails at 2 and passes at 3 (180).
        RemoteShutdownCondition c = new RemoteShutdownCondition(1, 120);
        assertFalse(c.checkDelayTime(1));
        assertTrue(c.checkDelayTime(2));
        assertFalse(new RemoteShutdownCondition(1, 150).checkDelayTime(2));
        assertTrue(new RemoteShutdownCondition(1, 150).checkDelayTime(3));
        assertTrue(new RemoteShutdownCondition(1, 0).checkDelayTime(0));
    }

    @Test
    void deviceCmcAddrReadsBackTheHexItStores() {
        Device d = new Device(0, 0);
        // Stored as two-digit uppercase hex: 10 gives 0A and reads back as 10.
        d.setCmcAddrInt(10);
        assertEquals("0A", d.getCmcAddr());
        assertEquals(10, d.getCmcAddrInt());
        d.setCmcAddrInt(255);
        assertEquals("FF", d.getCmcAddr());
    }

    @Test
    void deletedPortIsNoLongerFoundByItsIndex() {
        NetworkClass n = new NetworkClass();
        n.addNewAgent();
        n.getAgent(0).addNewPort();
        n.getAgent(0).addNewPort();
        // The lookup by index 7 must find port 1, and must find nothing once deletePort has run.
        n.getPort(0, 1).setPortIndex(7);
        assertSame(n.getPort(0, 1), n.getPortByPortIndex(0, 7));
        n.getAgent(0).deletePort();
        assertNull(n.getPortByPortIndex(0, 7));
    }
}
