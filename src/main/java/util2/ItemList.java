/*
 * Holds a copied item list and an index. Equality and the hash code depend on the items alone.
 */
package util2;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int index;

    public ItemList(int data, ArrayList arrayList) {
        // The list is copied, so later changes to the caller's list do not alter this one.
        this.items = new ArrayList(arrayList);
        this.index = data;
    }

    /**
     * index is ignored, so two lists with equal items compare equal even when their indices
     * differ.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ItemList) && this.items.equals(((ItemList) obj).items);
    }

    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }
}
