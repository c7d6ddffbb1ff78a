// Stand-in for the consent SDK's shaded protobuf-lite message info factory (tc, MessageInfoFactory):
// whether it serves a message type, and that type's message info.
package com.google.android.gms.internal.consent_sdk;

public interface tc_2 {
    boolean b(Class type);

    bd_2 a_5(Class type);
}
