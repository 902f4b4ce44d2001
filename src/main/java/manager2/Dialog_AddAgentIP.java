/*
 * Collects one host name or IP address in a dialog and hands it back through a static field chosen
 * by the constructor's type argument. The constructor builds an absolute-positioned layout in
 * jbInit, then replaces the literal title and button captions with resource text and packs. OK, or
 * Enter in the text field, trims the text, checks it with sutil.validHostName, stores it and
 * disposes. Cancel stores an empty string and disposes.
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

import upsshare.sutil;

public class Dialog_AddAgentIP extends JDialog implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  TitledBorder titledBorder1;
  JLabel jLabelIP = new JLabel();
  JTextField jTextFieldIP = new JTextField();

  /**
   * Selects which static field receives the result: 0 means Dialog_AddShutdownAgent.agentIP, and
   * any other value means Dialog_Settings.AllowagentIP.
   */
  int iParentType = 0;
  
  public Dialog_AddAgentIP(Dialog parent,int type)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    iParentType = type;
    
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Runs after jbInit, so these resource strings replace the literal "Add Agent", "OK" and
    // "Cancel" set there.
    setTitle(mautil.magetResourceMsg("DialogSettingsAgentIP"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception
  {
    titledBorder1 = new TitledBorder(mautil.magetResourceMsg("Dialog_ManualGroup"));
    setTitle("Add Agent");

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(105);
    xYLayout1.setWidth(394);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddAgentIP_jButtonOK_actionAdapter(this));

    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddAgentIP_jButtonCancel_actionAdapter(this));
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
    // Pressing Enter in the field runs the same validation and storing as the OK button.
    jTextFieldIP.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonOK_actionPerformed(e);
      }
    });
    getContentPane().add(jPanel1, null);
    jPanel1.add(jPanel2,  new XYConstraints(6, 6, 384, 65));
    jPanel2.add(jLabelIP, new XYConstraints(4, 5, 250, 24));
    jPanel2.add(jTextFieldIP, new XYConstraints(185, 5, 146, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(203, 74, 75, 24));
    jPanel1.add(jButtonOK, new XYConstraints(63, 74, 75, 24));
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // Closing the window only disposes the dialog, so unlike the Cancel button it leaves the
    // target static field as it was.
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

  /**
   * Disposes only for events whose source is jButtonOK; events from any other source are ignored
   * here.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == jButtonOK)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    // Writes an empty string into the same field that OK would fill, so an earlier value does not
    // remain after Cancel.
    if( iParentType == 0 )
      Dialog_AddShutdownAgent.agentIP = "";
    else
      Dialog_Settings.AllowagentIP = "";
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    String sIP = "";
    sIP = jTextFieldIP.getText();
    // Trimming first means surrounding spaces neither reach the validity check nor get stored.
    sIP = sIP.trim();
    // When the check fails, an error message is shown and the dialog stays open with nothing
    // written.
    if( sutil.validHostName(sIP) )
    {
      if( iParentType == 0 )
        Dialog_AddShutdownAgent.agentIP = sIP;
      else
        Dialog_Settings.AllowagentIP = sIP;
      cancel();
    }else
    {
      JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Warning_IPInvalid"), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
    }
  }

}
