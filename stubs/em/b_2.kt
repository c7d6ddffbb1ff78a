// Stand-in for the stdlib's EnumEntriesList (obfuscated b, internal to kotlin-stdlib): the entries
// of an enum class as an immutable list, in declaration order.
package em

import java.io.Serializable

internal class b_2(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>(), Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
