/*
 * Gives the shared static button Manager2.BroadcastB a pressed look, but only for some values of
 * Manager2.ViewOSName; leaving the button restores broadcast.jpg whatever the value.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class BroadcastButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    BroadcastButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon BroadcastIcon = new ImageIcon(Manager2.class.getResource("images/broadcast1.jpg"));
        // the pressed icon is shown only for these ViewOSName values
        switch(Manager2.ViewOSName) {
			case 1:
			case 2:
			case 3:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				Manager2.BroadcastB.setIcon(BroadcastIcon);
				break;
			// Any other value, such as 4, leaves the icon as it is on a press, while mouseExited
			// still sets broadcast.jpg.
			default: break;
        }
    }
    
    public void mouseExited(MouseEvent e) {
        ImageIcon BroadcastIcon = new ImageIcon(Manager2.class.getResource("images/broadcast.jpg"));
        Manager2.BroadcastB.setIcon(BroadcastIcon);
    }
}
