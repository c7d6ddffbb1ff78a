/*
 * Stateless singleton PerfCallback: callers share INSTANCE, and the private constructor blocks any
 * others.
 */
package selteza;

public final class ConsentOptionsListener implements app.perf.PerfCallback {
    public static final ConsentOptionsListener INSTANCE = new ConsentOptionsListener();

    private ConsentOptionsListener() {
    }
}
