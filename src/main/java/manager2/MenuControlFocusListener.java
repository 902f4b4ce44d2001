/*
 * Forwards focus gains on its component to manager.menuControl_focusGained; unlike the other Menu
 * focus listeners here, it does not pass the event.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class MenuControlFocusListener extends FocusAdapter {
    private final Manager2 manager;
    
    MenuControlFocusListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void focusGained(FocusEvent e) {
        manager.menuControl_focusGained();
    }
}
