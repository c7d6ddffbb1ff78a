// Stand-in for an obfuscated singleton (cb) of the consent SDK that app.codec.ConsentInstanceProvider
// hands out.
package com.google.android.gms.internal.consent_sdk;

public final class cb_2 {
    public static final cb_2 a = new cb_2();

    private cb_2() {}
}
