/*
 * Gives the shared static button Manager2.EmailB a pressed look: a press shows mail1.jpg, and
 * leaving the button restores mail.jpg.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class EmailButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    EmailButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon EmailIcon = new ImageIcon(Manager2.class.getResource("images/mail1.jpg"));
        Manager2.EmailB.setIcon(EmailIcon);
    }
    
    /**
     * The restore is tied to exit, not release, so the pressed image stays while the pointer
     * remains over the button.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon EmailIcon = new ImageIcon(Manager2.class.getResource("images/mail.jpg"));
        Manager2.EmailB.setIcon(EmailIcon);
    }
}
