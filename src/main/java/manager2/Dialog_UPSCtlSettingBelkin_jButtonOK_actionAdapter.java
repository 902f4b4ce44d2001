/*
 * Forwards clicks on the OK button to Dialog_UPSCtlSettingBelkin.jButtonOK_actionPerformed, which
 * writes the checkbox value and then closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter implements ActionListener {
  Dialog_UPSCtlSettingBelkin adaptee;
  Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter(Dialog_UPSCtlSettingBelkin adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
