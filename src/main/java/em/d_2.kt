/*
 * Records the enum array's class so that deserialization replaces this holder with b_2 built from
 * that class's constants.
 */
package em

import java.io.Serializable

@PublishedApi
internal class d_2(
    entries: Array<out Enum<*>>
) : Serializable {
    
    val a: Class<*> = entries.javaClass.componentType!!
    
    private companion object
    
    private fun readResolve(): Any {
        val realEntries = a.enumConstants as Array<Enum<*>>
        return b_2(realEntries)
    }
}
