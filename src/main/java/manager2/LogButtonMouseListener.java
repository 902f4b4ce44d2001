/*
 * Gives the shared static button Manager2.LogB a pressed look: log1.jpg while pressed, then
 * log.jpg again after the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class LogButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    LogButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon LogIcon = new ImageIcon(Manager2.class.getResource("images/log1.jpg"));
        Manager2.LogB.setIcon(LogIcon);
    }
    
    /**
     * Exit, not release, ends the pressed look.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon LogIcon = new ImageIcon(Manager2.class.getResource("images/log.jpg"));
        Manager2.LogB.setIcon(LogIcon);
    }
}
