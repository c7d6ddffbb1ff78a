// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a nested
// message (n0) that barcode.model.ScanResult2 holds as its detail: q() is its default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class n0_2 {
    private static final n0_2 DEFAULT_INSTANCE = new n0_2();

    private n0_2() {}

    public static n0_2 q() {
        return DEFAULT_INSTANCE;
    }
}
