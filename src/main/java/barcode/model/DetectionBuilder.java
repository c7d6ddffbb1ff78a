/*
 * Builder subtype of t1_2, created by Detection.p(5) over Detection's default instance; the
 * private constructor passes null.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class DetectionBuilder extends t1_2 {
    private DetectionBuilder() {
        super(null);
    }

    public DetectionBuilder(x1_2 defaultInstance) {
        super(defaultInstance);
    }
}
