// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a message's
// raw schema description (a3, RawMessageInfo): its default instance, info and objects.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class a3_2 {
    public final x1_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public a3_2(x1_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
