// Stand-in for the obfuscated helper of Firebase encoders' FieldDescriptor.Builder.withProperty: a
// field's properties, its one annotation type mapped to its value.
package util;

import java.util.Collections;
import java.util.Map;

public final class DescriptorFactory {
    private DescriptorFactory() {}

    public static Map<Class<?>, Object> of(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }

    public static Map<Class<?>, Object> create(Class<?> type, Object value) {
        return of(type, value);
    }

    public static Map<Class<?>, Object> withProperty(Class<?> type, Object value) {
        return of(type, value);
    }
}
