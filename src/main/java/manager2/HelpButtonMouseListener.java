/*
 * Gives the shared static button Manager2.HelpB a pressed look, showing help1.jpg on a press and
 * help.jpg once the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class HelpButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    HelpButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon HelpIcon = new ImageIcon(Manager2.class.getResource("images/help1.jpg"));
        Manager2.HelpB.setIcon(HelpIcon);
    }
    
    /**
     * Each event builds a fresh ImageIcon from the classpath instead of reusing one.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon HelpIcon = new ImageIcon(Manager2.class.getResource("images/help.jpg"));
        Manager2.HelpB.setIcon(HelpIcon);
    }
}
