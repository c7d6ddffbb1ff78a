// Stand-in for the obfuscated library priority function that util.sort.SortComparator's mode 0
// reads: the priority of an item.
package util.sort

fun interface ItemComparator {
    operator fun invoke(item: Any): Int
}
