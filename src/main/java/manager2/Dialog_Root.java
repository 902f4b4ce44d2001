/*
 * Asks for a password and sets Manager2.administrator by comparing it with the string read under
 * id 1304; Dialog_Proxy reads that flag to enable its OK button. The constructor builds the fixed
 * layout in jbInit, then replaces the default texts with resource messages. The OK button and
 * Enter in the password field both run apply_ok, which decides the flag, refreshes the main title
 * and closes the dialog, while Cancel and closing the window only dispose it.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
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
import javax.swing.JPasswordField;

import sclass.SVersionClass;

public class Dialog_Root
    extends JDialog
    implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JLabel jLabel1 = new JLabel();
  JButton jButtonCancel = new JButton();
  JPasswordField jPasswordField1 = new JPasswordField();

  public Dialog_Root(Frame parent)
  {
    super(parent);
    // Window events are enabled so processWindowEvent receives WINDOW_CLOSING and can dispose the
    // dialog.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Runs after jbInit so these resource texts replace the English defaults set there.
    setTitle(mautil.magetResourceMsg("Dialog_Root"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jLabel1.setText(mautil.magetResourceMsg("Dialog_RootPassword"));
    pack();
    setResizable(false);
  }

//Component initialization
  private void jbInit() throws Exception
  {
    setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(86);
    xYLayout1.setWidth(231);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Root_jButtonOK_actionAdapter(this));
    jLabel1.setText("Password:");
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_Root_jButtonCancel_actionAdapter(this));
    jPasswordField1.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jPasswordField1_actionPerformed(e);
      }
    });
    getContentPane().add(jPanel1, null);
    jPanel1.add(jPasswordField1, new XYConstraints(98, 16, 120, -1));
    jPanel1.add(jButtonCancel, new XYConstraints(122, 54, 75, 24));
    jPanel1.add(jLabel1, new XYConstraints(11, 16, 84, 24));
    jPanel1.add(jButtonOK, new XYConstraints(32, 54, 75, 24));
  }

//Overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    // Passed on after cancel so the standard JDialog handling of the event still runs.
    super.processWindowEvent(e);
  }

//Close the dialog
  void cancel()
  {
    // Shared closing path for Cancel, window close and apply_ok; it does not touch
    // Manager2.administrator.
    System.gc();
    dispose();
  }

//Close the dialog on a button event
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonOK)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    apply_ok();
  }

  void jPasswordField1_actionPerformed(ActionEvent e)
  {
    apply_ok();
  }

  void apply_ok()
  {
    String tmpString = jPasswordField1.getText();
    String tmpString1;
    // ViewBuffer 0 and 3 both read the stored password from buffer 0; any other value reads its
    // own buffer, e.g. ViewBuffer 2 reads buffer 2.
    if ( (Manager2.ViewBuffer != 0) &&
        (Manager2.ViewBuffer != 3))
      tmpString1 = mautil.magetDataString(Manager2.osName,
                                          1304,
                                          -1,
                                          Manager2.ViewBuffer);
    else
    {
      tmpString1 = mautil.magetDataString(Manager2.osName,
                                          1304,
                                          -1,
                                          0);
    }
    // Null on either side becomes an empty string, so equals never sees null and two empty values
    // match.
    if (tmpString == null)
      tmpString = "";
    if (tmpString1 == null)
      tmpString1 = "";
    if (tmpString1.equals(tmpString))
      Manager2.administrator = true;
    else
    {
      // A wrong password clears the flag even if an earlier check had set it.
      Manager2.administrator = false;
      String msg = mautil.magetResourceMsg("DialogRoot_ErrorPassword") +
          "\n" +
          mautil.magetResourceMsg("PasswordDescription");
      JOptionPane.showMessageDialog(this,
                                    msg,
                                    SVersionClass.getProductName(),
                                    JOptionPane.ERROR_MESSAGE);

    }
    // Runs on both outcomes, so the title is refreshed and the dialog closes even after a failed
    // attempt, with no retry.
    mautil.maSetTitle(Manager2.ViewBufferName);
    cancel();
  }
}
