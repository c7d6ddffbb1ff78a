// Stand-in for an obfuscated message builder (t7) of the consent SDK's shaded protobuf-lite, not in
// the first commit: a first-commit message hands it out as its builder.
package com.google.android.gms.internal.consent_sdk;

public final class t7 extends bc_2 {
    public t7(dc_2 defaultInstance) {
        super(defaultInstance);
    }
}
