/*
 * Builds a modal form over a RemoteShutdownManager that the caller owns and shares. Add opens
 * Dialog_AddAgentIP and reads its answer back from the static agentIP, and Remove drops the
 * selected agent. OK turns the radio choice and the spinner into one RemoteShutdownCondition,
 * wraps it in one task for the given device, and adds a new group holding all listed agents to the
 * manager. Nothing is saved to settings here, and Cancel or closing the window leaves the manager
 * unchanged.
 */
package manager2;

import beans.Device;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import daldaRio.RemoteShutdownCondition;
import daldaRio.RemoteShutdownManager;
import daldaRio.RemoteShutdownTask;
import daldaRio.RemoteShutdownTaskGroup;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

/**
 * Adds one remote shutdown task group to the manager: the agents to shut down when the device
 * shuts down or has been on battery for some minutes.
 */
public class Dialog_AddShutdownAgent extends JDialog implements ActionListener
{
  /** Written by Dialog_AddAgentIP (type 0): the agent entered there, "" on Cancel. */
  public static String agentIP = "";

  /**
   * The caller's manager. A group added here shows up in the caller's own task list once this
   * dialog returns.
   */
  RemoteShutdownManager manager;
  Device device;

  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout3 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanelCondition = new JPanel();
  JPanel jPanelAgents = new JPanel();
  JLabel jLabelUPS = new JLabel();
  JRadioButton jRadioShutdown = new JRadioButton();
  JRadioButton jRadioOnBattery = new JRadioButton();
  /**
   * Minutes on battery: it starts at 5 and runs from 0 to 999 in steps of 1.
   */
  JSpinner jSpinnerMinutes = new JSpinner(new SpinnerNumberModel(5, 0, 999, 1));
  JLabel jLabelMinute = new JLabel();
  DefaultListModel agentModel = new DefaultListModel();
  JList jListAgents = new JList(agentModel);
  JButton jButtonAdd = DialogUtil.button("DialogAdd", 'A', this);
  JButton jButtonRemove = DialogUtil.button("DialogRemove", 'R', this);
  JButton jButtonOK = DialogUtil.button("DialogOK", 'O', this);
  JButton jButtonCancel = DialogUtil.button("DialogCancel", 'C', this);

  public Dialog_AddShutdownAgent(Dialog parent, RemoteShutdownManager manager, Device device)
  {
    super(parent, true);
    // Window events must be enabled so that processWindowEvent sees WINDOW_CLOSING.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    this.manager = manager;
    this.device = device;
    setTitle(mautil.magetResourceMsg("Dialog_AddShutdownAgent"));
    jLabelUPS.setText(device.toDisplayString());
    jRadioShutdown.setText(mautil.magetResourceMsg("DialogSettingsBeShutdown1"));
    jRadioOnBattery.setText(mautil.magetResourceMsg("DialogSettingsOnbattery"));
    jLabelMinute.setText(mautil.magetResourceMsg("DialogSettingsMinute"));
    ButtonGroup group = new ButtonGroup();
    group.add(jRadioShutdown);
    group.add(jRadioOnBattery);
    jRadioShutdown.setSelected(true);
    // The spinner starts disabled because the shutdown condition is selected first. The listener
    // below keeps it enabled only while "on battery" is selected.
    jSpinnerMinutes.setEnabled(false);
    jRadioOnBattery.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent e)
      {
        jSpinnerMinutes.setEnabled(jRadioOnBattery.isSelected());
      }
    });

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(420);
    xYLayout1.setHeight(296);
    jPanelCondition.setLayout(xYLayout2);
    jPanelCondition.setBorder(new TitledBorder(mautil.magetResourceMsg("DialogSettingsCondition")));
    jPanelCondition.add(jRadioShutdown, new XYConstraints(4, 2, 380, 22));
    jPanelCondition.add(jRadioOnBattery, new XYConstraints(4, 28, 220, 22));
    jPanelCondition.add(jSpinnerMinutes, new XYConstraints(228, 28, 60, 22));
    jPanelCondition.add(jLabelMinute, new XYConstraints(294, 28, 90, 22));
    jPanelAgents.setLayout(xYLayout3);
    jPanelAgents.setBorder(new TitledBorder(mautil.magetResourceMsg("DialogSettingsAgents")));
    jPanelAgents.add(new JScrollPane(jListAgents), new XYConstraints(8, 4, 300, 106));
    jPanelAgents.add(jButtonAdd, new XYConstraints(316, 4, 80, 24));
    jPanelAgents.add(jButtonRemove, new XYConstraints(316, 34, 80, 24));
    jPanel1.add(jLabelUPS, new XYConstraints(10, 8, 400, 22));
    jPanel1.add(jPanelCondition, new XYConstraints(6, 32, 408, 80));
    jPanel1.add(jPanelAgents, new XYConstraints(6, 116, 408, 140));
    jPanel1.add(jButtonOK, new XYConstraints(100, 264, 80, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(240, 264, 80, 24));
    getContentPane().add(jPanel1, null);
    pack();
    setResizable(false);
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // Closing the window goes through the same path as Cancel, so nothing is added.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
      cancel();
    super.processWindowEvent(e);
  }

  /**
   * Disposes without touching the manager, so the agents listed so far are dropped.
   */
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
    // Clears the static first, so a value left from an earlier Add is not picked up again.
    // showModal returns only after the child dialog closes, so agentIP is final by the next line.
    agentIP = "";
    DialogUtil.showModal(new Dialog_AddAgentIP(this, 0), this);
    // An empty answer (Cancel) or an agent already listed adds nothing.
    if (!"".equals(agentIP) && !agentModel.contains(agentIP))
      agentModel.addElement(agentIP);
  }

  void jButtonRemove_actionPerformed(ActionEvent e)
  {
    DialogUtil.removeSelected(jListAgents);
  }

  /** Adds a new group (next free id after renumbering) with the agents and this one task. */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // A group needs at least one agent, so OK with an empty list shows an error and keeps the
    // dialog open.
    if (agentModel.isEmpty())
    {
      DialogUtil.error(this, "DialogSettingsNoAgent");
      return;
    }
    int flag = jRadioOnBattery.isSelected() ? 1 : 0;
    // Flag 0 means "when the device shuts down" and carries 0 seconds. Flag 1 converts the
    // spinner's minutes, for example 5 minutes to 300 seconds.
    int seconds = flag == 1 ? ((Integer) jSpinnerMinutes.getValue()).intValue() * 60 : 0;
    // clean is called before getGroupIndex, so the new group's id is taken from the cleaned
    // manager.
    manager.clean();
    RemoteShutdownTaskGroup group = new RemoteShutdownTaskGroup(manager.getGroupIndex());
    // The agents are stored as one space-separated string in list order; "hostA" and "hostB"
    // become "hostA hostB".
    group.addAgents(DialogUtil.join(agentModel.toArray(), " "));
    group.addTask(new RemoteShutdownTask(device, new RemoteShutdownCondition(flag, seconds)));
    manager.addTaskGroup(group);
    cancel();
  }
}
