package app.reflect;

import ao.i_2;

/**
 * A property with a class value
 */
public final class ClassProperty extends BaseProperty implements rn.f_2 {
    public final Class<?> clazz;

    public ClassProperty(i_2 name, Class<?> clazz) {
        super(name);
        // Holds the Class object itself, not an instance of it.
        this.clazz = clazz;
    }
}
