/*
 * Carries no state; the int parameter is discarded before delegating.
 */
package app.screen;

public final class ScreenHelper {
    public ScreenHelper(int i) {
        this();
    }

    private ScreenHelper() {
    }
}
