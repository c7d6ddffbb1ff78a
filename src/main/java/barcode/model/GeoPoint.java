/*
 * Holds a latitude and longitude as doubles, read through getters, with one shared default
 * instance. p uses the same code dispatch as the other model classes, including the memoized
 * initialization byte that p(1) returns and p(2) sets to 0 or 1.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class GeoPoint extends x1_2 implements s2_2 {
    private static final GeoPoint DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Both coordinates are primitive doubles. The getters do not consult bitField0_, so an unset
     * coordinate reads as 0.0, the same as a real zero.
     */
    private double latitude_;
    private double longitude_;
    /**
     * Holds 2 until p(2) runs, then 0 for a null message argument and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private GeoPoint() {
    }

    static {
        GeoPoint geoPoint = new GeoPoint();
        DEFAULT_INSTANCE = geoPoint;
        x1_2.k(GeoPoint.class, geoPoint);
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * p(3) builds the a3_2 from the default instance and a three-entry array, p(4) a new GeoPoint,
     * p(5) a GeoPointBuilder and p(6) the default instance.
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
                    return new GeoPointBuilder(DEFAULT_INSTANCE);
                }
                return new GeoPoint();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }
}
