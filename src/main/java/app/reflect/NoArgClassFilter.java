package app.reflect;

import kotlin.jvm.functions.Function1;

/**
 * Tests whether a class has an empty simple name.
 */
public class NoArgClassFilter implements Function1 {
    public static final NoArgClassFilter INSTANCE = new NoArgClassFilter();

    @Override
    public final Object invoke(Object param) {
        Class it = (Class) param;
        // Anonymous classes have an empty simple name, so they return true.
        return it.getSimpleName().length() == 0;
    }

}
