/*
 * Declares a single public int constant, ZERO, equal to 0.
 */
package app.feature;

public final class ZeroValues {
    public static final int ZERO = 0;
}
