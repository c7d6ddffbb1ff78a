// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a bytes
// value (e1, ByteString): b is the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class e1_2 {
    public static final e1_2 b = new e1_2(new byte[0]);

    private final byte[] bytes;

    private e1_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
