// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a message
// builder (t1, GeneratedMessageLite.Builder): the default instance it starts from.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class t1_2 {
    public final x1_2 defaultInstance;

    public t1_2(x1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
