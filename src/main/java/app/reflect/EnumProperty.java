/*
 * Pairs a name with an enum constant; PropertyFactory picks it for any value whose class is an
 * Enum subtype.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property holding an enum constant.
 */
public final class EnumProperty extends BaseProperty implements rn.j_2 {
    public final Enum<?> enumValue;

    public EnumProperty(Name root, Enum<?> enumValue) {
        super(root);
        this.enumValue = enumValue;
    }
}
