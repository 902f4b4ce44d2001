/*
 * Passes each action event it receives unchanged to Dialog_Root's jButtonCancel_actionPerformed.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Root_jButtonCancel_actionAdapter implements ActionListener {
  /**
   * Set by the constructor; every event goes to this dialog.
   */
  Dialog_Root adaptee;
  Dialog_Root_jButtonCancel_actionAdapter(Dialog_Root adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
