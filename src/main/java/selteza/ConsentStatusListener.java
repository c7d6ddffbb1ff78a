/*
 * Stateless singleton PerfListener: callers share INSTANCE, and the private constructor blocks any
 * others.
 */
package selteza;

public final class ConsentStatusListener implements app.listener.PerfListener {
    public static final ConsentStatusListener INSTANCE = new ConsentStatusListener();

    private ConsentStatusListener() {
    }
}
