/*
 * Declares an abstract type whose subclasses must supply a label, a size and an enabled flag.
 */
package app.codec;

public abstract class Descriptor {
    public abstract String label();

    public abstract int size();

    public abstract boolean isEnabled();
}
