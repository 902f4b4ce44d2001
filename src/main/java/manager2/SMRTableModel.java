/*
 * Exposes the dialog's dataSMR rows under namesSMR headers as a Swing table, reading and writing
 * those arrays in place so edits land in dataSMR.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class SMRTableModel
    extends AbstractTableModel
{
  private final Dialog_SMSSettings2 dialog;

  SMRTableModel(Dialog_SMSSettings2 dialog)
  {
    this.dialog = dialog;
  }

  public int getColumnCount()
  {
    return dialog.namesSMR.length;
  }

  public int getRowCount()
  {
    return dialog.dataSMR.length;
  }

  public Object getValueAt(int row, int col)
  {
    return dialog.dataSMR[row][col];
  }

  public String getColumnName(int column)
  {
    return dialog.namesSMR[column];
  }

  public Class getColumnClass(int c)
  {
    // Column class comes from row 0, so dataSMR needs a row with non-null cells; only String
    // columns are editable.
    return getValueAt(0, c).getClass();
  }

  public boolean isCellEditable(int row, int col)
  {
    return getColumnClass(col) == String.class;
  }

  public void setValueAt(Object aValue, int row, int column)
  {
    dialog.dataSMR[row][column] = aValue;
  }
}
