// Stand-in for the consent SDK's shaded protobuf-lite runtime (obfuscated in the UMP SDK, which is not linked), a message's
// raw schema description (bd, RawMessageInfo): its default instance, info and objects.
package com.google.android.gms.internal.consent_sdk;

public final class bd_2 {
    public final dc_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public bd_2(dc_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
