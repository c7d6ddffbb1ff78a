/*
 * Waits the config's delayBeforeShow and then, if the app is in the foreground, shows the app open
 * ad with the given callback. While doing so it marks the holder as showing and stops the reopen
 * timer. If the app is in the background, it sets showPendingInBackground instead and shows
 * nothing. Both casts require the item's config to be an AppOpenAdConfig.
 */
package ads

import adplaces.AppOpenAdConfig
import android.app.Activity
import android.util.Log
import app.session.AppOpenItem
import com.elnetra.base.BaseApp
import kotlinx.coroutines.delay

suspend fun AppOpenShowJob(
    adTag: String,
    adItem: AppOpenItem,
    holder: AppOpenAdHolder,
    callback: AppOpenAdCallback,
    activity: Activity
) {

    Log.i(
        "AdmobManager",
        "AppOpenAd $adTag delay before show ${(adItem.config as AppOpenAdConfig).delayBeforeShow}"
    )

    // delay if need
    delay((adItem.config as AppOpenAdConfig).delayBeforeShow)

    // check if activity go to background
    if (BaseApp.isForeground) {
        Log.i(
            "AdmobManager",
            "AppOpenAd $adTag start show "
        )
        holder.isShowing = true
        adItem.appOpenAd?.fullScreenContentCallback = callback
        adItem.appOpenAd?.setImmersiveMode(true)
        adItem.appOpenAd?.show(activity)

        // Once a show starts, the reopen timer is stopped and dropped, so it cannot fire while the
        // ad is up.
        holder.reopenTimer?.markStopped()
        holder.reopenTimer = null
    } else {
        holder.showPendingInBackground = true

        Log.i(
            "AdmobManager",
            "AppOpenAd $adTag not show because in background "
        )
    }
}
