/*
 * Exposes the dialog's data rows under names1 headers as a Swing table, reading and writing those
 * arrays in place so edits land in data.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class ContentTableModel
    extends AbstractTableModel
{
  private final Dialog_SMSSettings2 dialog;
  /**
   * @param dialog Dialog_SMSSettings2
   */
  ContentTableModel(Dialog_SMSSettings2 dialog)
  {
    this.dialog = dialog;
  }

  public int getColumnCount()
  {
    return dialog.names1.length;
  }

  public int getRowCount()
  {
    return dialog.data.length;
  }

  public Object getValueAt(int row, int col)
  {
    return dialog.data[row][col];
  }

  public String getColumnName(int column)
  {
    return dialog.names1[column];
  }

  public Class getColumnClass(int c)
  {
    // Column class comes from row 0, so data needs at least one row with non-null cells; only
    // String columns can be edited.
    return getValueAt(0, c).getClass();
  }

  public boolean isCellEditable(int row, int col)
  {
    return getColumnClass(col) == String.class;
  }

  public void setValueAt(Object aValue, int row, int column)
  {
    dialog.data[row][column] = aValue;
  }
}
