/*
 * Stateless class; its int constructor ignores the argument and delegates.
 */
package app.screen;

public final class NavigationHelper {
    public NavigationHelper(int i) {
        this();
    }

    private NavigationHelper() {
    }
}
