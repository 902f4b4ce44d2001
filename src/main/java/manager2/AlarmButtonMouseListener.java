/*
 * Gives the shared static button Manager2.AlarmB a pressed look: a press shows alarm1.jpg, and
 * leaving the button shows alarm.jpg again.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class AlarmButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    AlarmButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon AlarmIcon = new ImageIcon(Manager2.class.getResource("images/alarm1.jpg"));
        Manager2.AlarmB.setIcon(AlarmIcon);
    }
    
    /**
     * Releasing the mouse keeps the pressed image; only the pointer leaving restores it, and the
     * image is loaded anew each time.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon AlarmIcon = new ImageIcon(Manager2.class.getResource("images/alarm.jpg"));
        Manager2.AlarmB.setIcon(AlarmIcon);
    }
}
