// Stand-in for Guava's immutable map key set (ImmutableMapKeySet) under its obfuscated name: the
// keys of the map, listed by a key view.
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySet extends AbstractSet {
    private final Map map;
    private final EntrySet keys;

    public KeySet(Map map, EntrySet keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }

    @Override
    public int size() {
        return keys.size();
    }
}
