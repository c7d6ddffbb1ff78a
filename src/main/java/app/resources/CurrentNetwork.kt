/*
 * A snapshot of the default network that is compared by value, so the state flow skips repeated
 * states.
 */
package app.resources

import android.net.NetworkCapabilities

internal data class CurrentNetwork(
    val isListening: Boolean,
    val networkCapabilities: NetworkCapabilities?,
    val isAvailable: Boolean,
    val isBlocked: Boolean,
)
