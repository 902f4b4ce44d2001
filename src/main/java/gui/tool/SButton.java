package gui.tool;

import javax.swing.JButton;

/**
 * The push button the dialogs use; a plain JButton.
 */
public class SButton extends JButton
{
    public SButton()
    {
        super();
    }
}
