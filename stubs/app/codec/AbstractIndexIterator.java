// Stand-in for the obfuscated read-only list iterator base that app.codec.ListIndexIterator extends:
// the list iterator's other operations are unsupported, as in a read-only collection's iterator.
package app.codec;

import java.util.ListIterator;

public abstract class AbstractIndexIterator implements ListIterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
