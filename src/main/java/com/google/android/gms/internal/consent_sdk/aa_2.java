package com.google.android.gms.internal.consent_sdk;

public final class aa_2 extends bc_2 {
    // Not meant to be called.
    private aa_2() {
        super(null);
        throw null;
    }

    public aa_2(dc_2 defaultInstance) {
        super(defaultInstance);
    }
}
