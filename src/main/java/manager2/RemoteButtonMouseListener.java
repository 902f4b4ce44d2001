/*
 * Gives the shared static button Manager2.RemoteB a pressed look with remote1.jpg and puts
 * remote.jpg back when the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class RemoteButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    RemoteButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon RemoteIcon = new ImageIcon(Manager2.class.getResource("images/remote1.jpg"));
        Manager2.RemoteB.setIcon(RemoteIcon);
    }
    
    /**
     * A release over the button keeps remote1.jpg; only exit restores the normal image.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon RemoteIcon = new ImageIcon(Manager2.class.getResource("images/remote.jpg"));
        Manager2.RemoteB.setIcon(RemoteIcon);
    }
}
