/*
 * Holds integer left and top coordinates, plus a bitField0_ that records which of them has been
 * set. Values are written only through the static setLeft and setTop helpers and read through
 * getters. newBuilder casts the default instance's d() result to BoundingBoxBuilder, and p
 * dispatches on a code the same way the other model classes here do.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class BoundingBox extends x1_2 implements s2_2 {
    private static final BoundingBox DEFAULT_INSTANCE;
    private int bitField0_;
    private int left_;
    /**
     * Starts at 2. p(2) overwrites it with 0 when its message argument is null and 1 otherwise,
     * and p(1) returns whatever value it holds.
     */
    private byte memoizedIsInitialized = 2;
    private int top_;

    private BoundingBox() {
    }

    static {
        BoundingBox boundingBoxBuilder = new BoundingBox();
        DEFAULT_INSTANCE = boundingBoxBuilder;
        x1_2.k(BoundingBox.class, boundingBoxBuilder);
    }

    public static BoundingBoxBuilder newBuilder() {
        return (BoundingBoxBuilder) DEFAULT_INSTANCE.d();
    }

    /**
     * Sets bit 1 of bitField0_ before storing left, while setTop uses bit 2, so after both calls
     * the field is 3. A coordinate that was never set reads as 0 through its getter.
     */
    public static void setLeft(BoundingBox boundingBox, int num) {
        boundingBox.bitField0_ |= 1;
        boundingBox.left_ = num;
    }

    public static void setTop(BoundingBox boundingBox, int i) {
        boundingBox.bitField0_ |= 2;
        boundingBox.top_ = i;
    }

    /**
     * p(1) returns the memoized byte, p(3) the a3_2, p(4) a new BoundingBox, p(5) a
     * BoundingBoxBuilder and p(6) the default instance. Code 2 and unknown codes update the
     * memoized byte and return null.
     */
    @Override
    public final Object p(int i, x1_2 message) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (message == null) {
                                this.memoizedIsInitialized = (byte) 0;
                            } else {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BoundingBoxBuilder(DEFAULT_INSTANCE);
                }
                return new BoundingBox();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final int getLeft() {
        return this.left_;
    }

    public final int getTop() {
        return this.top_;
    }
}
