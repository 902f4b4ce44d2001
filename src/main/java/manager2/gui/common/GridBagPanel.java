package manager2.gui.common;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel with a GridBagLayout that lays its components out in one row, left to right, in the
 * order they are added.
 */
public class GridBagPanel extends JPanel
{
    private final GridBagConstraints constraints = new GridBagConstraints();

    public GridBagPanel()
    {
        super(new GridBagLayout());
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(4, 4, 4, 4);
    }

    /**
     * Puts the component in the next cell to the right (the layout copies the constraints).
     */
    public void addObject(Component comp)
    {
        add(comp, constraints);
        constraints.gridx++;
    }
}
