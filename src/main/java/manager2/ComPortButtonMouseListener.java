/*
 * Gives the shared static button Manager2.ComPortB a pressed look, chosen by Manager2.ViewOSName;
 * leaving the button restores comport.jpg whatever the value.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class ComPortButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    ComPortButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon ComPortIcon = new ImageIcon(Manager2.class.getResource("images/comport1.jpg"));
        // the pressed icon is not shown for these ViewOSName values
        switch (Manager2.ViewOSName) {
			case 1:
			case 2:
			case 3:
			case 6:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				break;
			// Every value not listed, such as 4, shows comport1.jpg. The list is the broadcast
			// button's list plus 6, so for every value except 6 exactly one of the two buttons
			// takes its pressed image.
			default:
				Manager2.ComPortB.setIcon(ComPortIcon);
				break;
        }
    } // end of mousePressed
    
    public void mouseExited(MouseEvent e) {
        ImageIcon ComPortIcon = new ImageIcon(Manager2.class.getResource("images/comport.jpg"));
        Manager2.ComPortB.setIcon(ComPortIcon);
    }
}
