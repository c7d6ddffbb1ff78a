/*
 * Defines a message with a presence-tracked long and a slot zzf whose content kind is recorded in
 * zze, with 0 meaning nothing stored. p puts an a4_2 into the slot as kind 38, and q sets the long
 * along with bit 1 of zzd. o casts i() from the default instance to a z4_2 builder, and h serves
 * the dc_2 operation codes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a5_2 extends dc_2 {
    private static final a5_2 zzb = new a5_2();
    private int zzd;
    private Object zzf;
    private long zzg;
    private int zzh;
    private int zze = 0;

    static {
        dc_2.n(a5_2.class, zzb);
    }

    private a5_2() {
    }

    public static z4_2 o() {
        return (z4_2) zzb.i();
    }

    public static void p(a5_2 message, a4_2 value) {
        message.zzf = value;
        // zze is written together with zzf so the recorded kind always matches the stored object;
        // a later store of another kind replaces both.
        message.zze = 38;
    }

    public static void q(a5_2 message, long value) {
        message.zzd |= 1;
        message.zzg = value;
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                // Alongside the string entries, the table lists many message classes, ending with
                // a4_2, the type p stores in zzf.
                Object[] objectInfo = {"", "", "", s7.class, "", o8_2.class, q5_2.class, h2_2.class, u6_2.class,
                        t2_2.class, y4_2.class, n2.class, h3_2.class, z5_2.class, h6_2.class, ca_2.class, e8_2.class,
                        ua_2.class, "", sa_2.class, t8_2.class, q3_2.class, p9_2.class, l9_2.class, v2_2.class,
                        xa_2.class, ga_2.class, a4_2.class};
                nextMessageInfo = new bd_2(a5_2.zzb, "", objectInfo);
                break;
            case 4:
                nextMessageInfo = new a5_2();
                break;
            case 5:
                nextMessageInfo = new z4_2(a5_2.zzb);
                break;
            case 6:
                return a5_2.zzb;
            default:
                throw null;
        }
        return nextMessageInfo;
    }
}
