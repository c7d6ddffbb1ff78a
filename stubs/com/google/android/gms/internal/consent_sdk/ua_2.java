// Stand-in for an obfuscated message class (ua_2) of the consent SDK's shaded protobuf-lite, not in the
// first commit, which a5_2's schema names; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public final class ua_2 {
    private ua_2() {}
}
