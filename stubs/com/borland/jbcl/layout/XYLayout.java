// Stand-in for the JBuilder JBCL class com.borland.jbcl.layout.XYLayout, which cannot be had.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Absolute layout: each child at the x, y, width, height of its XYConstraints (inside the insets).
 * The container's preferred size is setWidth/setHeight plus the insets, or, where unset (0), the
 * extent of the children.
 */
public class XYLayout implements LayoutManager2 {
    private final Map<Component, XYConstraints> constraints = new HashMap<>();
    private int width, height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object c) {
        if (c instanceof XYConstraints)
            constraints.put(comp, (XYConstraints) c);
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    /** The bounds of comp relative to the insets. */
    private int[] bounds(Component comp) {
        XYConstraints c = constraints.get(comp);
        if (c == null)
            c = new XYConstraints(0, 0, -1, -1);
        Dimension p = comp.getPreferredSize();
        return new int[] { c.x, c.y, c.width < 0 ? p.width : c.width, c.height < 0 ? p.height : c.height };
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            int[] b = bounds(comp);
            comp.setBounds(in.left + b[0], in.top + b[1], b[2], b[3]);
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int w = width, h = height;
        for (Component comp : parent.getComponents()) {
            int[] b = bounds(comp);
            if (width <= 0)
                w = Math.max(w, b[0] + b[2]);
            if (height <= 0)
                h = Math.max(h, b[1] + b[3]);
        }
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
