/*
 * Moves a cursor over an ElementList by index in either direction, starting from the position
 * given to the constructor. The size is captured once, so hasNext and hasPrevious ignore later
 * changes to the list's length.
 */
package app.codec;

import ia.Checks;

import java.util.NoSuchElementException;

public final class ListIndexIterator extends AbstractIndexIterator {
    public final ElementList list;
    public final int size;
    public int index;

    public ListIndexIterator(ElementList list, int index) {
        super();
        int size = list.size();
        // index may equal size, which places the cursor after the last element, and only values
        // outside 0..size are rejected.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.badPositionIndex(index, size, "index"));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // next returns the element at the cursor and then advances, while previous steps back
            // first. For example, with the cursor at 2, next returns element 2 and previous then
            // returns element 2 again.
            return this.elementAt(this.index++);
        }
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.elementAt(--this.index);
        }
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
