// Stand-in for Room's database as the first commit's helpers read it (RoomDatabase, whose
// invalidation tracker's tables are internal to Room): the view and table names its tracker knows.
package app.db2

open class FlagHolder {
    private val invalidationTracker = InvalidationTracker()

    fun getInvalidationTracker(): InvalidationTracker = invalidationTracker

    class InvalidationTracker {
        val holder = Tables()
    }

    class Tables {
        val viewTables: Map<String, Set<String>> = emptyMap()
        val tableIdLookup: Map<String, Int> = emptyMap()
    }
}
