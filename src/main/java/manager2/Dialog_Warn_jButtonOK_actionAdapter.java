package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends OK button clicks on to the dialog, which then closes itself.
 */
class Dialog_Warn_jButtonOK_actionAdapter implements ActionListener {
  Dialog_Warn adaptee;
  Dialog_Warn_jButtonOK_actionAdapter(Dialog_Warn adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
