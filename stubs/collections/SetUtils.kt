// Stand-in for the stdlib's Set.plus in the form the decompiled renderer options call it: the
// union of two sets, in insertion order (the first set's names first).
package collections

object SetUtils {
    fun union(first: Set<*>, second: Set<*>): LinkedHashSet<Any?> = LinkedHashSet<Any?>(first).apply { addAll(second) }
}
