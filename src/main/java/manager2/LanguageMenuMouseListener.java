package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LanguageMenuMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    LanguageMenuMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    /**
     * Hides the language menu as soon as the pointer leaves it.
     */
    public void mouseExited(MouseEvent e) {
        Manager2.menuLanguageSmart.setVisible(false);
    }
}
