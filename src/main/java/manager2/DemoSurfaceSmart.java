/*
 * Paints the selected SNMP device's readings as label and value rows on a white panel, but only
 * when ManagerSnmp.snmpTree.isSnmpOnRightGui() is true. paintComponent runs on each repaint: it
 * draws the bold title, then calls line once per reading in a fixed order. Each line call moves
 * the shared y down before drawing, so a skipped reading leaves no gap.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Paints the readings of the selected SNMP device from Variables; a value Variables counts as
 * absent is left out.
 */
public class DemoSurfaceSmart extends JPanel {
    /**
     * Resource keys for the test result, picked by Variables.iTestStatus - 1, so a status of 1
     * shows Test_Passed and 6 shows Test_NotRun.
     */
    private static final String[] TEST_KEYS = {"Test_Passed", "Test_Warning", "Test_Error",
            "Test_Aborted", "Test_InProgress", "Test_NotRun"};
    /**
     * Baseline of the last drawn row; it is reset in each paintComponent and advanced only by
     * line.
     */
    private int y;

    public DemoSurfaceSmart() {
        setBackground(Color.white);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The panel is still cleared by super.paintComponent even when nothing else is drawn.
        if (!ManagerSnmp.snmpTree.isSnmpOnRightGui())
            return;
        g.setFont(getFont().deriveFont(Font.BOLD, 14f));
        g.drawString(Manager2.ViewBufferName, 20, 30);
        g.setFont(getFont());
        // The first shown row lands at 64 because line adds 24 before drawing. The next shown rows
        // are at 88, 112 and so on.
        y = 40;
        line(g, "Surface_Model", Variables.showString(Variables.IdentModelData), Variables.IdentModelData);
        line(g, "Surface_Serial", Variables.showString(Variables.SerialNumberDataString), Variables.SerialNumberDataString);
        line(g, "Surface_Status", Variables.showData(Variables.UPSStatusData), "" + Variables.UPSStatusData);
        line(g, "Surface_InputVolt", Variables.showData(Variables.InputVoltData), Variables.InputVoltData + " V");
        line(g, "Surface_InputFreq", Variables.showData(Variables.InputFreqData), Variables.InputFreqData + " Hz");
        line(g, "Surface_OutputVolt", Variables.showData(Variables.OutputVoltData), Variables.OutputVoltData + " V");
        line(g, "Surface_OutputFreq", Variables.showData(Variables.OutputFreqData), Variables.OutputFreqData + " Hz");
        line(g, "Surface_Load", Variables.showData(Variables.OutputLoadData), Variables.OutputLoadData + " %");
        int t = Variables.BatteryTempData;
        // Integer arithmetic truncates: 25 gives 225 / 5 + 32 = 77 °F, and -3 gives -27 / 5 = -5,
        // then 27 °F.
        line(g, "Surface_BatteryTemp", Variables.showData(t),
                Manager2.tempFahrenheit ? (t * 9 / 5 + 32) + " °F" : t + " °C");
        int test = Variables.iTestStatus;
        // Statuses outside 1..6, such as 0 or 7, hide the row, which also keeps TEST_KEYS from
        // being indexed out of range.
        line(g, "Surface_TestResult", test >= 1 && test <= TEST_KEYS.length,
                test >= 1 && test <= TEST_KEYS.length ? mautil.magetResourceMsg(TEST_KEYS[test - 1]) : "");
        line(g, "Surface_LastEvent1", Variables.showNotZeroData(Variables.LastEvent1Data),
                Variables.LastEvent1Data + "  " + Variables.LastEvent1String);
        line(g, "Surface_LastEvent2", Variables.showNotZeroData(Variables.LastEvent2Data),
                Variables.LastEvent2Data + "  " + Variables.LastEvent2String);
    }

    /**
     * Draws the resource label at x 20 and the value at x 220.
     */
    private void line(Graphics g, String key, boolean show, String value) {
        if (!show)
            return;
        y += 24;
        g.drawString(mautil.magetResourceMsg(key), 20, y);
        g.drawString(value, 220, y);
    }
}
