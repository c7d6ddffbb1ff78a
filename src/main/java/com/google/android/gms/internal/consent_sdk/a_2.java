/*
 * Abstract locator exposing u5_2, w_2 and n0_2 accessors, with a static factory that lazily
 * creates one shared f_2.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

public abstract class a_2 {
    public static f_2 a;

    public abstract u5_2 b();

    public abstract w_2 c();

    public abstract n0_2 d();

    public static a_2 a(Context context) {
        f_2 consentLocator;
        // Locking on the class lets concurrent first calls create only one f_2, since a is checked
        // and set inside the lock.
        synchronized (a_2.class) {
            if (a == null) {
                // The cast requires the application context to be an Application.
                Application appContext = (Application) context.getApplicationContext();
                appContext.getClass();
                a = new f_2(appContext);
            }
            consentLocator = a;
        }
        return consentLocator;
    }
}
