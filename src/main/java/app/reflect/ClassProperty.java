/*
 * Pairs a name with a Class value; PropertyFactory picks it for values that are Class objects.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property with a class value
 */
public final class ClassProperty extends BaseProperty implements rn.f_2 {
    public final Class<?> clazz;

    public ClassProperty(Name name, Class<?> clazz) {
        super(name);
        this.clazz = clazz;
    }
}
