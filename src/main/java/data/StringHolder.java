/*
 * Immutable wrapper around a single String value.
 */
package data;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
