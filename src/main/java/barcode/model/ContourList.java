/*
 * Wraps one list-typed field, points_, and has no getters of its own. Its p dispatch yields byte 1
 * for p(1), an a3_2 whose object array names Dimensions.class for p(3), a new instance for p(4), a
 * ContourListBuilder for p(5) and the default instance for p(6).
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z2_2;

/**
 * Contour point list
 */
public final class ContourList extends x1_2 implements s2_2 {
    private static final ContourList DEFAULT_INSTANCE;
    /**
     * Starts as the shared z2_2.d value, so each new ContourList begins with the same list
     * reference as the default instance.
     */
    private d2_2 points_ = z2_2.d;

    private ContourList() {
    }

    static {
        ContourList contourList = new ContourList();
        DEFAULT_INSTANCE = contourList;
        x1_2.k(ContourList.class, contourList);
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
                    return new ContourListBuilder(DEFAULT_INSTANCE);
                }
                return new ContourList();
            }
            Object[] objects = new Object[]{"", Dimensions.class};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
