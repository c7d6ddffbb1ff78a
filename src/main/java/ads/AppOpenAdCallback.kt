/*
 * Handles the lifecycle callbacks of an app-open ad for one ad unit. While the ad shows, it puts a
 * white view with id 9999 over the activity content and makes the window untouchable. On dismissal
 * it finds that view by its id, removes it and restores touch, so the shown callback must come
 * first. Dismissal and a show failure in the foreground both clear the holder's showing flag,
 * reset the AppOpenItem and log "reopen_app". The shown, dismissed, impression and failure
 * callbacks report the ad unit id to the holder.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.R
import app.session.AppOpenItem
import app.session.TimerStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tracking.FacebookTracker
import util.TimeUtils

/**
 * An AppOpen [FullScreenContentCallback] class to display Ads (App Open)
 *
 * @property adUnitId [String]
 * @property activity [Activity]
 * @property appOpenState [AppOpenAdHolder]
 * @property callbacks [AppOpenItem]
 */
class AppOpenAdCallback(
    val adUnitId: String,
    val activity: Activity,
    val appOpenState: AppOpenAdHolder,
    val callbacks: AppOpenItem,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        (appOpenState.adManager as AdManager).logClick(adUnitId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId dismissed")
        TimerStore.lastCloseTime = TimeUtils.now()
        val decorView = activity.window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // Finds the overlay by the id 9999 that onAdShowedFullScreenContent gave it, so the two
        // places must use the same id.
        val bg = rootView.findViewById<View>(9999)
        rootView.removeView(bg)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        appOpenState.isShowing = false
        callbacks.reset()
        // runBlocking makes the dismissal notification finish on this thread before the
        // "reopen_app" event is logged.
        runBlocking {
            appOpenState.notifyDismissed(adUnitId)
        }
        appOpenState.logEvent(activity, "reopen_app")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId failed to show")
        appOpenState.isShowing = false
        // Code 3: the app was not in the foreground when the ad was to be shown
        val notForeground = adError.code == 3
        // When the app was in the background, the item is not reset and no reopen event is logged;
        // the holder still learns of the failure through the notForeground argument.
        if (!notForeground) {
            callbacks.reset()
            appOpenState.logEvent(activity, "reopen_app")
        }
        // Unlike the other callbacks, this notification is launched in the holder's scope, so the
        // callback returns without waiting for it.
        appOpenState.scope.launch {
            appOpenState.notifyFailedToShow(adUnitId, notForeground)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (appOpenState.adManager.tracker as FacebookTracker).logger.logEvent("AdImpression")
        runBlocking {
            appOpenState.notifyImpression(adUnitId)
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId showed")
        appOpenState.showPendingInBackground = false
        // White overlay over the activity content while the ad is on screen
        val bg = FrameLayout(activity).apply {
            id = 9999
            setBackgroundColor(activity.getColor(android.R.color.white))
        }
        val size = bg.resources.getDimensionPixelSize(R.dimen._160dp)
        val layoutParams = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        val decorView = activity.window.decorView
        val rootView = decorView.findViewById<View>(android.R.id.content) as FrameLayout
        // Touches to the activity stay blocked until onAdDismissedFullScreenContent clears this
        // flag.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
        rootView.addView(bg, FrameLayout.LayoutParams(-1, -1))
        runBlocking {
            appOpenState.notifyShowed(adUnitId)
        }
    }
}
