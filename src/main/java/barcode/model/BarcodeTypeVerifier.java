/*
 * Stateless singleton predicate whose a accepts exactly 0, 1 and 2 and rejects every other int;
 * Detection.p puts INSTANCE in its object array.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;

public final class BarcodeTypeVerifier implements a2_2 {
    public static final BarcodeTypeVerifier INSTANCE = new BarcodeTypeVerifier();

    private BarcodeTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        if (i != 0 && i != 1 && i != 2) {
            return false;
        }
        return true;
    }
}
