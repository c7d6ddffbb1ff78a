/*
 * Reports whether a work spec's required NetworkRequest is satisfied, using ConnectivityManager
 * network callbacks. It takes part only for specs that carry a request. It reports Met when a
 * matching network becomes available and NotMet when one is lost. The callback is registered when
 * collection starts and unregistered when the collector cancels.
 */
package app.work.constraints

import android.net.ConnectivityManager
import android.net.Network
import controllers.ConstraintController
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.work.impl.model.WorkSpec
import androidx.work.Constraints

internal class NetworkRequestConstraintController(
    private val connectivityManager: ConnectivityManager
) : ConstraintController {

    /**
     * Only specs whose constraints carry a required network request are tracked by this
     * controller.
     */
    override fun hasNetworkRequest(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkRequest != null
    }

    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean {
        // This controller is only created on API 28 and above, where this check must not be reached.
        if(hasNetworkRequest(workSpec)) {
            throw IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController" +
                    ". isCurrentlyConstrained() is called only on older " +
                    "platforms where NetworkRequest isn't supported")
        }

        // Without a request, this controller never holds the work back.
        return false
    }

    override fun track(constraints: Constraints): Flow<ConstraintState> {
        // Each collection registers its own callback. The flow sends nothing until a matching
        // network is reported, so a combined stream waits for that report.
        return callbackFlow {
            val networkRequest = constraints.requiredNetworkRequest
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                // A network that meets the request lets the work run; losing it holds the work
                // back.
                override fun onAvailable(network: Network) {
                    trySend(ConstraintState.Met)
                }

                override fun onLost(network: Network) {
                    trySend(ConstraintState.NotMet)
                }
            }
            if (networkRequest != null) {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            }
            // awaitClose suspends until the collector cancels, then unregisters the callback that
            // was registered above.
            awaitClose {
                if (networkRequest != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
        }
    }
}
