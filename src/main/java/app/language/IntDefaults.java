/*
 * Holds a single integer constant, DEFAULT, whose value is zero.
 */
package app.language;

public final class IntDefaults {
    public static final int DEFAULT = 0;
}
