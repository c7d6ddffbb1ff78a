// Stand-in for an obfuscated message class (ga_2) of the consent SDK's shaded protobuf-lite, not in the
// first commit, which a5_2's schema names; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public final class ga_2 {
    private ga_2() {}
}
