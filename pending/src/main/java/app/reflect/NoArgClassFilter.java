package app.reflect;

import lm.b_2;

/**
 * Tests whether a class has an empty simple name.
 */
public class NoArgClassFilter implements b_2 {
    public static final NoArgClassFilter INSTANCE = new NoArgClassFilter();

    @Override
    public final Object invoke(Object param) {
        Class it = (Class) param;
        // Anonymous classes have an empty simple name, so they return true.
        return it.getSimpleName().length() == 0;
    }

}
