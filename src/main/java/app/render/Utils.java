/*
 * Has no state; the public int constructor only delegates to the private one.
 */
package app.render;

public final class Utils {

    public Utils(int seed) {
        this();
    }

    private Utils() {
    }

}
