package com.google.android.gms.internal.consent_sdk;

public final class b4_2 extends bc_2 {
    // Not meant to be called.
    private b4_2() {
        super(null);
        throw null;
    }

    public b4_2(dc_2 defaultInstance) {
        super(defaultInstance);
    }
}
