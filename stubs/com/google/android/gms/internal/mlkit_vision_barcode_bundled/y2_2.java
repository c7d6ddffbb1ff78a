// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the schema
// registry (y2, Protobuf). The messages' schema texts are not in the first commit, so no schema can be
// built: parsing bytes fails as invalid protocol data.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class y2_2 {
    public static final y2_2 c = new y2_2();

    private y2_2() {}

    public e3_2 a(Class<?> messageType) {
        return new e3_2() {
            @Override
            public void f(Object message, byte[] data, int position, int limit, w0_2 registers) throws zzer {
                throw new zzer("No schema for " + messageType.getName());
            }

            @Override
            public void b(Object message) {}
        };
    }
}
