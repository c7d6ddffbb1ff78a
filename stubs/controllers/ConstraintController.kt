// Stand-in for WorkManager's constraint controller as the first commit's app.work.constraints calls
// it (the linked release's interface has other member names and state type).
package controllers

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.work.constraints.ConstraintState
import kotlinx.coroutines.flow.Flow

interface ConstraintController {
    fun hasNetworkRequest(workSpec: WorkSpec): Boolean

    fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean

    fun track(constraints: Constraints): Flow<ConstraintState>
}
