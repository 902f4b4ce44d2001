package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends OK button clicks on to the dialog, which validates the address and closes.
 */
class Dialog_AddAgentIP_jButtonOK_actionAdapter implements ActionListener {
  Dialog_AddAgentIP adaptee;
  Dialog_AddAgentIP_jButtonOK_actionAdapter(Dialog_AddAgentIP adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
