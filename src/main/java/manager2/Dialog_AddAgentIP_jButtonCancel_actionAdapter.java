package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends Cancel button clicks on to the dialog, which clears the result and closes.
 */
class Dialog_AddAgentIP_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_AddAgentIP adaptee;
  Dialog_AddAgentIP_jButtonCancel_actionAdapter(Dialog_AddAgentIP adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
