/*
 * Pairs a name with any value that PropertyFactory does not place in a more specific property
 * type.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property holding a plain value.
 */
public final class ValueProperty extends BaseProperty implements rn.l_2 {
    public final Object value;

    public ValueProperty(Name name, Object value) {
        super(name);
        this.value = value;
    }
}
