// Stand-in for an obfuscated message (h3_2) of the consent SDK's shaded protobuf-lite, not in the
// first commit: o() is its default instance, which a first-commit builder starts from.
package com.google.android.gms.internal.consent_sdk;

public final class h3_2 extends dc_2 {
    private static final h3_2 DEFAULT_INSTANCE = new h3_2();

    static {
        dc_2.n(h3_2.class, DEFAULT_INSTANCE);
    }

    private h3_2() {}

    public static h3_2 o() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object h(int operationCode) {
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 4:
                return new h3_2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
