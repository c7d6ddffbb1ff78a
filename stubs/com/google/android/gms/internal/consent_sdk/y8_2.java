// Stand-in for an obfuscated enum value check (y8_2, Internal.EnumVerifier) of the consent SDK's
// shaded protobuf-lite, which a first-commit message's schema names: it accepts any value.
package com.google.android.gms.internal.consent_sdk;

public final class y8_2 {
    public static final y8_2 a = new y8_2();

    private y8_2() {}

    public boolean a(int number) {
        return true;
    }
}
