// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a repeated
// field's list (d2, Internal.ProtobufList).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface d2_2 extends List {
}
