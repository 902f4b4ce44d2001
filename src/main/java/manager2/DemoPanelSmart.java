/*
 * Holds a DemoSurfaceSmart in a BorderLayout panel, adding it at the center only when the
 * constructor argument is of that type.
 */
package manager2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * This is a wrapper for the DemoSurfaceSmart class.
 */

public class DemoPanelSmart extends JPanel {
  public DemoSurfaceSmart surface;
  public String className;

  public DemoPanelSmart(Object surface) {
    setLayout(new BorderLayout());

    try {
      // A null or other-typed argument fails instanceof, so the panel stays empty and surface
      // stays null.
      if (surface instanceof DemoSurfaceSmart)
        add(this.surface = (DemoSurfaceSmart) surface);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
