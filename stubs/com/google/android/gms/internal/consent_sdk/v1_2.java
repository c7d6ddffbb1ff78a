// Stand-in for an obfuscated message builder (v1_2) of the consent SDK's shaded protobuf-lite, not in
// the first commit: a first-commit message hands it out as its builder.
package com.google.android.gms.internal.consent_sdk;

public final class v1_2 extends bc_2 {
    public v1_2(dc_2 defaultInstance) {
        super(defaultInstance);
    }
}
