// Stand-in for an obfuscated polynomial over the modulus-929 field (u8) that app.field.GaloisField929
// builds its zero and one from: the field and the coefficients it was made with.
package com.google.android.gms.internal.measurement;

import app.field.GaloisField929;

public final class u8_2 {
    public final GaloisField929 field;
    public final int[] coefficients;

    public u8_2(GaloisField929 field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
