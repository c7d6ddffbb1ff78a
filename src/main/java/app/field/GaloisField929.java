/*
 * Does arithmetic modulo the prime 929, using a table of powers of 3 and a table of their
 * logarithms so that multiply and inverse are lookups. The constructor fills both tables before
 * building zero and one over this field, and callers share the single INSTANCE.
 */
package app.field;

import com.google.android.gms.internal.measurement.u8_2;

public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final u8_2 zero;
    public final u8_2 one;
    public GaloisField929() {
        // Powers of the generator 3 modulo 929 and their discrete logarithms
        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = x * 3 % 929;
        }

        // Stops at 927 so every stored log lies in 0..927; logTable[0] is never written and stays
        // 0, since a product of nonzero residues modulo a prime is never 0.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new u8_2(this, new int[]{0});
        one = new u8_2(this, new int[]{1});
    }

    public final int add(int a, int b) {
        // Inputs are expected in 0..928, so the sum is below 1858 and a single reduction is
        // enough.
        return (a + b) % 929;
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (a == 0 || b == 0) { return 0; }
        // Exponents add modulo 928, the order of the nonzero residues: for 3 times 9 the logs are
        // 1 and 2, and expTable[3] is 27.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    public final int inverse(int a) {
        if (a == 0) { throw new ArithmeticException(); }
        // Because 3^928 is 1 modulo 929, 3^(928-k) undoes 3^k: inverse(3) reads expTable[927],
        // which is 310, and 3*310 = 930, which is 1 mod 929.
        return expTable[928 - logTable[a]];
    }
}
