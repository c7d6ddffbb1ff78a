// Stand-in for Guava's map entry-set base (Maps.EntrySet) under its obfuscated name, which
// app.codec.EntrySetView extends: a set as large as the map it views.
package app.codec;

import java.util.AbstractSet;

public abstract class AbstractEntrySet extends AbstractSet {
    public abstract OwnerMap getOwner();

    @Override
    public int size() {
        return getOwner().size();
    }
}
