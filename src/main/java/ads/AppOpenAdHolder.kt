package ads

import adplaces.AppOpenAdConfig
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
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.internal.consent_sdk.CommonUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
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
    var isShowing = false
    var showPendingInBackground = false

    init {
        // The activity on screen is the one an ad is shown over; the app is in the foreground
        // while any of its activities is started.
        val tracker = ForegroundTracker(this)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(tracker)
        tracker.lifecycle.addObserver(AppLifecycleObserver(this))
    }

    private fun appOpenItem(adTag: String) = appOpenItems.getOrPut(adTag) { AppOpenItem(AppOpenAdConfig(adTag)) }

    /** Shows the place's ad when loaded; otherwise loads it, to be shown once it comes. */
    fun showAd(activity: Activity, adTag: String) {
        val item = appOpenItem(adTag)
        if (item.appOpenAd != null) {
            scope.launch { AppOpenShowJob(adTag, item, this@AppOpenAdHolder, AppOpenAdCallback(adTag, activity, this@AppOpenAdHolder, item), activity) }
            return
        }
        item.pendingShow = true
        if (!isLoadingAd) loadAd(activity, adTag)
    }

    fun loadAd(activity: Activity, adTag: String) {
        val item = appOpenItem(adTag)
        isLoadingAd = true
        item.loaded = true
        AppOpenAd.load(activity, adTag, AdRequest.Builder().build(), AppOpenLoadCallback(adTag, System.currentTimeMillis(), item, this, activity))
    }

    /** No ad came, retries included. */
    fun onLoadFailed(adTag: String) {
        isLoadingAd = false
        loadState.tryEmit(AdResult(adTag, false))
    }

    /** The ad is used up: a new one may be loaded. */
    suspend fun notifyDismissed(adTag: String) {
        isLoadingAd = false
        AdStateJob(this, adTag, 1)
    }

    /** Out of the foreground the ad is kept for a later show; otherwise it is used up. */
    suspend fun notifyFailedToShow(adTag: String, notForeground: Boolean) {
        if (!notForeground) isLoadingAd = false
        AdStateJob(this, adTag, 3)
    }

    suspend fun notifyShowed(adTag: String) = AdStateJob(this, adTag, 0)

    suspend fun notifyImpression(adTag: String) = loadState.emit(AdImpression(adTag))

    fun logEvent(activity: Activity, event: String) = CommonUtils.recordEvent(analytics, event)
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
        if (--started == 0 && !activity.isChangingConfigurations) lifecycle.currentState = Lifecycle.State.CREATED
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (holder.currentActivity === activity) holder.currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
