/*
 * Holds a single integer constant, ZERO, whose value is zero.
 */
package app.language;

public final class ZeroValues {
    public static final int ZERO = 0;
}
