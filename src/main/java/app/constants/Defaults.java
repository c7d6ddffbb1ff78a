/*
 * Holds one integer constant, zero, assigned in the static initializer.
 */
package app.constants;

public final class Defaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}
