package com.google.android.gms.internal.consent_sdk;

public final class b3_2 extends bc_2 {
    // Not meant to be called.
    private b3_2() {
        super(null);
        throw null;
    }

    public b3_2(int i) {
        super(h3_2.o());
    }
}
