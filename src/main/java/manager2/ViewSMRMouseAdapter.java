/*
 * Forwards each mouse release it receives to Dialog_SMSSettings2.tableViewSMR_mouseReleased; other
 * mouse events fall to MouseAdapter's empty defaults.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewSMRMouseAdapter
    extends MouseAdapter
{
  private final Dialog_SMSSettings2 dialog;

  ViewSMRMouseAdapter(Dialog_SMSSettings2 dialog)
  {
    this.dialog = dialog;
  }

  public void mouseReleased(MouseEvent e)
    {
      dialog.tableViewSMR_mouseReleased(e);
    }
  }
