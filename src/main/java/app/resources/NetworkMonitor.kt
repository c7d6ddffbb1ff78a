/*
 * Tracks whether the device's default network is online and exposes the answer as networkFlow. The
 * state is created first, and init then registers the callback, whose events update that state.
 * networkFlow passes each state through isOnlineCapable and shares the result within the given
 * scope.
 */
package app.resources

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class NetworkMonitor @Inject constructor(context: Context, coroutineScope: CoroutineScope) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = ConnectivityCallback(this)
    internal val state = MutableStateFlow(CurrentNetwork(isListening = false, networkCapabilities = null, isAvailable = false, isBlocked = false))
    /**
     * The initial value is computed before init runs, while isListening is still false, so it
     * starts as false. Collection starts with the first subscriber and stops when the last one
     * leaves.
     */
    val networkFlow: StateFlow<Boolean> = GuardedFlow(state).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        isOnlineCapable(state.value)
    )

    init {
        if (!state.value.isListening) {
            // isListening is set before registering, so the first callback event already finds
            // listening true and can make the flag true.
            state.update { CurrentNetwork(isListening = true, networkCapabilities = null, isAvailable = false, isBlocked = false) }
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
    }

    companion object {
        // Online means internet access that has been validated, over Wi-Fi, VPN, cellular or ethernet.
        internal fun isOnlineCapable(currentState: CurrentNetwork): Boolean {
            return currentState.isListening &&
                currentState.isAvailable &&
                !currentState.isBlocked &&
                currentState.networkCapabilities?.run {
                    hasCapability(12) &&
                        hasCapability(16) &&
                        (hasTransport(1) || hasTransport(4) || hasTransport(0) || hasTransport(3))
                } ?: false
        }
    }
}
