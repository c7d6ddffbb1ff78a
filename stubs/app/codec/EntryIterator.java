// Stand-in for Guava's multimap map-view iterator (AsMap.AsMapIterator) under its obfuscated name:
// the view's key and value-collection entries, in order.
package app.codec;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    private final Iterator delegate;

    public EntryIterator(OwnerMap owner) {
        this.delegate = owner.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
