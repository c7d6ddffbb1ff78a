/*
 * Stateless singleton predicate whose a accepts 0 through 4 inclusive; for example 4 passes, while
 * 5 and -1 are rejected.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;

public final class FormatVerifier implements a2_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    private FormatVerifier() {
    }

    @Override
    public final boolean a(int i) {
        if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4) {
            return false;
        }
        return true;
    }
}
