// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a nested
// message class (l0) that barcode.model.ScanResult2's schema names.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class l0_2 {
    private l0_2() {}
}
