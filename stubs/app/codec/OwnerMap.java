// Stand-in for Guava's multimap map view (AbstractMapBasedMultimap.AsMap) under its obfuscated name:
// the map of keys to value collections it shows, and the multimap it belongs to.
package app.codec;

import java.util.Map;

public class OwnerMap extends CachingAbstractMap {
    public final MultiValueMap multimap;
    public final Map submap;

    public OwnerMap(MultiValueMap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public EntrySetView createEntrySet() {
        return new EntrySetView(this);
    }

    @Override
    public int size() {
        return submap.size();
    }
}
