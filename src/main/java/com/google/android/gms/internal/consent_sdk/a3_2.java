/*
 * Defines a message type that declares no data fields of its own. Its default instance is
 * registered with dc_2 when the class loads, and h answers the operation codes from that instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a3_2 extends dc_2 {
    private static final a3_2 zzb = new a3_2();

    static {
        dc_2.n(a3_2.class, zzb);
    }

    private a3_2() {
    }

    @Override
    public final Object h(int operationCode) {
        // 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance
        Object nextMessageInfo;
        switch (operationCode) {
            case 1:
                return (byte) 1;
            case 3:
                // Passing null as the object table fits a type with no fields to describe.
                nextMessageInfo = new bd_2(a3_2.zzb, "", null);
                break;
            case 4:
                nextMessageInfo = new a3_2();
                break;
            case 5:
                nextMessageInfo = new z2_2(a3_2.zzb);
                break;
            case 6:
                return a3_2.zzb;
            default:
                throw null;
        }
        return nextMessageInfo;
    }
}
