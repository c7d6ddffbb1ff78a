// Stand-in for an obfuscated nested message (z7_2) of the consent SDK's shaded protobuf-lite, which a
// first-commit message holds as a field; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public final class z7_2 {
    private z7_2() {}
}
