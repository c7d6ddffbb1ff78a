/*
 * Single shared instance with one static WeakHashMap, whose entries drop once their keys are no
 * longer strongly reachable.
 */
package app.work;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakRegistry INSTANCE = new WeakRegistry();
    public static final WeakHashMap cache = new WeakHashMap();

    private WeakRegistry() {
    }
}
