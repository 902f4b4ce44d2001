/*
 * Keeps every "ep.sms" flag in smsFlags, indexed by epId, and shows only the known event ids as
 * rows of three tables. Each table's rows are paired by index with an id array. A click in the
 * send column flips the Boolean in the row array itself. OK copies each row's Boolean back into
 * smsFlags through its paired id, then writes all 244 flags, so flags for ids that are not shown
 * keep their loaded value. The phone numbers are a plain array that setPhones replaces whole on
 * every change, and the list gets a fresh model to show it.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

import sclass.ResConstants;

/**
 * SMS settings: which events send a short message (setting "ep.sms", one 0/1 flag per epId), the
 * receiving phone numbers ("sms.phones", space separated) and the modem device ("sms.device").
 * The events are split into three tables: UPS events (epId below 130), environment sensor events
 * (130-141) and the others (142-240). A click in the send column toggles the flag. Only
 * administrators can save; Cancel keeps nothing.
 */
public class Dialog_SMSSettings2 extends JDialog implements ActionListener
{
  /**
   * All three tables share this one header array.
   */
  String[] names1 = {mautil.magetResourceMsg("DialogSMS_Event"), mautil.magetResourceMsg("DialogSMS_Send")};
  String[] namesATS = names1;
  String[] namesSMR = names1;
  /** Rows {event text, Boolean send}; the epId of row i is in epContent[i] (epATS, epSMR). */
  Object[][] data;
  /**
   * Environment sensor rows (epId 130-141), paired by index with epATS.
   */
  Object[][] dataATS;
  /**
   * Rows for epId 142 and up, paired by index with epSMR.
   */
  Object[][] dataSMR;
  Object[] epContent;
  Object[] epATS;
  Object[] epSMR;
  /**
   * Replaced only through setPhones, never edited in place, and saved as is on OK.
   */
  String[] sReceivePhoneList;
  /** The stored "ep.sms" flags, index = epId. */
  int[] smsFlags = new int[244];

  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanelPhones = new JPanel();
  JTabbedPane jTabbedEvents = new JTabbedPane();
  JTable tableContent;
  JTable tableViewATS;
  JTable tableViewSMR;
  JList jListPhones = new JList();
  JTextField jTextFieldPhone = new JTextField();
  JLabel jLabelDevice = new JLabel();
  JTextField jTextFieldDevice = new JTextField();
  JButton jButtonAdd = DialogUtil.button("DialogAdd", 'A', this);
  JButton jButtonRemove = DialogUtil.button("DialogRemove", 'R', this);
  JButton jButtonProxy = DialogUtil.button("DialogSMS_Proxy", 'P', this);
  JButton jButtonOK = DialogUtil.button("DialogOK", 'O', this);
  JButton jButtonCancel = DialogUtil.button("DialogCancel", 'C', this);

