// Stand-in for Guava's compact immutable map values view (KeysOrValuesAsList at offset 1) under its
// obfuscated name: the values of an array of alternating keys and values.
package app.codec;

import java.util.AbstractList;
import java.util.Map;

public final class ValuesCollection extends AbstractList {
    private final Map map;
    private final Object[] data;

    public ValuesCollection(Map map, Object[] data) {
        this.map = map;
        this.data = data;
    }

    @Override
    public Object get(int index) {
        return data[2 * index + 1];
    }

    @Override
    public int size() {
        return data.length / 2;
    }
}
