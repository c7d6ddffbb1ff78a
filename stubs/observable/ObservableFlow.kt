// Stand-in for Room's observed-query flow: the invalidation flow of the database's tables, over which
// the query block runs.
package observable

import action.ActionConsumer
import app.db2.FlagHolder
import kotlinx.coroutines.flow.Flow

class ObservableFlow(val invalidations: Flow<Any?>, val database: FlagHolder, val block: ActionConsumer<*, *>)
