// Stand-in for Guava's map-based multimap (AbstractMapBasedMultimap) under its obfuscated name: its
// map of keys to value collections and its total number of values.
package app.codec;

import java.util.HashMap;
import java.util.Map;

public class MultiValueMap {
    public Map map = new HashMap();
    public int totalSize;
}
