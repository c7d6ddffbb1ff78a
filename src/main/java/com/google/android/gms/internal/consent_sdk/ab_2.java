/*
 * Provides a single shared instance; its private constructor blocks others.
 */
package com.google.android.gms.internal.consent_sdk;

public final class ab_2 {

    public static final ab_2 a = new ab_2();

    private ab_2() {
    }
}
