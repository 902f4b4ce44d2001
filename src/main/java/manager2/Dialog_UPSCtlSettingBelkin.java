/*
 * Shows one checkbox for the UPS setting stored as item 720 for the port and UPS selected in
 * Manager2, and writes it back when OK is pressed. The constructor optionally fetches group data,
 * runs jbInit to build the fixed layout, then replaces the default texts with resource strings and
 * loads the checkbox from item 720. On OK the new value is written, and only a real 0/1 flip
 * triggers a follow-up call, chosen by Manager2.ViewBuffer. Cancel, OK and closing the window all
 * end in cancel(), which disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_UPSCtlSettingBelkin  extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelAudibleGroup = new JLabel();
    JCheckBox jCheckBoxBatAlarm = new JCheckBox();
    JLabel jLabelAudibleSpace = new JLabel();

    public Dialog_UPSCtlSettingBelkin(Frame parent)
    {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // With a nonzero ViewBuffer, group 25 for the selected port and UPS is fetched first, so
        // the read of item 720 further down comes after it.
        if (Manager2.ViewBuffer!=0)
            masnmputil.magetRemoteGroupData(25,Manager2.selPortIndex,Manager2.selUPSIndex);

        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // jbInit has already set English defaults, so these resource texts must come after it to
        // overwrite them.
        setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
        jLabelAudibleGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Audible"));
        jCheckBoxBatAlarm.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatAudible"));

        // Only administrators can apply a change; Cancel stays enabled for everyone.
        jButtonOK.setEnabled(Manager2.administrator);

        // 720: battery audible alarm setting
        int tmpInt=mautil.magetUPSInfoInt(Manager2.osName,720,
                                          Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        // Only an exact 1 ticks the box, so 0, -1 or any other stored value shows it cleared.
        if (tmpInt==1)
            jCheckBoxBatAlarm.setSelected(true);
        else
            jCheckBoxBatAlarm.setSelected(false);


        // Packing after the texts are set sizes the dialog to the 520x150 XYLayout panel.
        pack();
        setResizable(false);
    }

    private void jbInit() throws Exception {
        this.setTitle("UPS Control Parameters");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setWidth(520);
        xYLayout1.setHeight(150);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter(this));

        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setNextFocusableComponent(jButtonOK);
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_UPSCtlSettingBelkin_jButtonCancel_actionAdapter(this));
        jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
        jCheckBoxBatAlarm.setSelected(false);
        getContentPane().add(jPanel1, null);
        jPanel1.add(jLabelAudibleGroup, new XYConstraints(12, 12, 470, 23));
        jPanel1.add(jCheckBoxBatAlarm, new XYConstraints(17, 46, 500, 23));
        // This etched frame spans y 30 to 100 behind the checkbox; it is added after it so Swing
        // paints it underneath.
        jPanel1.add(jLabelAudibleSpace, new XYConstraints(9, 30, 510, 70));
        jPanel1.add(jButtonCancel, new XYConstraints(290, 110, 80, 24));
        jPanel1.add(jButtonOK, new XYConstraints(150, 110, 80, 24));
    }

    //overridden so the dialog is closed when the window is closed
    protected void processWindowEvent(WindowEvent e) {
        // Routing the close box through cancel() gives the same disposal as the Cancel button.
        if (e.getID() == WindowEvent.WINDOW_CLOSING ) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    //Close the dialog
    void cancel() {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if( e.getSource() == jButtonCancel )
            cancel();
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Item 720 is read again instead of reusing the constructor value. bChg is set only when the
     * stored value is the opposite 0 or 1; for example, stored 0 with the box ticked writes 1 and
     * sets bChg. A stored -1 is overwritten but never counts as a change.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        boolean bChg=false;
        int tmpInt=mautil.magetUPSInfoInt(Manager2.osName,720,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        if (jCheckBoxBatAlarm.isSelected()==true)
        {
            if (tmpInt==0) bChg=true;
            mautil.masetUPSInfoData(Manager2.osName,720,1,"",-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        }
        else
        {
            if (tmpInt==1) bChg=true;
            mautil.masetUPSInfoData(Manager2.osName,720,0,"",-1L,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        }

        // The write always happens; what follows a change depends on ViewBuffer: nonzero calls
        // masetRemoteCTLAlarm, zero calls masetDataIntExt with item 112.
        if (Manager2.ViewBuffer!=0)
        {
            if (bChg)
            {
                masnmputil snmpinst=new masnmputil();
                snmpinst.masetRemoteCTLAlarm(0,Manager2.selPortIndex,0);
            }
        }
        else if (bChg)
            mautil.masetDataIntExt(Manager2.osName,112,Manager2.selPortIndex,0,Manager2.selUPSIndex,Manager2.ViewBuffer);

        // The dialog closes after every OK, changed or not.
        cancel();
    }
}
