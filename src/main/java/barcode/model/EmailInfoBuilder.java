/*
 * Builder subtype of t1_2, created by EmailInfo.p(5) over the default instance; the private
 * constructor passes null.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class EmailInfoBuilder extends t1_2 {
    private EmailInfoBuilder() {
        super(null);
    }

    public EmailInfoBuilder(x1_2 defaultInstance) {
        super(defaultInstance);
    }
}
