/*
 * Stateless singleton predicate whose a accepts exactly 0, 1 and 2 and rejects all other ints;
 * BarcodeInfo.p puts INSTANCE in its object array.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;

public final class ErrorLevelVerifier implements a2_2 {
    public static final ErrorLevelVerifier INSTANCE = new ErrorLevelVerifier();

    private ErrorLevelVerifier() {
    }

    @Override
    public final boolean a(int i) {
        if (i != 0 && i != 1 && i != 2) {
            return false;
        }
        return true;
    }
}
