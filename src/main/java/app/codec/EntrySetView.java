/*
 * Entry-set view of an OwnerMap. Membership checks go to the owner's submap entry set and
 * iteration goes to an EntryIterator. Removing an entry deletes its key from the owner's multimap
 * and keeps that multimap's totalSize count in step.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractEntrySet {

	public final OwnerMap map;

	public EntrySetView(OwnerMap owner) {
		super();
		map = owner;
	}

	@Override
	public final OwnerMap getOwner() {
		return map;
	}

	@Override
	public final boolean contains(Object o) {
		Collection collection = map.submap.entrySet();
		// If the entry set is null, this throws a NullPointerException here, outside the try
		// block.
		collection.getClass();
		try {
			return collection.contains(o);
		} catch (ClassCastException | NullPointerException unused) {
			return false;
		}
	}

	@Override
	public final Iterator iterator() {
		return new EntryIterator(map);
	}

	@Override
	public final boolean remove(Object o) {
		if (contains(o)) {
			Map.Entry entry = (Map.Entry) o;
			Objects.requireNonNull(entry);
			Object key = entry.getKey();
			MultiValueMap multimap = map.multimap;
			Object remove;
			try {
				remove = multimap.map.remove(key);
			} catch (ClassCastException | NullPointerException unused) {
				remove = null;
			}
			Collection collection = (Collection) remove;
			if (collection != null) {
				int i = collection.size();
				collection.clear();
				// Subtracts the number of values dropped; for example, a key holding 3 values with
				// totalSize 10 leaves totalSize at 7.
				multimap.totalSize -= i;
			}
			return true;
		}
		return false;
	}
}
