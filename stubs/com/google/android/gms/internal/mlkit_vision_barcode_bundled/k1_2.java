// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the extension
// registry (k1, ExtensionRegistryLite) a parse is given.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class k1_2 {
}
