/*
 * Asks for one computer name and returns it through the static field
 * Dialog_Broadcast.sNewComputer. jbInit builds an absolute layout around a single text field, and
 * the constructor then swaps in resource text for the title and buttons. OK, or Enter in the
 * field, checks that the text is non-empty and accepted by sutil.validHostName, stores it and
 * disposes. Cancel stores an empty string, while closing the window disposes and leaves the field
 * untouched.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

import upsshare.sutil;

public class Dialog_AddBroadcastUser extends JDialog implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  TitledBorder titledBorder1;
  JTextField jTextFieldIP = new JTextField();


  public Dialog_AddBroadcastUser(Dialog parent)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Applied after jbInit, so the resource captions replace the literal "OK" and "Cancel" set
    // there.
    setTitle(mautil.magetResourceMsg("Dialog_AddBroadcastUser"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception
  {
    titledBorder1 = new TitledBorder(mautil.magetResourceMsg("Dialog_ComputerName"));
    setTitle(mautil.magetResourceMsg("Dialog_AddBroadcastUser"));

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(105);
    xYLayout1.setWidth(294);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddBroadcastUser_jButtonOK_actionAdapter(this));

    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(this));

    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    // Enter in the field runs the OK handler, with the same checks.
    jTextFieldIP.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonOK_actionPerformed(e);
      }
    });
    getContentPane().add(jPanel1, null);
    jPanel1.add(jPanel2,
                new XYConstraints(6, 6, 284, 65));
    jPanel2.add(jTextFieldIP, new XYConstraints(16, 5, 190, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(153, 74, 75, 24));
    jPanel1.add(jButtonOK, new XYConstraints(63, 74, 75, 24));
  }

  protected void processWindowEvent(WindowEvent e)
  {
    if(e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }


  void cancel()
  {
    System.gc();
    dispose();
  }
  public void actionPerformed(ActionEvent e)
  {
    // Disposes only for events from jButtonOK; events from any other source are ignored here.
    if(e.getSource() == jButtonOK)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    // Resets the shared field to empty, so an earlier entry is not left behind after Cancel.
    Dialog_Broadcast.sNewComputer = "";
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    String sIP = "";
    // The text is not trimmed, so a name with surrounding spaces reaches validHostName as typed,
    // and a field holding only spaces does not count as empty.
    sIP = jTextFieldIP.getText();
    if( sIP == null ) sIP = "";

    // An empty field gets its own message, separate from the invalid-name warning below.
    if( sIP.equals("") )
    {
      JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("DialogSpecialUser_ComputerEmpty"), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
      return;
    }
    if( !sutil.validHostName( sIP ) )
    {
      JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Warning_IPInvalid"), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Set only after both checks pass; any failure leaves the dialog open and the field unchanged.
    Dialog_Broadcast.sNewComputer = sIP;
    cancel();
  }

}
