package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class LanguageMenuMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    LanguageMenuMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    /**
     * Hides the language menu as soon as the pointer leaves it. Its items take the pointer from
     * the menu itself, so only a point outside the menu counts.
     */
    public void mouseExited(MouseEvent e) {
        if (!Manager2.menuLanguageSmart.contains(SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), Manager2.menuLanguageSmart)))
            Manager2.menuLanguageSmart.setVisible(false);
    }
}
