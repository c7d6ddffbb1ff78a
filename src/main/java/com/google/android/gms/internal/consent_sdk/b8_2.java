package com.google.android.gms.internal.consent_sdk;

public final class b8_2 extends bc_2 {
    // Not meant to be called.
    private b8_2() {
        super(null);
        throw null;
    }

    public b8_2(int i) {
        super(e8_2.o());
    }
}
