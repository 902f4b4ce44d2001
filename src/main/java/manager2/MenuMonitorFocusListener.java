/*
 * Forwards each focus gain on its component, event included, to manager.menuMonitor_focusGained,
 * where the handling lives.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class MenuMonitorFocusListener extends FocusAdapter {
    private final Manager2 manager;
    
    MenuMonitorFocusListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void focusGained(FocusEvent e) {
        manager.menuMonitor_focusGained(e);
    }
}
