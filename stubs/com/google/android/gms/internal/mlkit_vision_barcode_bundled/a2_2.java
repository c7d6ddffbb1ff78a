// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), an enum
// value check (a2, Internal.EnumVerifier).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface a2_2 {
    boolean a(int number);
}
