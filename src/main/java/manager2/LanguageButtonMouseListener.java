/*
 * Gives the shared static button Manager2.LanguageB a pressed look with language1.jpg and restores
 * language.jpg when the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class LanguageButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    LanguageButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon LanguageIcon = new ImageIcon(Manager2.class.getResource("images/language1.jpg"));
        Manager2.LanguageB.setIcon(LanguageIcon);
    }
    
    /**
     * A release keeps the pressed image; only exit restores it.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon LanguageIcon = new ImageIcon(Manager2.class.getResource("images/language.jpg"));
        Manager2.LanguageB.setIcon(LanguageIcon);
    }
}
