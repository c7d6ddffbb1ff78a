// Stand-in for Room's database as the first commit's helpers read it (RoomDatabase, whose
// invalidation tracker's tables are internal to Room): the view and table names its tracker knows,
// its scope and its connections, which CloseAction shuts.
package app.db2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class FlagHolder {
    private val invalidationTracker = InvalidationTracker()
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())
    val connectionManager = ConnectionManager()

    open fun reset() {}

    class ConnectionManager {
        val pool: AutoCloseable = AutoCloseable {}
        val extraResource: AutoCloseable? = null
    }

    fun getInvalidationTracker(): InvalidationTracker = invalidationTracker

    class InvalidationTracker {
        val holder = Tables()
    }

    class Tables {
        val viewTables: Map<String, Set<String>> = emptyMap()
        val tableIdLookup: Map<String, Int> = emptyMap()
    }
}
