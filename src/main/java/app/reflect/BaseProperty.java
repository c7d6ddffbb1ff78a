package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Abstract representation of property nodes
 */
public abstract class BaseProperty implements rn.a_2 {
    /**
     * Property identifier
     */
    public final Name root;

    /**
     * Shared factory instance.
     */
    public static final PropertyFactory NO_OP = new PropertyFactory(0);

    /**
     * @param root property root
     */
    public BaseProperty(Name root) {
        // root is stored as passed, with no null check.
        this.root = root;
    }
}
