/*
 * Holds static timestamps, a period start and count, a reset timer and a config object. These are
 * shared across the app through plain static fields; INSTANCE is the single object.
 */
package app.session;

public final class TimerStore {

    public static long lastOpenTime;
    public static long lastCloseTime;
    public static long lastShowTime;
    public static long lastClickTime;
    public static long periodStart;
    public static int periodCount;
    public static ResetCountdownTimer resetTimer;
    public static final TimerStore INSTANCE = new TimerStore();

    private TimerStore() {
    }

    /** The interstitial config that the countdowns read, set by the splash. */
    public static Object config;

    /**
     * Replaces config with whatever is passed, including null, without any type check.
     */
    public static void setConfig(Object interstitialAdsConfig) {
        config = interstitialAdsConfig;
    }
}
