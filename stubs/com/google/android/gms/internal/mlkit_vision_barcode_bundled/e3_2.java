// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), a message's
// schema (e3, Schema): f parses bytes into a message, b makes it immutable.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public interface e3_2 {
    void f(Object message, byte[] data, int position, int limit, w0_2 registers) throws IOException;

    void b(Object message);
}
