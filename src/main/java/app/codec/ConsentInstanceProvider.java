/*
 * Returns the static cb_2.a value from its single static accessor.
 */
package app.codec;

import com.google.android.gms.internal.consent_sdk.cb_2;

public abstract class ConsentInstanceProvider {
    public static cb_2 getConsentInstance() {
        return cb_2.a;
    }
}
