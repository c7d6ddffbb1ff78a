// Stand-in for Guava's compact immutable map views (RegularImmutableMap's EntrySet and
// KeysOrValuesAsList), merged under one obfuscated name: over an array of alternating keys and
// values, kind 1 views the entries and kind 0 the keys.
package app.codec;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntrySet extends AbstractSet {
    private final int kind;
    private final Object[] data;

    public EntrySet(int kind, Object[] data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = 2 * index++;
                return kind == 0 ? data[i] : new SimpleImmutableEntry(data[i], data[i + 1]);
            }
        };
    }

    @Override
    public int size() {
        return data.length / 2;
    }
}
