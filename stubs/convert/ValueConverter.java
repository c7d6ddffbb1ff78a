// Stand-in for the obfuscated library converter that app.codec.NonStrictUtils calls; the flag's
// effect can't be told from the callers, so the value comes back as given.
package convert;

import model.ModelValue;

public final class ValueConverter {
    public static ModelValue convert(ModelValue value, boolean strict) {
        return value;
    }
}
