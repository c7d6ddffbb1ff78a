/*
 * Singleton config key with only a flag name, so getAltName stays null; the synchronized
 * getInstance ensures one instance even on concurrent first calls.
 */
package dranetec;

public final class TraceSamplingRate extends ConfigKey {

    public static TraceSamplingRate instance;

    private TraceSamplingRate() {
    }

    public static synchronized TraceSamplingRate getInstance() {
        if (instance == null) {
            instance = new TraceSamplingRate();
        }
        return instance;
    }

    @Override
    public final String getFlagName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
