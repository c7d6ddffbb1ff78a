/*
 * Keeps the splash screen's state: flags and timings that the splash coroutines read and set, a
 * status flow, and a stream of navigation events. navigateNext queues a Unit on a buffered
 * channel. events exposes that channel as a flow, so each event goes to only one collector.
 */
package splash

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import prefs.AdPreferences

class SplashViewModel @Inject constructor(
    val appPreferences: AdPreferences,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    @JvmField var adFailed: Boolean = false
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
    /**
     * This flow has no replay or buffer. When nothing is subscribed, emitted values are dropped.
     * Otherwise emit suspends until every subscriber has taken the value.
     */
    val statusFlow = MutableSharedFlow<Boolean>()
    var bannerFailed = false

    var startTime: Long = 0
    var launchTime: Long = 0
    var firstLaunch = false
    var resumed: Boolean = false
    @JvmField var maxWaitMillis: Long = 0
    var wasPaused: Boolean = false
    @JvmField var elapsedMillis = 0L
    var finished = false

    var minWaitMillis = 0L
    @JvmField var progressMaxMillis = 0L
    var timerResumed = false
    var noAd = false
    @JvmField var timedOut = false
    var useFallbackAd = false
    @JvmField var limited = false
    @JvmField var forceShow = false
    @JvmField var allowProceedTime = 0L
    @JvmField var showAd = false

    /**
     * Because the channel is buffered, trySend can succeed while no one is collecting, and the
     * events wait until the activity collects them.
     */
    private val navigation = Channel<Unit>(Channel.BUFFERED)
    val events: Flow<Unit> = navigation.receiveAsFlow()

    fun start() {
        // Wall-clock time in milliseconds.
        startTime = System.currentTimeMillis()
    }

    /**
     * Asks the splash to go on; the activity runs its routing on each event.
     */
    fun navigateNext() {
        navigation.trySend(Unit)
    }

    public override fun onCleared() {
    }
}