  public Dialog_SMSSettings2(Frame parent)
  {
    super(parent, true);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    setTitle(mautil.magetResourceMsg("Dialog_SMSSettings"));

    // A missing or blank setting leaves all flags 0.
    String[] flags = DialogUtil.split(mautil.magetSetting("ep.sms"), ",");
    // Entries past index 243 are ignored, and ids beyond the stored list stay 0.
    for (int i = 0; i < flags.length && i < smsFlags.length; i++)
      smsFlags[i] = "1".equals(flags[i].trim()) ? 1 : 0;
    ArrayList[] rows = {new ArrayList(), new ArrayList(), new ArrayList()};
    ArrayList[] ids = {new ArrayList(), new ArrayList(), new ArrayList()};
    for (Object id : ResConstants.getEpIds())
    {
      int ep = ((Integer) id).intValue();
      // Ids outside 0..243 get no row at all, so store never indexes smsFlags out of range.
      if (ep < 0 || ep >= smsFlags.length)
        continue;
      // For example epId 129 goes to the UPS table, 135 to the sensor table and 142 to the other
      // events.
      int t = ep < 130 ? 0 : (ep < 142 ? 1 : 2);
      rows[t].add(new Object[] {mautil.magetResourceMsg(ResConstants.getEPEventResID(ep)), Boolean.valueOf(smsFlags[ep] == 1)});
      // Rows and ids are added together, so row i of each table and ids[t].get(i) always refer to
      // the same event.
      ids[t].add(id);
    }
    data = (Object[][]) rows[0].toArray(new Object[0][]);
    dataATS = (Object[][]) rows[1].toArray(new Object[0][]);
    dataSMR = (Object[][]) rows[2].toArray(new Object[0][]);
    epContent = ids[0].toArray();
    epATS = ids[1].toArray();
    epSMR = ids[2].toArray();
    sReceivePhoneList = DialogUtil.split(mautil.magetSetting("sms.phones"), " +");
    jListPhones.setModel(new ReceivePhoneListModel(this));
    String device = mautil.magetSetting("sms.device");
    // A missing device setting shows as an empty field.
    jTextFieldDevice.setText(device == null ? "" : device);

    tableContent = newTable(new ContentTableModel(this), new ContentMouseAdapter(this));
    tableViewATS = newTable(new ATSTableModel(this), new ViewATSMouseAdapter(this));
    tableViewSMR = newTable(new SMRTableModel(this), new ViewSMRMouseAdapter(this));
    jTabbedEvents.addTab(mautil.magetResourceMsg("DialogSMS_UPSEvents"), new JScrollPane(tableContent));
    jTabbedEvents.addTab(mautil.magetResourceMsg("DialogSMS_EnvEvents"), new JScrollPane(tableViewATS));
    jTabbedEvents.addTab(mautil.magetResourceMsg("DialogSMS_OtherEvents"), new JScrollPane(tableViewSMR));
    jLabelDevice.setText(mautil.magetResourceMsg("DialogSMS_Device"));
    // Pressing Enter in the phone field acts like the Add button.
    jTextFieldPhone.addActionListener(this);

    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(560);
    xYLayout1.setHeight(490);
    jPanelPhones.setLayout(xYLayout2);
    jPanelPhones.setBorder(new TitledBorder(mautil.magetResourceMsg("DialogSMS_Phones")));
    jPanelPhones.add(jTextFieldPhone, new XYConstraints(8, 4, 200, 24));
    jPanelPhones.add(new JScrollPane(jListPhones), new XYConstraints(8, 34, 200, 84));
    jPanelPhones.add(jButtonAdd, new XYConstraints(216, 4, 80, 24));
    jPanelPhones.add(jButtonRemove, new XYConstraints(216, 34, 80, 24));
    jPanel1.add(jTabbedEvents, new XYConstraints(6, 6, 548, 250));
    jPanel1.add(jPanelPhones, new XYConstraints(6, 262, 548, 150));
    jPanel1.add(jLabelDevice, new XYConstraints(12, 420, 140, 24));
    jPanel1.add(jTextFieldDevice, new XYConstraints(156, 420, 260, 24));
    jPanel1.add(jButtonProxy, new XYConstraints(430, 420, 110, 24));
    jPanel1.add(jButtonOK, new XYConstraints(160, 456, 80, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(320, 456, 80, 24));
    getContentPane().add(jPanel1, null);

    jButtonOK.setEnabled(Manager2.administrator);
    pack();
    setResizable(false);
  }

  private static JTable newTable(TableModel model, MouseListener listener)
  {
    JTable table = new JTable(model);
    // Column 1 is the send column and is kept narrow, at most 80 pixels.
    table.getColumnModel().getColumn(1).setMaxWidth(80);
    table.addMouseListener(listener);
    return table;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == jButtonAdd || src == jTextFieldPhone)
      jButtonAdd_actionPerformed(e);
    else if (src == jButtonRemove)
      jButtonRemove_actionPerformed(e);
    else if (src == jButtonProxy)
      DialogUtil.showModal(new Dialog_Proxy(this), this);
    else if (src == jButtonOK)
      jButtonOK_actionPerformed(e);
    else if (src == jButtonCancel)
      cancel();
  }

