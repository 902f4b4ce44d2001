/*
 * Forwards each mouse release it receives to Dialog_SMSSettings2.tableContent_mouseReleased; other
 * mouse events fall to MouseAdapter's empty defaults.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ContentMouseAdapter
    extends MouseAdapter
{
  private final Dialog_SMSSettings2 dialog;
  ContentMouseAdapter(Dialog_SMSSettings2 dialog)
  {
    this.dialog=dialog;
  }

  public void mouseReleased(MouseEvent e)
  {
    dialog.tableContent_mouseReleased(e);
  }
}
