/*
 * Pins the static show rules of Variables: showData rejects only -1 here, showNotZeroData also
 * rejects 0, and showString rejects null, empty, "null" and "NULL" but accepts a single space.
 */
package manager2;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ManagerRulesTest {
    @Test
    void variablesShowRules() {
        assertFalse(Variables.showData(-1));
        assertTrue(Variables.showData(0) && Variables.showData(-2));
        assertFalse(Variables.showNotZeroData(0) || Variables.showNotZeroData(-1));
        assertTrue(Variables.showNotZeroData(5) && Variables.showNotZeroData(-2));
        for (String s : new String[] {null, "", "null", "NULL"})
            assertFalse(Variables.showString(s), s);
        assertTrue(Variables.showString(" ") && Variables.showString("M1"));
        // Each row is humidity data, EMD type, expected showEmd. With data 45 only types 0 and 3
        // show, and data 0 hides. finally zeroes both statics for later tests.
        int[][] emd = {{45, 0, 1}, {45, 1, 0}, {45, 2, 0}, {45, 3, 1}, {0, 0, 0}};
        try {
            for (int[] r : emd) {
                Variables.iEMDHumData = r[0];
                Variables.iEMDType = r[1];
                assertEquals(r[2] == 1, Variables.showEmd(), r[0] + "/" + r[1]);
            }
        } finally {
            Variables.iEMDHumData = 0;
            Variables.iEMDType = 0;
        }
    }
}
