// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the decoder
// registers of a parse (w0, ArrayDecoders.Registers): the extension registry.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class w0_2 {
    public final k1_2 extensionRegistry;

    public w0_2(k1_2 extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
