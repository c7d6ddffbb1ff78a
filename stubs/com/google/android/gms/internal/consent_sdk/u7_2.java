// Stand-in for an obfuscated enum value check (u7_2, Internal.EnumVerifier) of the consent SDK's
// shaded protobuf-lite, which a first-commit message's schema names: it accepts any value.
package com.google.android.gms.internal.consent_sdk;

public final class u7_2 {
    public static final u7_2 a = new u7_2();

    private u7_2() {}

    public boolean a(int number) {
        return true;
    }
}
