/*
 * Defines a message with a bitmask zzd, an int zze and a nested z1_2 message. h answers dc_2
 * operation codes from the default instance registered at class load, using v1_2 for builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class b2_2 extends dc_2 {
    private static final b2_2 zzb = new b2_2();
    private int zzd;
    private int zze;
    private z1_2 zzf;

    static {
        dc_2.n(b2_2.class, zzb);
    }

    private b2_2() {
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                // The single a2_2 instance is included among the strings of the description table.
                Object[] objectInfo = {"", "", a2_2.a, ""};
                nextMessageInfo = new bd_2(b2_2.zzb, "", objectInfo);
                break;
            case 4:
                nextMessageInfo = new b2_2();
                break;
            case 5:
                nextMessageInfo = new v1_2(b2_2.zzb);
                break;
            case 6:
                return b2_2.zzb;
            default:
                throw null;
        }
        return nextMessageInfo;
    }
}
