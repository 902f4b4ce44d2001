/*
 * Gives the shared static button Manager2.TestB a pressed look: test1.jpg while pressed, and
 * test.jpg after the pointer leaves the button.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class TestButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    TestButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon TestIcon = new ImageIcon(Manager2.class.getResource("images/test1.jpg"));
        Manager2.TestB.setIcon(TestIcon);
    }
    
    /**
     * The restore depends only on exit, so the pressed image outlasts the release.
     */
    public void mouseExited(MouseEvent e) {
        ImageIcon TestIcon = new ImageIcon(Manager2.class.getResource("images/test.jpg"));
        Manager2.TestB.setIcon(TestIcon);
    }
}
