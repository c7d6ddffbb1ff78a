/*
 * Holds a single integer constant, defaultId, which is zero.
 */
package splash;

public final class SplashDefaults {
    public static final int defaultId = 0;
}
