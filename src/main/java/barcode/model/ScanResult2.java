/*
 * Combines a detail object, two strings exposed as title and subtitle, four list fields and a file
 * path. The detail, the strings and the lists have getters. getDetail never returns null, because
 * it falls back to n0_2.q() while detail_ is unset. p's object array names q0_2.class,
 * BarcodeInfo.class and l0_2.class among its entries.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z2_2;

public final class ScanResult2 extends x1_2 implements s2_2 {
    private static final ScanResult2 DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Left null until assigned; getDetail substitutes n0_2.q() so callers need no null check.
     */
    private n0_2 detail_;
    private byte memoizedIsInitialized = 2;
    /**
     * getTitle returns this field and getSubtitle returns take. The getter names differ from the
     * field names, so renaming either side must keep that pairing.
     */
    private String raw = "";
    private String take = "";
    /**
     * All four lists start as the same shared z2_2.d value on every new instance.
     */
    private d2_2 points_ = z2_2.d;
    private d2_2 corners_ = z2_2.d;
    private d2_2 edges_ = z2_2.d;
    private d2_2 tails_ = z2_2.d;
    private String filePath_ = "";

    private ScanResult2() {
    }

    static {
        ScanResult2 scanResult2 = new ScanResult2();
        DEFAULT_INSTANCE = scanResult2;
        x1_2.k(ScanResult2.class, scanResult2);
    }

    public static ScanResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * p(1) returns the memoized byte, and p(2, m) sets that byte to 0 or 1 by whether m is null
     * and returns null. p(3) builds the a3_2, p(4) returns a new ScanResult2 and p(6) the default
     * instance.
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
                    return new DetectionBuilder(DEFAULT_INSTANCE);
                }
                return new ScanResult2();
            }
            Object[] objects = {"", "", "", "", "", q0_2.class, "", BarcodeInfo.class, "", "", l0_2.class, ""};
            ScanResult2 scanResult2 = DEFAULT_INSTANCE;
            return new a3_2(scanResult2, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final n0_2 getDetail() {
        n0_2 detail = this.detail_;
        return detail == null ? n0_2.q() : detail;
    }

    public final String getTitle() {
        return this.raw;
    }

    public final String getSubtitle() {
        return this.take;
    }

    public final d2_2 getTails() {
        return this.tails_;
    }

    public final d2_2 getCorners() {
        return this.corners_;
    }

    public final d2_2 getPoints() {
        return this.points_;
    }

    public final d2_2 getEdges() {
        return this.edges_;
    }
}
