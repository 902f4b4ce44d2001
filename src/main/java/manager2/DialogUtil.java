package manager2;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;

import sclass.SVersionClass;

import upsshare.sutil;

/**
 * Small helpers shared by the settings dialogs: buttons in the dialogs' look, list settings
 * (separated values) and showing a child dialog modally.
 */
final class DialogUtil
{
  private DialogUtil()
  {
  }

  /** A button labelled with the resource text of key, in the raised look of the other dialogs. */
  static JButton button(String key, char mnemonic, ActionListener l)
  {
    JButton b = new JButton(mautil.magetResourceMsg(key));
    b.setBorder(BorderFactory.createRaisedBevelBorder());
    b.setMargin(new Insets(2, 2, 2, 2));
    if (mnemonic != 0)
      b.setMnemonic(mnemonic);
    b.addActionListener(l);
    return b;
  }

  /** Splits a setting value at the separator regex; null or blank gives an empty array. */
  static String[] split(String value, String sep)
  {
    return sutil.splitString(value == null ? "" : value.trim(), sep);
  }

  static String join(Object[] items, String sep)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < items.length; i++)
      sb.append(i == 0 ? "" : sep).append(items[i]);
    return sb.toString();
  }

  /** Shows the (not yet visible) dialog modally over parent and returns when it is closed. */
  static void showModal(JDialog dialog, Component parent)
  {
    dialog.setModal(true);
    dialog.setLocationRelativeTo(parent);
    dialog.setVisible(true);
  }

  /** Removes the selected entry of a list shown from a DefaultListModel. */
  static void removeSelected(JList list)
  {
    int i = list.getSelectedIndex();
    if (i >= 0)
      ((DefaultListModel) list.getModel()).remove(i);
  }

  static void error(Component parent, String key)
  {
    JOptionPane.showMessageDialog(parent, mautil.magetResourceMsg(key), SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
  }
}
