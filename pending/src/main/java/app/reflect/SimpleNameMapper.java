package app.reflect;

import ao.i_2;

import lm.b_2;

/**
 * Maps a class to the name built from its simple name, or to null when the simple name is
 * rejected.
 */
public class SimpleNameMapper implements b_2 {

    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public final Object invoke(Object param) {
        Class it = (Class) param;
        String simpleName = it.getSimpleName();
        // Simple names rejected by i_2.f map to null and never reach i_2.e.
        if (!i_2.f(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return i_2.e(simpleName);
        }
        return null;
    }

}
