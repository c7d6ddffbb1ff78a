/*
 * Folds an element into a slot: null yields the element itself, a single item becomes a two-item
 * list, and an ArrayList grows in place.
 */
package app.codec;

import java.util.ArrayList;

public abstract class ListUtils {

	public static final Object append(Object current, Object element) {
		if (current == null) {
			return element;
		}
		if ((current instanceof ArrayList)) {
			((ArrayList) current).add(element);
		} else {
			ArrayList<Object> list = new ArrayList<>(4);
			list.add(current);
			list.add(element);
			current = list;
		}
		return current;
	}
}
