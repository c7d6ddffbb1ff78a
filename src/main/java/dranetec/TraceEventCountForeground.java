/*
 * Lazily created singleton config key that supplies only a flag name, so getAltName keeps the
 * inherited null; the synchronized getInstance creates a single instance even when first calls
 * happen at the same time.
 */
package dranetec;

public final class TraceEventCountForeground extends ConfigKey {

    public static TraceEventCountForeground instance;

    private TraceEventCountForeground() {
    }

    public static synchronized TraceEventCountForeground getInstance() {
        if (instance == null) {
            instance = new TraceEventCountForeground();
        }
        return instance;
    }

    @Override
    public final String getFlagName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
