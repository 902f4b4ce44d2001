// Stand-in for the JBuilder JBCL class com.borland.jbcl.layout.XYConstraints, which cannot be had.
package com.borland.jbcl.layout;

/** Where XYLayout puts a child: x, y, width, height; a width or height of -1 means the child's preferred size. */
public class XYConstraints {
    int x, y, width, height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
