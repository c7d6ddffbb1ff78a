/*
 * Defines a message holding nested x3_2, z3_2, v3_2 and s3_2 messages, a string and a growable
 * list of strings. The static setters p to u write into a given instance. Each single-value setter
 * also sets its own bit in zzd, so which fields were assigned can be told apart from defaults. o
 * casts the default instance's i() result to a t3_2 builder, and h serves dc_2 operation codes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a4_2 extends dc_2 {
    private static final a4_2 zzb = new a4_2();
    /**
     * Presence bits are 1 for zze, 2 for zzf, 4 for zzg, 8 for zzh and 16 for zzi; the list zzj
     * has no bit.
     */
    private int zzd;
    private x3_2 zze;
    private z3_2 zzg;
    private v3_2 zzh;
    private s3_2 zzi;
    private String zzf = "";
    private gc_2 zzj = ad_2.e;

    static {
        dc_2.n(a4_2.class, zzb);
    }

    private a4_2() {
    }

    public static t3_2 o() {
        return (t3_2) zzb.i();
    }

    public static void p(a4_2 message, String value) {
        // getClass() makes a null value fail with NullPointerException before the list is touched.
        value.getClass();
        gc_2 currentTags = message.zzj;
        // Unless the current list's flag a is set, it is first replaced by d(size + size), a copy
        // with double the capacity. A list of 3 gets room for 6; the empty default list asks for
        // capacity 0.
        if (!((fb_2) currentTags).a) {
            int currentSize = currentTags.size();
            message.zzj = currentTags.d(currentSize + currentSize);
        }
        message.zzj.add(value);
    }

    public static void q(a4_2 message, String name) {
        message.zzd |= 2;
        message.zzf = name;
    }

    public static void r(a4_2 message, s3_2 networkInfo) {
        message.zzi = networkInfo;
        message.zzd |= 16;
    }

    public static void s(a4_2 message, v3_2 sdkInfo) {
        message.zzh = sdkInfo;
        message.zzd |= 8;
    }

    public static void t(a4_2 message, x3_2 appInfo) {
        message.zze = appInfo;
        message.zzd |= 1;
    }

    public static void u(a4_2 message, z3_2 deviceInfo) {
        message.zzg = deviceInfo;
        message.zzd |= 4;
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                // The seven-entry table is handed to bd_2 together with the default instance.
                Object[] objectInfo = {"", "", "", "", "", "", ""};
                nextMessageInfo = new bd_2(a4_2.zzb, "", objectInfo);
                break;
            case 4:
                nextMessageInfo = new a4_2();
                break;
            case 5:
                nextMessageInfo = new t3_2(a4_2.zzb);
                break;
            case 6:
                return a4_2.zzb;
            default:
                throw null;
        }
        return nextMessageInfo;
    }
}
