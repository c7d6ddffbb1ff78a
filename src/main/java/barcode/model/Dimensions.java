/*
 * Holds an integer height and an e1_2 width with a bitField0_, and has no getters. Its p dispatch
 * gives byte 1 for p(1), an a3_2 with a three-entry object array for p(3), a new instance for
 * p(4), a DimensionsBuilder for p(5) and the default instance for p(6).
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class Dimensions extends x1_2 implements s2_2 {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField0_;
    private int height_;
    /**
     * Starts as the shared e1_2.b value, the same starting value Detection uses for its raw bytes.
     */
    private e1_2 width_ = e1_2.b;

    private Dimensions() {
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        x1_2.k(Dimensions.class, dimensions);
    }

    @Override
    public final Object p(int i, x1_2 message) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DimensionsBuilder(DEFAULT_INSTANCE);
                }
                return new Dimensions();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
