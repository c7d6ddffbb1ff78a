// Stand-in for the stdlib's set builder (buildSet, internal to it) under the name the first commit
// calls: the built set, read-only.
package collections

object SetBuilders {
    @JvmStatic
    fun <E> build(builder: MutableSet<E>): Set<E> = builder
}
