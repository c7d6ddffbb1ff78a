package ads

import analytics.AnalyticsManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.session.AppOpenItem
import app.sessions.datastore.AppPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import remoteconfig.RemoteConfigRepository

/**
 * Holds the app-open ads: the splash's, and the one shown when the app comes back to the
 * foreground ([AppLifecycleObserver]). No ad network is linked, so a load reports failure.
 */
class AppOpenAdHolder @Inject constructor(
    @JvmField val context: Context,
    @JvmField val analytics: AnalyticsManager,
    @JvmField val configSource: RemoteConfigRepository,
    @JvmField val preferences: AppPreferences,
    @JvmField val adManager: AdManager,
) {
    var isShow = false
    var isLoad = false
    var isLoadSplash = false
    var isRestarting = false

    val loadState = MutableSharedFlow<AdStateEvent>(extraBufferCapacity = 4)

    fun load(activity: Activity, placementId: String) {
        loadState.tryEmit(AdResult(placementId, false))
    }

    /** Nothing is loaded, so the show ends at once, not shown. */
    fun show(activity: Activity, placementId: String) {
        loadState.tryEmit(AdResult(placementId, false))
    }

    // region reopen
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var skipNextEvent = false
    @JvmField var showOnStart = false
    @JvmField var reopenDisabled = false
    @JvmField var isLoadingAd = false
    @JvmField var currentActivity: Activity? = null
    @JvmField val appOpenItems = mutableMapOf<String, AppOpenItem>()
    var reopenTimer: ReopenTimer? = null

    init {
        // The activity on screen is the one an ad is shown over; the app is in the foreground
        // while any of its activities is started.
        val tracker = ForegroundTracker(this)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(tracker)
        tracker.lifecycle.addObserver(AppLifecycleObserver(this))
    }

    /** Shows the place's ad when loaded; otherwise loads it, to be shown once it comes. */
    fun showAd(activity: Activity, adTag: String) {
        val item = appOpenItems.getOrPut(adTag) { AppOpenItem() }
        item.pendingShow = true
        if (!isLoadingAd) loadAd(activity, adTag)
    }

    fun loadAd(activity: Activity, adTag: String) {
        val item = appOpenItems.getOrPut(adTag) { AppOpenItem() }
        isLoadingAd = true
        AppOpenAd.load(activity, adTag, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                item.reset()
                loadState.tryEmit(AdResult(adTag, false))
            }
        })
    }
    // endregion reopen
}

/** Keeps [AppOpenAdHolder.currentActivity] on the started activity, and the app's lifecycle on its started activities. */
private class ForegroundTracker(private val holder: AppOpenAdHolder) : Application.ActivityLifecycleCallbacks, LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        holder.currentActivity = activity
        if (started++ == 0) lifecycle.currentState = Lifecycle.State.STARTED
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) lifecycle.currentState = Lifecycle.State.CREATED
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (holder.currentActivity === activity) holder.currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
