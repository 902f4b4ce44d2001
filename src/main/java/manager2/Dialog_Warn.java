/*
 * Shows a message with one OK button under a caller-given title; there are constructors for a
 * Frame parent and a Dialog parent. jbInit sizes the panel and places the button from the message
 * length, so warnString must be set before it runs. OK, or closing the window, disposes the dialog
 * through cancel().
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_Warn  extends JDialog implements ActionListener  {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JLabel jLabel1 = new JLabel();
  String warnString;

  public Dialog_Warn(Frame parent, String sTitle, String sMessages)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Needed before jbInit, which reads its length; a null message makes jbInit throw, and the
    // catch only prints it.
    warnString=sMessages;
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    setTitle(sTitle);
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jLabel1.setText(sMessages);
    pack();
    setResizable(false);
  }

  public Dialog_Warn(Dialog parent, String sTitle, String sMessages)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    warnString=sMessages;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    setTitle(sTitle);
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jLabel1.setText(sMessages);
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    int strLen=warnString.length();
    int tmpInt;
    // Width grows by 6 pixels per character plus 20, with a floor of 380: 60 characters give
    // exactly 380, and 100 characters give 620.
    xYLayout1.setHeight(86);
    // width grows with the message length
    tmpInt=strLen*6+20;
    if (tmpInt<380) tmpInt=380;
    xYLayout1.setWidth(tmpInt);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Warn_jButtonOK_actionAdapter(this));
    // Placeholder only; the constructor replaces it with the real message after jbInit returns.
    jLabel1.setText("Do you want to pause counting down?");
    getContentPane().add(jPanel1, null);
    jPanel1.add(jLabel1, new XYConstraints(7, 8, tmpInt-10, 31));
    // The button's x grows by 3 per character minus 22, with a floor of 130: 100 characters put it
    // at 278, and short messages leave it at 130.
    tmpInt=strLen*3-22;
    if (tmpInt<130) tmpInt=130;
    jPanel1.add(jButtonOK, new XYConstraints(tmpInt, 48, 75, 24));
  }

  //overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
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
    if( e.getSource() == jButtonOK )
      cancel();
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    cancel();
  }
}
