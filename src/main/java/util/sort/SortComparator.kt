/*
 * Orders arbitrary objects by a mode chosen at construction. key holds what that mode needs: an
 * ItemComparator, a selector, a comparison function or a target ratio. key and the items are cast
 * on every call.
 */
package util.sort

import android.util.Rational
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Mode 0 orders by priority, then by class name; mode 1 by the text a selector gives for a type;
 * mode 2 by a comparison function; any other mode puts ratios closest to [key] first.
 */
class SortComparator(@JvmField val mode: Int, @JvmField val key: Any) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        when (mode) {
            0 -> {
                val itemComparator = key as ItemComparator
                val v1 = itemComparator(o1)
                val v2 = itemComparator(o2)
                return if (v1 == v2) {
                    // Equal priorities fall back to class names, so different classes with the
                    // same priority still get a fixed order.
                    o1.javaClass.name.compareTo(o2.javaClass.name)
                } else {
                    v1 - v2
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val selector = key as (KotlinType) -> Any
                val text1 = selector(o1 as KotlinType).toString()
                val text2 = selector(o2 as KotlinType).toString()
                // Strings compare lexically, so a selector returning 10 sorts before one returning
                // 9.
                return compareValues(text1, text2)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val comparison = key as (Any, Any) -> Int
                return comparison.invoke(o1, o2)
            }

            else -> {
                val item1 = o1 as Rational
                val item2 = o2 as Rational
                val key = key as Rational
                val v1 = item1.toFloat()
                val r1 = key.toFloat()
                // Closeness is the smaller value over the larger: with key 16/9 (1.778), 4/3
                // scores 1.333/1.778 = 0.75 and 2/1 scores 1.778/2 = 0.889.
                val result1 = if (v1 > r1) {
                    r1 / v1
                } else {
                    v1 / r1
                }
                val v2 = item2.toFloat()
                val r2 = key.toFloat()
                val result2 = if (v2 > r2) {
                    r2 / v2
                } else {
                    v2 / r2
                }
                // The operands are swapped so the higher closeness sorts first; 2/1 comes before
                // 4/3 in the example.
                return result2.compareTo(result1)
            }
        }

    }
}
