package com.google.android.gms.internal.consent_sdk;

public final class a7_2 extends bc_2 {
    // Not meant to be called.
    private a7_2() {
        super(null);
        throw null;
    }

    public a7_2(dc_2 defaultInstance) {
        super(defaultInstance);
    }
}
