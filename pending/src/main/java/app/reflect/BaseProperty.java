package app.reflect;

import ao.i_2;

/**
 * Abstract representation of property nodes
 */
public abstract class BaseProperty implements rn.a_2 {
    /**
     * Property identifier
     */
    public final i_2 root;

    /**
     * Shared factory instance.
     */
    public static final PropertyFactory NO_OP = new PropertyFactory(0);

    /**
     * @param root property root
     */
    public BaseProperty(i_2 root) {
        // root is stored as passed, with no null check.
        this.root = root;
    }
}
