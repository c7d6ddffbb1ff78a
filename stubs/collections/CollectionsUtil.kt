// Stand-in for the stdlib's linkedSetOf in the form the decompiled renderer options call it: the
// array's elements as a set, in order.
package collections

object CollectionsUtil {
    fun toLinkedSet(elements: Array<*>): LinkedHashSet<Any?> = elements.toCollection(LinkedHashSet())
}
