/*
 * Holds a barcode's raw value, display value, note and a numeric format code, all read through
 * getters. The static block creates one shared default instance and passes it to x1_2.k. The p
 * method switches on an integer code and returns one of five things: a fixed byte, an a3_2 built
 * from the default instance and an object array that includes ErrorLevelVerifier.INSTANCE, a fresh
 * instance, a builder, or the default instance.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

/**
 * Barcode info
 */
public final class BarcodeInfo extends x1_2 implements s2_2 {
    /**
     * Created once in the static block; getDefaultInstance and p(6) return this same object.
     */
    private static final BarcodeInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int format_;
    private String displayValue_ = "";
    private String note_ = "";
    private String rawValue_ = "";

    private BarcodeInfo() {
    }

    static {
        // The field is assigned before x1_2.k is called, so the object handed to k is the one that
        // later lookups return.
        BarcodeInfo barcodeInfo = new BarcodeInfo();
        DEFAULT_INSTANCE = barcodeInfo;
        x1_2.k(BarcodeInfo.class, barcodeInfo);
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The code is lowered by one before the checks. So p(1) yields the byte 1, p(3) the a3_2, p(4)
     * a new empty BarcodeInfo, p(5) a BarcodeInfoBuilder over the default instance and p(6) the
     * default instance. p(2) and every other code return null.
     */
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
                    return new BarcodeInfoBuilder(DEFAULT_INSTANCE);
                }
                return new BarcodeInfo();
            }
            Object[] objects = new Object[]{"", "", ErrorLevelVerifier.INSTANCE, "", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public final String getNote() {
        return this.note_;
    }

    public final String getDisplayValue() {
        return this.displayValue_;
    }

    // Maps the stored number 0..2 to 1..3; anything else yields 1.
    public final int getFormat() {
        int format = this.format_;
        int value;
        if (format != 0) {
            value = 2;
            if (format != 1) {
                if (format != 2) {
                    // Here 0 marks an unmapped stored code. A stored 7 leaves value at 0, which
                    // the check below turns into 1, so callers never receive 0.
                    value = 0;
                } else {
                    value = 3;
                }
            }
        } else {
            value = 1;
        }
        if (value == 0) {
            return 1;
        }
        return value;
    }
}