  /**
   * Closing the window discards every change, the same as Cancel.
   */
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

  void tableContent_mouseReleased(MouseEvent e)
  {
    toggle(tableContent, data, e);
  }

  void tableViewATS_mouseReleased(MouseEvent e)
  {
    toggle(tableViewATS, dataATS, e);
  }

  void tableViewSMR_mouseReleased(MouseEvent e)
  {
    toggle(tableViewSMR, dataSMR, e);
  }

  /** Flips the send flag of the row under the mouse when the click is in the send column. */
  private static void toggle(JTable table, Object[][] rows, MouseEvent e)
  {
    int row = table.rowAtPoint(e.getPoint());
    int col = table.columnAtPoint(e.getPoint());
    // Comparing the model index keeps the check on the send column even if the user drags columns
    // around.
    if (row < 0 || col < 0 || table.convertColumnIndexToModel(col) != 1)
      return;
    // For example, a click on a send cell showing true stores false. The array is changed outside
    // the table model, so the table is repainted to show it.
    rows[row][1] = Boolean.valueOf(!((Boolean) rows[row][1]).booleanValue());
    table.repaint();
  }

  /** Adds the typed number (digits and "+" only) to the list, once. */
  void jButtonAdd_actionPerformed(ActionEvent e)
  {
    String phone = jTextFieldPhone.getText().trim();
    // The whole trimmed text must be one or more digits or "+", so "0049123" passes while "+49
    // 123" (with a space) or an empty field fails.
    if (!phone.matches("[0-9+]+"))
    {
      DialogUtil.error(this, "DialogSMS_PhoneInvalid");
      return;
    }
    // A number already in the list is not added again, but the field is still cleared.
    if (!Arrays.asList(sReceivePhoneList).contains(phone))
    {
      // The array is copied one longer, because the array held in sReceivePhoneList is never
      // changed in place.
      String[] list = Arrays.copyOf(sReceivePhoneList, sReceivePhoneList.length + 1);
      list[list.length - 1] = phone;
      setPhones(list);
    }
    jTextFieldPhone.setText("");
  }

  void jButtonRemove_actionPerformed(ActionEvent e)
  {
    int i = jListPhones.getSelectedIndex();
    if (i < 0)
      return;
    // remove(int) removes by position, and that position is the one selected in the list.
    ArrayList list = new ArrayList(Arrays.asList(sReceivePhoneList));
    list.remove(i);
    setPhones((String[]) list.toArray(new String[0]));
  }

  /** ReceivePhoneListModel fires no events, so the list gets a fresh model. */
  private void setPhones(String[] list)
  {
    sReceivePhoneList = list;
    jListPhones.setModel(new ReceivePhoneListModel(this));
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // The row Booleans reach smsFlags only here, so ids that have no row keep the values read at
    // startup.
    store(data, epContent);
    store(dataATS, epATS);
    store(dataSMR, epSMR);
    // Always writes all 244 flags, for example "0,1,0,...", even if the stored setting was
    // shorter.
    String[] flags = new String[smsFlags.length];
    for (int i = 0; i < flags.length; i++)
      flags[i] = String.valueOf(smsFlags[i]);
    mautil.masetSetting("ep.sms", DialogUtil.join(flags, ","));
    mautil.masetSetting("sms.phones", DialogUtil.join(sReceivePhoneList, " "));
    // The device field is trimmed and saved even when empty.
    mautil.masetSetting("sms.device", jTextFieldDevice.getText().trim());
    mautil.maWriteCFG(Manager2.osName);
    cancel();
  }

  private void store(Object[][] rows, Object[] ids)
  {
    for (int i = 0; i < rows.length; i++)
      smsFlags[((Integer) ids[i]).intValue()] = ((Boolean) rows[i][1]).booleanValue() ? 1 : 0;
  }
}
