/*
 * Mutable holder for one node's position, size, flags, mode and child list; the constructor starts
 * at the origin with no dimensions array, and the four getters only read the public fields.
 */
package app.layout;

import java.util.ArrayList;

public class LayoutMetrics {
    public final ArrayList children;
    public int left;
    public int flags;
    public int[] dimensions;
    public AdmobManager owner;
    public int width;
    public int height;
    public int top;
    public boolean visible;
    public int mode;
    public int count;

    public LayoutMetrics() {
        this.dimensions = null;
        this.left = 0;
        this.top = 0;
        // The list is created once and is never replaced.
        this.children = new ArrayList();
    }

    public final int getHeight() {
        return height;
    }

    public final int getTop() {
        return top;
    }

    public final int getLeft() {
        return left;
    }

    public final int getWidth() {
        return width;
    }
}
