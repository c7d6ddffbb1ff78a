/*
 * Null-safe equality: true for the same reference or when both are null; otherwise a.equals(b)
 * when a is non-null, and false when a is null.
 */
package app.codec;

public abstract class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }
}
