/*
 * Passes each action event it receives unchanged to Dialog_Proxy's jButtonCancel_actionPerformed.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Proxy_jButtonCancel_actionAdapter implements ActionListener {
  /**
   * Set by the constructor; every event goes to this dialog.
   */
  Dialog_Proxy adaptee;
  Dialog_Proxy_jButtonCancel_actionAdapter(Dialog_Proxy adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
