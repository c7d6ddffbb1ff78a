/*
 * Defines a message with a bitmask zzd and one boolean zze. Its default instance is registered
 * with dc_2 at class load, and h serves codes 1, 3, 4, 5 and 6, using a7_2 as the builder.
 */
package com.google.android.gms.internal.consent_sdk;

public final class b7_2 extends dc_2 {
    private static final b7_2 zzb = new b7_2();
    private int zzd;
    private boolean zze;

    static {
        dc_2.n(b7_2.class, zzb);
    }

    private b7_2() {
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objectInfo = {"", ""};
                nextMessageInfo = new bd_2(b7_2.zzb, "", objectInfo);
                break;
            case 4:
                nextMessageInfo = new b7_2();
                break;
            case 5:
                nextMessageInfo = new a7_2(b7_2.zzb);
                break;
            case 6:
                return b7_2.zzb;
            default:
                // Any other code, 2 included, reaches throw null and so raises
                // NullPointerException.
                throw null;
        }
        return nextMessageInfo;
    }
}
