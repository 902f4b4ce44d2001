/*
 * Gives the shared static button Manager2.DownParaB a pressed look with shutdown1.jpg and puts
 * shutdown.jpg back when the pointer leaves it.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class DownParaButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    DownParaButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon CloseParaIcon = new ImageIcon(Manager2.class.getResource("images/shutdown1.jpg"));
        Manager2.DownParaB.setIcon(CloseParaIcon);
    }
    
    /**
     * Only exit restores the image; a release over the button keeps shutdown1.jpg showing.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon CloseParaIcon = new ImageIcon(Manager2.class.getResource("images/shutdown.jpg"));
        Manager2.DownParaB.setIcon(CloseParaIcon);
    }
}
