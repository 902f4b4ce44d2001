/*
 * Exposes the dialog's dataATS rows under namesATS headers as a Swing table, reading and writing
 * those arrays in place so edits land in dataATS.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class ATSTableModel
        extends AbstractTableModel
{
  private final Dialog_SMSSettings2 dialog;

  ATSTableModel(Dialog_SMSSettings2 dialog)
  {
    this.dialog = dialog;
  }

  public int getColumnCount()
  {
    return dialog.namesATS.length;
  }

  public int getRowCount()
  {
    return dialog.dataATS.length;
  }

  public Object getValueAt(int row, int col)
  {
    return dialog.dataATS[row][col];
  }

  public String getColumnName(int column)
  {
    return dialog.namesATS[column];
  }

  public Class getColumnClass(int c)
  {
    // Column class comes from row 0, so dataATS needs a row with non-null cells; only String
    // columns are editable.
    return getValueAt(0, c).getClass();
  }

  public boolean isCellEditable(int row, int col)
  {
    return getColumnClass(col) == String.class;
  }

  public void setValueAt(Object aValue, int row, int column)
  {
    dialog.dataATS[row][column] = aValue;
  }
}
