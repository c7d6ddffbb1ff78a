package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.functions.Function1;

/**
 * Maps a class to the name built from its simple name, or to null when the simple name is
 * rejected.
 */
public class SimpleNameMapper implements Function1 {

    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public final Object invoke(Object param) {
        Class it = (Class) param;
        String simpleName = it.getSimpleName();
        // Simple names rejected by Name.isValidIdentifier map to null and never reach Name.identifier.
        if (!Name.isValidIdentifier(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return Name.identifier(simpleName);
        }
        return null;
    }

}
