package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends OK button clicks on to the dialog, which saves the proxy settings and closes.
 */
class Dialog_Proxy_jButtonOK_actionAdapter implements ActionListener {
  Dialog_Proxy adaptee;
  Dialog_Proxy_jButtonOK_actionAdapter(Dialog_Proxy adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
