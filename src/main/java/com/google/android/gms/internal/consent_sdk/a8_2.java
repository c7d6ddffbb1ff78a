/*
 * Defines a message with a bitmask zzd, an int zze and nested z7_2 and x7_2 messages. Its default
 * instance is registered with dc_2 at class load, and h serves dc_2 operation codes, using t7 as
 * the builder.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a8_2 extends dc_2 {
    private static final a8_2 zzb = new a8_2();
    private int zzd;
    private int zze;
    private z7_2 zzf;
    private x7_2 zzg;

    static {
        dc_2.n(a8_2.class, zzb);
    }

    private a8_2() {
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                // The table mixes strings with the shared u7_2.a object, and bd_2 receives it
                // along with the default instance.
                Object[] objectInfo = {"", "", u7_2.a, "", ""};
                nextMessageInfo = new bd_2(a8_2.zzb, "", objectInfo);
                break;
            case 4:
                nextMessageInfo = new a8_2();
                break;
            case 5:
                nextMessageInfo = new t7(a8_2.zzb);
                break;
            case 6:
                return a8_2.zzb;
            default:
                throw null;
        }
        return nextMessageInfo;
    }
}
