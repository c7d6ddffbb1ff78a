/*
 * Holds a single integer constant, fallbackId, which is zero.
 */
package splash;

public final class SplashFlags {
    public static final int fallbackId = 0;
}
