// Stand-in for WorkManager's tracker-backed constraint controllers (battery, storage, network),
// merged under one kind as the first commit names them. No job enqueues constrained work here, so it
// holds nothing back.
package controllers

import androidx.work.Constraints
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import app.work.constraints.ConstraintState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

open class TrackerConstraintController(val tracker: ConstraintTracker<*>, val kind: Int = 1) : ConstraintController {
    override fun hasNetworkRequest(workSpec: WorkSpec): Boolean = false

    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean = false

    override fun track(constraints: Constraints): Flow<ConstraintState> = flowOf(ConstraintState.Unspecified)
}
