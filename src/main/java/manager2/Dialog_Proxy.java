/*
 * Loads seven settings through mautil.magetDataInt and magetDataString, each by a numeric id from
 * 240 to 246 with Manager2.osName and Manager2.ViewBuffer, into the proxy controls, and on OK
 * writes them back with mautil.masetData before saving. Use Proxy gates the address, port and Need
 * Authentication controls, and the user, password and realm controls are enabled only when both
 * checkboxes are selected; the constructor and both checkbox handlers apply this rule. A nonzero
 * ViewBuffer adds masnmputil calls before the reads and after the writes. OK is enabled only when
 * Manager2.administrator is set, which Dialog_Root decides.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Dialog_Proxy
    extends JDialog
    implements ActionListener      //for Cancel
{
  /**
   * Absolute layout for jPanel1; each XYConstraints in jbInit gives x, y, width and height in
   * pixels inside the 440 by 200 area set there.
   */
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabelProxyGroup = new JLabel();
  /**
   * Label with no text, used only for its etched border as a frame around the proxy controls.
   */
  JLabel jLabelProxySpace = new JLabel();
  JCheckBox jCheckBoxUseProxy = new JCheckBox();
  JLabel jLabelIP = new JLabel();
  JLabel jLabelPort = new JLabel();
  JCheckBox jCheckBoxNeedAuth = new JCheckBox();
  JLabel jLabelUser = new JLabel();
  JLabel jLabelPassword = new JLabel();
  JLabel jLabelRealm = new JLabel();
  JTextField jTextFieldIP = new JTextField();
  JTextField jTextFieldPort = new JTextField();
  JTextField jTextFieldUser = new JTextField();
  JTextField jTextFieldRealm = new JTextField();
  /**
   * Its foreground is switched to the dialog background while disabled and back to black when
   * enabled, so the characters are drawn invisibly while disabled.
   */
  JPasswordField jTextPassword = new JPasswordField();


  public Dialog_Proxy(Dialog parent)
  {
    super(parent);
    // Window events are enabled so processWindowEvent receives WINDOW_CLOSING and routes it
    // through cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // With a nonzero ViewBuffer, masnmputil.magetRemoteGroupData(11, 0, 0) runs before any value
    // below is read; with 0 it is skipped.
    if (Manager2.ViewBuffer != 0)
      masnmputil.magetRemoteGroupData(11,
                                      0, 0);
    // These run after jbInit, so the resource texts replace the English defaults set there.
    setTitle(mautil.magetResourceMsg("DialogEMailSettings"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jCheckBoxUseProxy.setText(mautil.magetResourceMsg("Dialog_Proxy_Use"));
    jLabelProxyGroup.setText(mautil.magetResourceMsg("Dialog_Proxy_Group"));
    jCheckBoxUseProxy.setText(mautil.magetResourceMsg("Dialog_Proxy_Use"));
    jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
    jLabelPort.setText(mautil.magetResourceMsg("Dialog_Proxy_Port"));
    jCheckBoxNeedAuth.setText(mautil.magetResourceMsg("Dialog_Proxy_Auth"));
    jLabelUser.setText(mautil.magetResourceMsg("Dialog_Proxy_User"));
    jLabelPassword.setText(mautil.magetResourceMsg("Dialog_AuthPassword"));
    jLabelRealm.setText(mautil.magetResourceMsg("Dialog_Proxy_Realm"));
    jTextFieldIP.setText(mautil.magetDataString(Manager2.osName,
                         241,
                         -1,
                         Manager2.ViewBuffer));
    // The port comes back as an int and is shown as decimal text, e.g. 3128 becomes "3128".
    int tmpInt = mautil.magetDataInt(Manager2.osName,
                                     242,
                                     -1,
                                     Manager2.ViewBuffer);
    jTextFieldPort.setText(String.valueOf(tmpInt));
    jTextFieldUser.setText(mautil.magetDataString(Manager2.osName,
                                                  244,
                                                  -1,
                                                  Manager2.ViewBuffer));
    jTextPassword.setText(mautil.magetDataString(Manager2.osName,
                                                 245,
                                                 -1,
                                                 Manager2.ViewBuffer));
    jTextFieldRealm.setText(mautil.magetDataString(Manager2.osName,
        246,
        -1,
        Manager2.ViewBuffer));
    // The flag read with id 240 selects Use Proxy only when it equals 1; any other value, such as
    // 0 or 2, leaves it clear and disables the address, port and Need Authentication controls.
    tmpInt = mautil.magetDataInt(Manager2.osName,
                                 240,
                                 -1,
                                 Manager2.ViewBuffer);
    if (tmpInt != 1)
    {
      jCheckBoxUseProxy.setSelected(false);
      jTextFieldIP.setEnabled(false);
      jLabelIP.setEnabled(false);
      jTextFieldPort.setEnabled(false);
      jLabelPort.setEnabled(false);
      jCheckBoxNeedAuth.setEnabled(false);
    }
    else
      jCheckBoxUseProxy.setSelected(true);

    // tmpInt now holds the flag read with id 243, which the check below combines with Use Proxy.
    tmpInt = mautil.magetDataInt(Manager2.osName,
                                 243,
                                 -1,
                                 Manager2.ViewBuffer);
    if (tmpInt == 1)
      jCheckBoxNeedAuth.setSelected(true);
    else
      jCheckBoxNeedAuth.setSelected(false);
    // User, password and realm stay enabled only if Use Proxy is selected and the 243 flag is 1;
    // e.g. 240 = 1 and 243 = 0 disable them while address and port stay enabled.
    if ( (!jCheckBoxUseProxy.isSelected()) || (tmpInt != 1))
    {
      jTextFieldUser.setEnabled(false);
      jLabelUser.setEnabled(false);
      jTextPassword.setEnabled(false);
      jTextPassword.setForeground(getBackground());
      jLabelPassword.setEnabled(false);
      jTextFieldRealm.setEnabled(false);
      jLabelRealm.setEnabled(false);
    }

    // OK follows Manager2.administrator as it stands at construction; a later change to that flag
    // does not re-enable the button here.
    jButtonOK.setEnabled(Manager2.administrator);
    // pack sizes the dialog to the panel's preferred size, the 440 by 200 set on xYLayout1, before
    // resizing is turned off.
    pack();
    setResizable(false);
  }

//Component initialization
  private void jbInit() throws Exception
  {
    // Sets English defaults and the absolute layout; the constructor replaces these texts with
    // resource messages afterwards.
    setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(200);
    xYLayout1.setWidth(440);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Proxy_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Proxy_jButtonCancel_actionAdapter(this));
    jLabelProxySpace.setBorder(BorderFactory.createEtchedBorder());
    jCheckBoxNeedAuth.setMnemonic('E');
    jCheckBoxNeedAuth.setText("Need Authtication");
    jCheckBoxNeedAuth.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxNeedAuth_actionPerformed(e);
      }
    });
    jCheckBoxUseProxy.setMnemonic('U');
    jCheckBoxUseProxy.setText("Use Proxy");
    jCheckBoxUseProxy.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxUseProxy_actionPerformed(e);
      }
    });
    jLabelPassword.setText("Password:");
    jLabelIP.setText("IP Address");
    jLabelPort.setText("Port");
    jLabelUser.setText("User name");
    jLabelPassword.setText("Password");
    jLabelRealm.setText("Realm");
    // The panel fills the content pane; e.g. OK sits at x 100 and Cancel at x 260, both 80 by 24
    // on row y 170.
    getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel, new XYConstraints(260, 170, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(100, 170, 80, 24));
    jPanel1.add(jLabelProxyGroup, new XYConstraints(15, 9, 120, 22));
    jPanel1.add(jCheckBoxUseProxy, new XYConstraints(15, 39, 279, 22));
    jPanel1.add(jLabelIP, new XYConstraints(15, 64, 80, 22));
    jPanel1.add(jTextFieldIP, new XYConstraints(100, 64, 120, 22));
    jPanel1.add(jLabelPort, new XYConstraints(240, 64, 40, 22));
    jPanel1.add(jTextFieldPort, new XYConstraints(280, 64, 60, 22));
    jPanel1.add(jCheckBoxNeedAuth, new XYConstraints(15, 94, 279, 22));
    jPanel1.add(jLabelUser, new XYConstraints(15, 119, 80, 22));
    jPanel1.add(jTextFieldUser, new XYConstraints(100, 119, 60, 22));
    jPanel1.add(jLabelPassword, new XYConstraints(180, 119, 60, 22));
    jPanel1.add(jTextPassword, new XYConstraints(240, 119, 60, 22));
    jPanel1.add(jLabelRealm, new XYConstraints(320, 119, 40, 22));
    jPanel1.add(jTextFieldRealm, new XYConstraints(360, 119, 60, 22));
    // Added last so it is lowest in the panel's z-order and its border paints behind the controls
    // it encloses, from (9, 34) to (429, 147).
    jPanel1.add(jLabelProxySpace, new XYConstraints(9, 34, 420, 113));
  }

//Overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      // Closing the window takes the same path as Cancel, so nothing is written.
      cancel();
    }
    // Passed on after cancel so JDialog's default closing handling still runs.
    super.processWindowEvent(e);
  }

//Close the dialog
  void cancel()
  {
    // Only disposes; it writes nothing, so edits not saved by OK are dropped.
    System.gc();
    dispose();
  }

//Close the dialog on a button event
  public void actionPerformed(ActionEvent e)
  {
    // Only events whose source is the Cancel button close the dialog; any other source is ignored
    // here.
    if (e.getSource() == jButtonCancel)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  void jCheckBoxNeedAuth_actionPerformed(ActionEvent e)
  {
    // No Use Proxy check is needed: this checkbox can only be clicked while Use Proxy is selected,
    // since the constructor and the Use Proxy handler disable it otherwise.
    if (jCheckBoxNeedAuth.isSelected())
    {
      jTextFieldUser.setEnabled(true);
      jLabelUser.setEnabled(true);
      jTextPassword.setEnabled(true);
      // Black makes the password readable again after the background-colored foreground used while
      // disabled.
      jTextPassword.setForeground(Color.black);
      jLabelPassword.setEnabled(true);
      jTextFieldRealm.setEnabled(true);
      jLabelRealm.setEnabled(true);
    }
    else
    {
      jTextFieldUser.setEnabled(false);
      jLabelUser.setEnabled(false);
      jTextPassword.setEnabled(false);
      jTextPassword.setForeground(getBackground());
      jLabelPassword.setEnabled(false);
      jTextFieldRealm.setEnabled(false);
      jLabelRealm.setEnabled(false);
    }
  }

  void jCheckBoxUseProxy_actionPerformed(ActionEvent e)
  {
    // Re-enabling Use Proxy restores the auth controls from Need Authentication's kept selection,
    // matching the constructor's rule.
    if (jCheckBoxUseProxy.isSelected())
    {
      jTextFieldIP.setEnabled(true);
      jLabelIP.setEnabled(true);
      jTextFieldPort.setEnabled(true);
      jLabelPort.setEnabled(true);
      jCheckBoxNeedAuth.setEnabled(true);
      if (jCheckBoxNeedAuth.isSelected())
      {
        jTextFieldUser.setEnabled(true);
        jLabelUser.setEnabled(true);
        jTextPassword.setEnabled(true);
        jTextPassword.setForeground(Color.black);
        jLabelPassword.setEnabled(true);
        jTextFieldRealm.setEnabled(true);
        jLabelRealm.setEnabled(true);
      }
      else
      {
        jTextFieldUser.setEnabled(false);
        jLabelUser.setEnabled(false);
        jTextPassword.setEnabled(false);
        jTextPassword.setForeground(getBackground());
        jLabelPassword.setEnabled(false);
        jTextFieldRealm.setEnabled(false);
        jLabelRealm.setEnabled(false);
      }
    }
    else
    {
      // Clearing Use Proxy disables everything under it but keeps Need Authentication's selection,
      // so checking Use Proxy again brings the auth fields back as they were.
      jTextFieldIP.setEnabled(false);
      jLabelIP.setEnabled(false);
      jTextFieldPort.setEnabled(false);
      jLabelPort.setEnabled(false);
      jCheckBoxNeedAuth.setEnabled(false);
      jTextFieldUser.setEnabled(false);
      jLabelUser.setEnabled(false);
      jTextPassword.setEnabled(false);
      jTextPassword.setForeground(getBackground());
      jLabelPassword.setEnabled(false);
      jTextFieldRealm.setEnabled(false);
      jLabelRealm.setEnabled(false);

    }

  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // Each value is written only when it differs from what is stored, except the 243 flag; ints go
    // in the third argument with an empty string, strings in the fourth with -1.
    int tmpInt;
    // Use Proxy maps to 1 when selected and 0 otherwise, then is compared with the value read
    // under id 240.
    if (jCheckBoxUseProxy.isSelected())
      tmpInt = 1;
    else
      tmpInt = 0;
    if (tmpInt != mautil.magetDataInt(Manager2.osName,
                                      240,
                                      -1,
                                      Manager2.ViewBuffer))
      mautil.masetData(Manager2.osName,
                       240,
                       tmpInt,
                       "",
                       -1L,
                       Manager2.ViewBuffer);
    // Text fields are saved whatever their enabled state, so disabled fields still have their
    // current text compared and written.
    String tmpString = jTextFieldIP.getText();
    if (!tmpString.equals(mautil.magetDataString(Manager2.osName,
                                                 241,
                                                 -1,
                                                 Manager2.ViewBuffer)))
      mautil.masetData(Manager2.osName,
                       241,
                       -1,
                       tmpString,
                       -1L,
                       Manager2.ViewBuffer);

    tmpString = jTextFieldPort.getText();
    // Text that does not parse as an int, such as empty text, " 3128" or "80a", becomes 8080;
    // "3128" is kept as 3128.
    try
    {
      tmpInt = Integer.parseInt(tmpString);
    }
    catch (Exception ee)
    {
      tmpInt = 8080;
    }
    if (tmpInt != mautil.magetDataInt(Manager2.osName,
                                      242,
                                      -1,
                                      Manager2.ViewBuffer))
      mautil.masetData(Manager2.osName,
                       242,
                       tmpInt,
                       "",
                       -1L,
                       Manager2.ViewBuffer);

    // Written on every OK without comparing against the stored value.
    if (jCheckBoxNeedAuth.isSelected())
      mautil.masetData(Manager2.osName,
                       243,
                       1,
                       "",
                       -1L,
                       Manager2.ViewBuffer);

    else
      mautil.masetData(Manager2.osName,
                       243,
                       0,
                       "",
                       -1L,
                       Manager2.ViewBuffer);

    tmpString = jTextPassword.getText();
    if (!tmpString.equals(mautil.magetDataString(Manager2.osName,
                                                 245,
                                                 -1,
                                                 Manager2.ViewBuffer)))
      mautil.masetData(Manager2.osName,
                       245,
                       -1,
                       tmpString,
                       -1L,
                       Manager2.ViewBuffer);

    tmpString = jTextFieldUser.getText();
    if (!tmpString.equals(mautil.magetDataString(Manager2.osName,
                                                 244,
                                                 -1,
                                                 Manager2.ViewBuffer)))
      mautil.masetData(Manager2.osName,
                       244,
                       -1,
                       tmpString,
                       -1L,
                       Manager2.ViewBuffer);

    tmpString = jTextFieldRealm.getText();
    if (!tmpString.equals(mautil.magetDataString(Manager2.osName,
        246,
        -1,
        Manager2.ViewBuffer)))
      mautil.masetData(Manager2.osName,
                       246,
                       -1,
                       tmpString,
                       -1L,
                       Manager2.ViewBuffer);

    // Runs once all seven values are set: a nonzero ViewBuffer calls masetRemoteGroupData(11, -1)
    // then masetsusWriteCFG, otherwise mautil.maWriteCFG(osName) is called.
    if (Manager2.ViewBuffer != 0)
    {
      masnmputil.masetRemoteGroupData(11,
                                      -1);
      masnmputil.masetsusWriteCFG();
    }
    else
    {
      mautil.maWriteCFG(Manager2.osName);
    }
    // The dialog closes after saving in both branches.
    cancel();
  }
}
