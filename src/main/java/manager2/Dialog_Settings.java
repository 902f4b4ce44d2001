/*
 * Edits the remote shutdown tasks of the UPS selected when the dialog opens, together with the
 * list of agents allowed to shut this computer down. The constructor loads the task groups for
 * this port and UPS into a RemoteShutdownManager, and refreshTasks rebuilds the read-only table
 * from it and keeps groupIds in the same row order. Adding a task hands the same manager to
 * Dialog_AddShutdownAgent and then refreshes the table, while removing a task drops the group with
 * the selected row's id. OK saves the manager back under the same key and saves the allowed list
 * space-separated, then writes the configuration; Cancel saves neither.
 */
package manager2;

import beans.Device;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import daldaRio.RemoteShutdownManager;
import daldaRio.RemoteShutdownTaskGroup;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import pelrenex.SNMPConfigClass;

/**
 * Remote shutdown settings of the selected UPS (Manager2.selPortIndex, Manager2.selUPSIndex): the
 * task groups that shut agents down when the UPS condition holds (setting
 * "shutdown.tasks.port.ups"), and the agents allowed to shut this computer down (setting
 * "shutdown.allowed"). Only administrators can save; Cancel keeps nothing.
 */
public class Dialog_Settings extends JDialog implements ActionListener
{
  /** Written by Dialog_AddAgentIP (type 1): the allowed agent entered there, "" on Cancel. */
  public static String AllowagentIP = "";

  /**
   * Port and UPS are read once when the dialog is built, so a later change of selection does not
   * affect an open dialog.
   */
  int port = Manager2.selPortIndex;
  int ups = Manager2.selUPSIndex;
  RemoteShutdownManager manager = new RemoteShutdownManager();
  /**
   * The device that new tasks are made for, handed to each Dialog_AddShutdownAgent.
   */
  Device device = new Device(port, ups);
  /** Group id of each table row. */
  Object[] groupIds = new Object[0];

  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout3 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanelTasks = new JPanel();
  JPanel jPanelAllowed = new JPanel();
  JLabel jLabelUPS = new JLabel();
  /**
   * Starts with no rows and two columns, condition and agents, and no cell can be edited.
   */
  DefaultTableModel taskModel = new DefaultTableModel(0, 2)
  {
    public boolean isCellEditable(int row, int col)
    {
      return false;
    }
  };
  JTable jTableTasks = new JTable(taskModel);
  DefaultListModel allowedModel = new DefaultListModel();
  JList jListAllowed = new JList(allowedModel);
  JButton jButtonAddTask = DialogUtil.button("DialogAdd", 'A', this);
  JButton jButtonRemoveTask = DialogUtil.button("DialogRemove", 'R', this);
  /**
   * The task buttons already use 'A' and 'R', so these pass 0 and DialogUtil.button sets no
   * mnemonic.
   */
  JButton jButtonAddAllowed = DialogUtil.button("DialogAdd", (char) 0, this);
  JButton jButtonRemoveAllowed = DialogUtil.button("DialogRemove", (char) 0, this);
  JButton jButtonOK = DialogUtil.button("DialogOK", 'O', this);
  JButton jButtonCancel = DialogUtil.button("DialogCancel", 'C', this);

