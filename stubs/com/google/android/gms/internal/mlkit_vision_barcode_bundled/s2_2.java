// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the marker
// interface of a message or its builder (s2, MessageLiteOrBuilder).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface s2_2 {
}
