/*
 * Forwards each mouse release it receives to Dialog_SMSSettings2.tableViewATS_mouseReleased; other
 * mouse events fall to MouseAdapter's empty defaults.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewATSMouseAdapter
    extends MouseAdapter
{
  private final Dialog_SMSSettings2 dialog;

  ViewATSMouseAdapter(Dialog_SMSSettings2 dialog)
  {
    this.dialog = dialog;
  }

  public void mouseReleased(MouseEvent e)
    {
      dialog.tableViewATS_mouseReleased(e);
    }
  }
