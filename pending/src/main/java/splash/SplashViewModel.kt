package splash

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import lp.a
import lp.w0_2
import app.sessions.datastore.AppPreferences

/**
 * Holds mutable flags and timestamps shared by the splash coroutines; nothing here enforces their
 * order.
 */
class SplashViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    var adFailed: Boolean = false
    var interstitialReady = false

    var consentChecked = false

    var networkChecked = false


    var adRequested: Boolean = false

    var adLoaded = false

    /**
     * Set once the splash timeout delay has elapsed
     */
    var timeoutReached = false

    var adLoadStarted = false
    var navigationPending: Boolean = false
    val statusFlow: w0_2<Boolean> = a(7)

    var startTime: Long = 0
    var launchTime: Long = 0
    var firstLaunch = false
    var resumed: Boolean = false
    /**
     * Defaults to 0, so until set, any launchTime above -5 passes the check against maxWaitMillis
     * minus 5.
     */
    var maxWaitMillis: Long = 0
    var wasPaused: Boolean = false
    var elapsedMillis = 0L
    var finished = false

    public override fun onCleared() {
    }
}
