package com.google.android.gms.internal.consent_sdk;

public final class a6_2 extends bc_2 {
    // Not meant to be called.
    private a6_2() {
        super(null);
        throw null;
    }

    public a6_2(int i) {
        super(h6_2.o());
    }
}
