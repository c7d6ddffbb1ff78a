// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the list
// of a repeated field (z2, ProtobufArrayList): d is the shared empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public final class z2_2 extends AbstractList implements d2_2 {
    public static final z2_2 d = new z2_2();

    private z2_2() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }
}
