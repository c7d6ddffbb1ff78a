// Stand-in for the consent SDK's shaded protobuf-lite runtime (obfuscated in the UMP SDK, which is not linked), a message
// builder (bc, GeneratedMessageLite.Builder): the default instance it starts from.
package com.google.android.gms.internal.consent_sdk;

public class bc_2 {
    public final dc_2 defaultInstance;

    public bc_2(dc_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
