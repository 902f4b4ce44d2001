/*
 * Forwards each focus gain on its component, event included, to
 * manager.menuPreferenceBottomImage_focusGained, where the handling lives.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class MenuPreferenceBottomImageFocusListener extends FocusAdapter {
    private final Manager2 manager;
    
    MenuPreferenceBottomImageFocusListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void focusGained(FocusEvent e) {
        manager.menuPreferenceBottomImage_focusGained(e);
    }
}
