/*
 * Folds each default-network callback into the monitor's shared state and changes only the fields
 * that event concerns. If another write intervenes, update retries the copy, so callbacks that
 * arrive together keep each other's fields.
 */
package app.resources

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.update

internal class ConnectivityCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.state.update { it.copy(isAvailable = true) }
    }

    override fun onLost(network: Network) {
        // Stale capabilities are dropped here, so isOnlineCapable stays false until
        // onCapabilitiesChanged delivers new ones.
        monitor.state.update { it.copy(networkCapabilities = null, isAvailable = false) }
    }

    override fun onUnavailable() {
        monitor.state.update { it.copy(networkCapabilities = null, isAvailable = false) }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        monitor.state.update { it.copy(isBlocked = blocked) }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        monitor.state.update { it.copy(networkCapabilities = networkCapabilities) }
    }
}
