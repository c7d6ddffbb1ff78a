/*
 * Set helpers: a hash that sums element hash codes, counting nulls as zero, and a bulk removal
 * that picks which side to iterate.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {

	public static int hashCodeOf(Set set) {
		int hash = 0;
		for (Object element : set) {
			if (element != null) {
				hash += element.hashCode();
			}
		}
		return hash;
	}

	public static boolean removeAll(Set backing, Collection collection) {
		collection.getClass();
		// A larger Set argument is probed once per backing element; for example, a backing set of
		// 3 and an argument of 10 means three lookups. Otherwise each argument element is removed
		// in turn.
		if (((collection instanceof Set)) && (collection.size() > backing.size())) {
			Iterator iterator = backing.iterator();
			boolean flag = false;
			while (iterator.hasNext()) {
				if (collection.contains(iterator.next())) {
					iterator.remove();
					flag = true;
				}
			}
			return flag;
		}
		Iterator iterator = collection.iterator();
		boolean result = false;
		while (iterator.hasNext()) {
			result |= backing.remove(iterator.next());
		}
		return result;
	}
}
