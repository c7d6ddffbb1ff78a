// Stand-in for DataStore's internal DataStoreImpl as its completion handler reads it: the lazily
// opened storage connection and the in-memory cache of its last state.
package storage

abstract class AbstractEntrySet(val connection: Lazy<Any>) {
    val cache = Cache()

    class Cache {
        var state: Any? = null

        // A final state is kept; nothing replaces it.
        fun update(newState: Any?) {
            if (state !is FieldBuilder) state = newState
        }
    }
}
