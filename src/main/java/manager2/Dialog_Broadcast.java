/*
 * Lists the computers read from the broadcast setting and lets the user add or remove entries
 * before saving. Add opens Dialog_AddBroadcastUser and reads its answer back from the static
 * sNewComputer, and Remove drops the selected list entry. OK joins the list into the setting and
 * writes the configuration file, while Cancel or closing just disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * The computers that receive the monitor's broadcast messages (setting "broadcast.computers",
 * space separated). Only administrators can save; Cancel keeps nothing.
 */
public class Dialog_Broadcast extends JDialog implements ActionListener
{
  /** Written by Dialog_AddBroadcastUser: the computer entered there, "" on Cancel. */
  public static String sNewComputer = "";

  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  /**
   * Holds the computers in display order, which is also the order they are saved in.
   */
  DefaultListModel listModel = new DefaultListModel();
  JList jListComputers = new JList(listModel);
  JButton jButtonAdd = DialogUtil.button("DialogAdd", 'A', this);
  JButton jButtonRemove = DialogUtil.button("DialogRemove", 'R', this);
  JButton jButtonOK = DialogUtil.button("DialogOK", 'O', this);
  JButton jButtonCancel = DialogUtil.button("DialogCancel", 'C', this);

  public Dialog_Broadcast(Frame parent)
  {
    super(parent, true);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    setTitle(mautil.magetResourceMsg("Dialog_Broadcast"));
    // The separator regex " +" treats runs of spaces as one, so "pcA   pcB" gives two entries. A
    // missing or blank setting gives an empty list.
    String[] computers = DialogUtil.split(mautil.magetSetting("broadcast.computers"), " +");
    for (int i = 0; i < computers.length; i++)
      listModel.addElement(computers[i]);

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(400);
    xYLayout1.setHeight(246);
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(new TitledBorder(mautil.magetResourceMsg("Dialog_BroadcastList")));
    jPanel2.add(new JScrollPane(jListComputers), new XYConstraints(8, 4, 280, 166));
    jPanel2.add(jButtonAdd, new XYConstraints(296, 4, 80, 24));
    jPanel2.add(jButtonRemove, new XYConstraints(296, 34, 80, 24));
    jPanel1.add(jPanel2, new XYConstraints(6, 6, 388, 200));
    jPanel1.add(jButtonOK, new XYConstraints(90, 214, 80, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(230, 214, 80, 24));
    getContentPane().add(jPanel1, null);

    // Non-administrators can still add and remove entries, but with OK disabled those changes are
    // lost when the dialog closes.
    jButtonOK.setEnabled(Manager2.administrator);
    pack();
    setResizable(false);
  }

  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
      cancel();
    super.processWindowEvent(e);
  }

  void cancel()
  {
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonAdd)
      jButtonAdd_actionPerformed(e);
    else if (e.getSource() == jButtonRemove)
      jButtonRemove_actionPerformed(e);
    else if (e.getSource() == jButtonOK)
      jButtonOK_actionPerformed(e);
    else if (e.getSource() == jButtonCancel)
      cancel();
  }

  void jButtonAdd_actionPerformed(ActionEvent e)
  {
    // Reset so a stale name from an earlier Add is not added again. The modal child sets it before
    // showModal returns.
    sNewComputer = "";
    DialogUtil.showModal(new Dialog_AddBroadcastUser(this), this);
    // An empty answer (Cancel) or a name already in the list is ignored.
    if (!"".equals(sNewComputer) && !listModel.contains(sNewComputer))
      listModel.addElement(sNewComputer);
  }

  void jButtonRemove_actionPerformed(ActionEvent e)
  {
    DialogUtil.removeSelected(jListComputers);
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // The setting is updated first and maWriteCFG then writes the configuration, so both steps are
    // needed for the change to last.
    mautil.masetSetting("broadcast.computers", DialogUtil.join(listModel.toArray(), " "));
    mautil.maWriteCFG(Manager2.osName);
    cancel();
  }
}
