/*
 * Gives the shared static button Manager2.CalendarB a pressed look with schedule1.jpg and restores
 * schedule.jpg when the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class CalendarButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    CalendarButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon CalendarIcon = new ImageIcon(Manager2.class.getResource("images/schedule1.jpg"));
        Manager2.CalendarB.setIcon(CalendarIcon);
    }
    
    /**
     * Releasing the mouse changes nothing here, so the pressed image stays until the pointer
     * exits.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon CalendarIcon = new ImageIcon(Manager2.class.getResource("images/schedule.jpg"));
        Manager2.CalendarB.setIcon(CalendarIcon);
    }
}