  public Dialog_Settings(Frame parent)
  {
    super(parent, true);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    setTitle(mautil.magetResourceMsg("Dialog_Settings"));

    // The device new tasks are made for: area name (the root name for area -1) and device name.
    device.setPortName(port < 0 ? mautil.magetResourceMsg("SNMP_AllDevice") : mautil.magetDataString(Manager2.osName, SNMPConfigClass.AREA_NAME, port, 0));
    device.setModel(mautil.magetDataString(Manager2.osName, SNMPConfigClass.DEVICE_NAME, ups, 0));
    jLabelUPS.setText(device.toDisplayString());
    // The key is built from the port and UPS numbers, so port 2, UPS 0 reads "shutdown.tasks.2.0"
    // and area -1 reads "shutdown.tasks.-1.0".
    manager.addTasksToGroup(port, ups, mautil.magetSetting("shutdown.tasks." + port + "." + ups));
    String[] allowed = DialogUtil.split(mautil.magetSetting("shutdown.allowed"), " +");
    for (int i = 0; i < allowed.length; i++)
      allowedModel.addElement(allowed[i]);

    taskModel.setColumnIdentifiers(new Object[] {mautil.magetResourceMsg("DialogSettingsCondition"),
                                                 mautil.magetResourceMsg("DialogSettingsAgents")});
    jTableTasks.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Called after the column names are set, so the first fill shows the loaded groups.
    refreshTasks();

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(520);
    xYLayout1.setHeight(396);
    jPanelTasks.setLayout(xYLayout2);
    jPanelTasks.setBorder(new TitledBorder(mautil.magetResourceMsg("DialogSettingsTasks")));
    jPanelTasks.add(new JScrollPane(jTableTasks), new XYConstraints(8, 4, 400, 146));
    jPanelTasks.add(jButtonAddTask, new XYConstraints(416, 4, 80, 24));
    jPanelTasks.add(jButtonRemoveTask, new XYConstraints(416, 34, 80, 24));
    jPanelAllowed.setLayout(xYLayout3);
    jPanelAllowed.setBorder(new TitledBorder(mautil.magetResourceMsg("DialogSettingsAllowed")));
    jPanelAllowed.add(new JScrollPane(jListAllowed), new XYConstraints(8, 4, 400, 106));
    jPanelAllowed.add(jButtonAddAllowed, new XYConstraints(416, 4, 80, 24));
    jPanelAllowed.add(jButtonRemoveAllowed, new XYConstraints(416, 34, 80, 24));
    jPanel1.add(jLabelUPS, new XYConstraints(10, 8, 500, 22));
    jPanel1.add(jPanelTasks, new XYConstraints(6, 32, 508, 180));
    jPanel1.add(jPanelAllowed, new XYConstraints(6, 216, 508, 140));
    jPanel1.add(jButtonOK, new XYConstraints(150, 364, 80, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(290, 364, 80, 24));
    getContentPane().add(jPanel1, null);

    // Without administrator rights every edit can still be made, but none can be saved.
    jButtonOK.setEnabled(Manager2.administrator);
    pack();
    setResizable(false);
  }

  /** Lists each task group as its conditions and its agents. */
  void refreshTasks()
  {
    // groupIds is replaced together with the rows, which keeps row i matched to groupIds[i].
    // Removing a task depends on this match.
    groupIds = manager.getKeyArray();
    // All rows are dropped first, so each refresh rebuilds the table rather than adding to it.
    taskModel.setRowCount(0);
    for (int i = 0; i < groupIds.length; i++)
    {
      RemoteShutdownTaskGroup group = manager.getTaskGroup((Integer) groupIds[i]);
      taskModel.addRow(new Object[] {group.getConditionString(), group.getAgentsString()});
    }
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
    if (e.getSource() == jButtonAddTask)
      jButtonAddTask_actionPerformed(e);
    else if (e.getSource() == jButtonRemoveTask)
      jButtonRemoveTask_actionPerformed(e);
    else if (e.getSource() == jButtonAddAllowed)
      jButtonAddAllowed_actionPerformed(e);
    else if (e.getSource() == jButtonRemoveAllowed)
      jButtonRemoveAllowed_actionPerformed(e);
    else if (e.getSource() == jButtonOK)
      jButtonOK_actionPerformed(e);
    else if (e.getSource() == jButtonCancel)
      cancel();
  }

  void jButtonAddTask_actionPerformed(ActionEvent e)
  {
    // The child dialog writes straight into the shared manager. Refreshing after the modal call
    // returns shows the new group, or the same table again if the child was cancelled.
    DialogUtil.showModal(new Dialog_AddShutdownAgent(this, manager, device), this);
    refreshTasks();
  }

  void jButtonRemoveTask_actionPerformed(ActionEvent e)
  {
    // Selection is single, so at most one group is removed per click; with no selection nothing
    // happens.
    int row = jTableTasks.getSelectedRow();
    if (row < 0)
      return;
    manager.removeTaskGroup(((Integer) groupIds[row]).intValue());
    // clean runs after each removal, in the same way the add dialog calls it before taking a new
    // group id.
    manager.clean();
    refreshTasks();
  }

  void jButtonAddAllowed_actionPerformed(ActionEvent e)
  {
    // Reset so a stale entry from an earlier Add is not added again; Dialog_AddAgentIP type 1
    // writes this field.
    AllowagentIP = "";
    DialogUtil.showModal(new Dialog_AddAgentIP(this, 1), this);
    if (!"".equals(AllowagentIP) && !allowedModel.contains(AllowagentIP))
      allowedModel.addElement(AllowagentIP);
  }

  void jButtonRemoveAllowed_actionPerformed(ActionEvent e)
  {
    DialogUtil.removeSelected(jListAllowed);
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // Saves under the same key the tasks were loaded from, built from the port and UPS captured
    // when the dialog opened.
    mautil.masetSetting("shutdown.tasks." + port + "." + ups, manager.getSaveString(port, ups));
    mautil.masetSetting("shutdown.allowed", DialogUtil.join(allowedModel.toArray(), " "));
    // The settings are written to the configuration file only here; closing without OK keeps
    // nothing.
    mautil.maWriteCFG(Manager2.osName);
    cancel();
  }
}
