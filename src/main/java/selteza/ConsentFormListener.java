/*
 * Stateless singleton FormCallback: callers share INSTANCE, and the private constructor blocks any
 * others.
 */
package selteza;

public final class ConsentFormListener implements app.form.FormCallback {
    public static final ConsentFormListener INSTANCE = new ConsentFormListener();

    private ConsentFormListener() {
    }
}
