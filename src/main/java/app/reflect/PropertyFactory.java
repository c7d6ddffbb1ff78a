/*
 * Builds the BaseProperty subtype that matches the runtime type of a value.
 */
package app.reflect;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Creates the property type that matches the runtime type of a value.
 */
public final class PropertyFactory {
    /**
     * The int argument is ignored; this constructor only delegates to the private one.
     */
    public PropertyFactory(int i) {
        this();
    }

    private PropertyFactory() {
    }

    public static BaseProperty create(Name root, Object value) {
        final Class<?> clazz = value.getClass();
        // Enums are tested first, then annotations, arrays and classes, and anything else falls
        // back to ValueProperty; value must be non-null because getClass is called on it.
        if (Enum.class.isAssignableFrom(clazz)) {
            return new EnumProperty(root, (Enum<?>) value);
        } else if (value instanceof Annotation) {
            return new AnnotationProperty(root, (Annotation) value);
        } else if (value instanceof Object[]) {
            return new ArrayProperty(root, (Object[]) value);
        } else {
            return value instanceof Class
                    ? new ClassProperty(root, (Class<?>) value)
                    : new ValueProperty(root, value);
        }
    }
}
