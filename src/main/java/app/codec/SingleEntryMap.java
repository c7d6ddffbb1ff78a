/*
 * A one-entry map stored in a two-slot array, with the key at index 0 and the value at index 1.
 * size is always 1. The entry, key and value views all read that same array, which the constructor
 * keeps without copying.
 */
package app.codec;

import java.util.Objects;

public final class SingleEntryMap extends AbstractMap2 {
    public final transient Object[] data;

    public SingleEntryMap(Object[] data) {
        this.data = data;
    }

    @Override
    public final EntrySet entries() {
        return new EntrySet(1, this.data);
    }

    @Override
    public final ValuesCollection createValuesCollection() {
        return new ValuesCollection(this, this.data);
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        // A null key or an unequal key returns null. A null stored key, or a null stored value on
        // a match, throws NullPointerException instead.
        if (key != null) {
            Object[] array = this.data;
            Object storedKey = array[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = array[1];
                Objects.requireNonNull(value);
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final KeySet createKeySet() {
        return new KeySet(this, new EntrySet(0, this.data));
    }

    @Override
    public final int size() {
        return 1;
    }
}
