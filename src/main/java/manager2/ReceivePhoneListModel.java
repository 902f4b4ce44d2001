/*
 * Serves the dialog's sReceivePhoneList array as a Swing list model, reading the array on each
 * call so its current length and entries show.
 */
package manager2;

import javax.swing.AbstractListModel;

final class ReceivePhoneListModel
    extends AbstractListModel
{
  private final Dialog_SMSSettings2 dialog;

  ReceivePhoneListModel(Dialog_SMSSettings2 dialog)
  {
    this.dialog=dialog;
  }

  public int getSize()
  {
    return dialog.sReceivePhoneList.length;
  }

  public Object getElementAt(int index)
  {
    return dialog.sReceivePhoneList[index];
  }
}
