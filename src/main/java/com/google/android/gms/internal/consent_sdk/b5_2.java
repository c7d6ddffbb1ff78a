/*
 * Exposes one shared instance; the private constructor prevents any others.
 */
package com.google.android.gms.internal.consent_sdk;

public final class b5_2 {

    public static final b5_2 a = new b5_2();

    private b5_2() {
    }
}
