/*
 * Builds an ordered list of constraint controllers from shared trackers and merges the ones that
 * apply to a work spec into one constraint-state stream. constraintsFlow keeps the controllers
 * whose hasNetworkRequest is true for the spec, tracks each of them with the spec's constraints,
 * and combines their latest states.
 */
package app.work.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import controllers.ConstraintController
import controllers.NetworkNotRoamingController
import controllers.NetworkUnmeteredController
import controllers.TrackerConstraintController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.Trackers

class ConstraintControllers(trackers: Trackers) {

    private val controllers: List<ConstraintController> = buildList {
        add(TrackerConstraintController(trackers.batteryChargingTracker, 0))
        add(TrackerConstraintController(trackers.batteryNotLowTracker))
        add(TrackerConstraintController(trackers.storageNotLowTracker, 4))
        // The four controllers below all share this one network state tracker.
        val networkTracker = trackers.networkStateTracker
        add(TrackerConstraintController(networkTracker, 2))
        add(TrackerConstraintController(networkTracker, 3))
        add(NetworkNotRoamingController(networkTracker))
        add(NetworkUnmeteredController(networkTracker))
        // The request-based network controller is added only from Android P, after all the others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivityManager =
                trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE)

            val manager = connectivityManager as ConnectivityManager
            add(NetworkRequestConstraintController(manager))
        }
    }

    /**
     * combine emits only after every tracked flow has emitted once. List order sets precedence, so
     * [Unspecified, NotMet, Met] merges to NotMet, and distinctUntilChanged drops repeated states.
     */
    fun constraintsFlow(spec: WorkSpec): Flow<ConstraintState> {
        val flows = controllers.filter { it.hasNetworkRequest(spec) }
            .map { it.track(spec.constraints) }
        // The merged state is the first one that is not Unspecified, or Unspecified if all of them are.
        return combine(flows) { states ->
            states.firstOrNull { it != ConstraintState.Unspecified } ?: ConstraintState.Unspecified
        }.distinctUntilChanged()
    }

}
