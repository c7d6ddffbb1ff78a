/*
 * Holds one shared instance; the private constructor prevents creating others.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a2_2 {

    public static final a2_2 a = new a2_2();

    private a2_2() {
    }
}
