// Stand-in for the SNMP manager module's area list (brasanex.snmpm.io.AreaItems), which cannot be had.
package brasanex.snmpm.io;

import java.util.ArrayList;
import java.util.List;

/** The area names a found device may go to, and the selected one (index, 0 = the first). */
public class AreaItems {
    private final List<String> areas = new ArrayList<>();
    private int selected;

    public void addArea(String name) {
        areas.add(name);
    }

    public void setSelected(int i) {
        selected = i;
    }

    public int getSelected() {
        return selected;
    }

    /** The name of area i, "" if there is none. */
    public String getArea(int i) {
        return i >= 0 && i < areas.size() ? areas.get(i) : "";
    }
}
