/*
 * Gives the shared static button Manager2.ExitB a pressed look by showing exit1.jpg on a press and
 * exit.jpg once the pointer leaves.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class ExitButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    ExitButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon ExitIcon = new ImageIcon(Manager2.class.getResource("images/exit1.jpg"));
        Manager2.ExitB.setIcon(ExitIcon);
    }
    
    /**
     * There is no release handler, so a click that ends without leaving the button keeps
     * exit1.jpg.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon ExitIcon = new ImageIcon(Manager2.class.getResource("images/exit.jpg"));
        Manager2.ExitB.setIcon(ExitIcon);
    }
}
