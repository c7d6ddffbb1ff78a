package app.remoteconfig

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.isNetworkAvailable
import remoteconfig.RemoteConfigRepositoryImpl as RemoteConfigRepository

/**
 * Starts a remote config fetch and falls back to loading ads when it has not
 * completed within 10 seconds.
 */
suspend fun RemoteConfigRepository.fetchWithTimeout() {
    isFetchComplete = false
    withContext(Dispatchers.Main) {
        _configLoadingState.emit(FetchStatus.Started)
    }
    analyticsManager.recordEvent(applicationContext, "remote_config_fetch")
    Log.e("RemoteConfigRepository", "fetch loading")

    // The fetch is not awaited; its listeners run asynchronously while this coroutine waits for
    // the fixed delay below.
    remoteConfigService.remoteConfig.fetchAndActivate().addOnFailureListener { e ->
    }.addOnCompleteListener { task ->
        onFetchComplete(task)
    }

    // Wait for fetch completion
    delay(10000L)

    // The complete listener did not report back in time
    if (!isFetchComplete) {
        analyticsManager.recordEvent(applicationContext, "remote_config_fetch_timeout")
        // The timeout state is emitted only with a network connection, but ads load either way.
        if (applicationContext.isNetworkAvailable()) {
            withContext(Dispatchers.Main) {
                _configLoadingState.emit(FetchTimeoutHandler(attemptNumber = 0))
            }
        }
        Log.e("RemoteConfigRepository", "fetch complete timeout")
        launchAdsLoad(true, false)
    }
}

/**
 * Reports a finished fetch, or handles it as timed out and loads ads.
 */
suspend fun RemoteConfigRepository.finishFetch() {
    try {
        // A finished fetch reports success and skips the ads fallback.
        if (isFetchComplete) {
            withContext(Dispatchers.Main) {
                _configLoadingState.emit(FetchStatus(true))
            }
            return
        }
        withContext(Dispatchers.Main) {
            _configLoadingState.emit(FetchStatus.Started)
        }
        analyticsManager.recordEvent(applicationContext, "remote_config_fetch_timeout")
        if (applicationContext.isNetworkAvailable()) {
            withContext(Dispatchers.Main) {
                // Attempt 1 separates this path from the first timeout in fetchWithTimeout, which
                // uses 0.
                _configLoadingState.emit(FetchTimeoutHandler(attemptNumber = 1))
            }
        }
        launchAdsLoad(true, false)
    } catch (e: Throwable) {
        // Any failure above still falls back to loading ads; a second failure is swallowed.
        try {
            launchAdsLoad(true, false)
        } catch (ignored: Throwable) {
        }
    }
}
