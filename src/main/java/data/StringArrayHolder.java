/*
 * Wraps one String array, storing the reference without copying it.
 */
package data;

public final class StringArrayHolder {
    public final String[] values;

    public StringArrayHolder(String[] values) {
        this.values = values;
    }
}
