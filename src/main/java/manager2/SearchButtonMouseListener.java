/*
 * Gives the shared static button Manager2.SearchB a pressed look only while two data items of
 * Manager2.ViewBuffer read zero; the items are read through mautil.magetDataInt with
 * Manager2.osName.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

final class SearchButtonMouseListener extends MouseAdapter {
    private final Manager2 manager;
    
    SearchButtonMouseListener(Manager2 manager) {
        this.manager = manager;
    }
    
    public void mousePressed(MouseEvent e) {
        ImageIcon SearchIcon = new ImageIcon(Manager2.class.getResource("images/search1.jpg"));
        // The pressed image appears only while data items 113 and 114 of the viewed buffer both read zero;
        // otherwise the icon stays unchanged.
        if ((mautil.magetDataInt(Manager2.osName, 113, -1, Manager2.ViewBuffer) == 0) &&
            (mautil.magetDataInt(Manager2.osName, 114, -1, Manager2.ViewBuffer) == 0)) {
        	Manager2.SearchB.setIcon(SearchIcon);
        }
    }
    
    /**
     * The image is restored on release rather than on exit, under the same check, so if either
     * item turns nonzero between press and release, search1.jpg stays.
     */
    public void mouseReleased(MouseEvent e) {
        ImageIcon SearchIcon = new ImageIcon(Manager2.class.getResource("images/search.jpg"));
        // For example, if item 113 reads 0 and item 114 reads 1, the icon is left alone on both
        // press and release.
        if ((mautil.magetDataInt(Manager2.osName, 113, -1, Manager2.ViewBuffer) == 0) &&
            (mautil.magetDataInt(Manager2.osName, 114, -1, Manager2.ViewBuffer) == 0)) {
        	Manager2.SearchB.setIcon(SearchIcon);
        }
    }
}
