// Stand-in for Guava's immutable map base (ImmutableMap) under its obfuscated name, which
// app.codec.SingleEntryMap extends: its entries, keys and values come from the views it makes.
package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMap2 extends AbstractMap {
    public abstract EntrySet entries();

    public abstract ValuesCollection createValuesCollection();

    public abstract KeySet createKeySet();

    @Override
    public Set entrySet() {
        return entries();
    }

    @Override
    public Set keySet() {
        return createKeySet();
    }

    @Override
    public Collection values() {
        return createValuesCollection();
    }
}
