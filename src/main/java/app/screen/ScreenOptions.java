/*
 * Empty class whose only public constructor ignores its int argument.
 */
package app.screen;

public final class ScreenOptions {
    public ScreenOptions(int i) {
        this();
    }

    private ScreenOptions() {
    }
}
