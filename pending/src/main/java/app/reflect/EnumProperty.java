package app.reflect;

import ao.i_2;

/**
 * A property holding an enum constant.
 */
public final class EnumProperty extends BaseProperty implements rn.j_2 {
    public final Enum<?> enumValue;

    public EnumProperty(i_2 root, Enum<?> enumValue) {
        super(root);
        // Enum constants that have their own class bodies also end up here.
        this.enumValue = enumValue;
    }
}
