/*
 * Holds a mutable tag number; each build() call wraps the current value in a new FieldTag.
 */
package app.codec;

public final class IntBuilder {
    public int value;
    public FieldTag build() {
        return new FieldTag(value);
    }
}
