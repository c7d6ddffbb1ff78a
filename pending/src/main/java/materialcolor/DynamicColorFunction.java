/*
 * A Function whose behaviour is fixed by the kind given at construction. Kind 0 hands a String to
 * a converter from a bundled library. Kinds 1 to 28 each pass a DynamicScheme to one specific
 * MaterialDynamicColors method. Any other kind falls through to the default.
 */
package materialcolor;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Read on every apply and final, so one instance always maps its input through the same
     * method; the value is not range-checked at construction.
     */
    public final int kind;

    public DynamicColorFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must match the branch: for kind 3, an input that is not a DynamicScheme
        // throws ClassCastException, while kind 0 needs a String or null.
        switch (kind) {
            case 0:
                // This is the only branch that takes a String; every other branch casts its input
                // to DynamicScheme.
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) obj);
            case 1:
                return MaterialDynamicColors.m1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.i((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.a2((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.s0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.A0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.H((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.G((DynamicScheme) obj);
            // Catch-all: kind 29, kind -1 or any value outside 0 to 28 lands here, so an
            // out-of-range kind still produces a result instead of throwing.
            default:
                return MaterialDynamicColors.v((DynamicScheme) obj);
        }
    }
}
