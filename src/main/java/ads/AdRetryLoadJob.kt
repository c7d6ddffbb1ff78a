/*
 * Waits a retry delay and then reloads a banner or native item, unless the item is disabled, its
 * unit already holds content, its loaded flag is set, or the activity is finishing.
 * BannerAdListener launches it on the manager's scope after a failed load and has already checked
 * that the delay list is non-empty and that attempts is in range.
 */
package ads

import adplaces.AdType
import android.app.Activity
import android.util.Log
import app.session.BannerItem
import app.session.ControllerBase
import app.session.NativeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AdRetryLoadJob(
    adItem: ControllerBase,
    adTag: String,
    retryDelays: List<Long>,
    adManager: AdManager,
    activity: Activity
) {
    // attempts is incremented first, so the delay index is attempts - 1. With delays [1000, 2000,
    // 4000], attempt 1 waits 1000 ms and attempt 2 waits 2000 ms; attempt 3 is not below size 3,
    // so it takes last(), which is 4000 ms.
    adItem.attempts++
    Log.i(
        "AdmobManager",
        "${adItem.getName()} $adTag retry begin ${adItem.attempts}."
    )

    // wait before the next load attempt
    val retryDelay = if (adItem.attempts < retryDelays.size) retryDelays[adItem.attempts - 1] else retryDelays.last()
    withContext(Dispatchers.IO) {
        delay(retryDelay)
    }

    if (adItem.enabled) {
        val adPlace = adItem.getConfig()
        val itemMap = adManager.map[adPlace.currentUnit().key]
        val adType = adPlace.type()
        // If the map entry for the current unit key already holds a banner view or native ad, the
        // reload is skipped.
        if ((adType == AdType.Banner && itemMap is BannerItem && itemMap.adView != null)
            ||
            (adType == AdType.Native && itemMap is NativeItem && itemMap.nativeAd != null)) {
            Log.i(
                "AdmobManager",
                "${adItem.getName()} $adTag retry not valid ${adItem.attempts}."
            )
            return
        }
        if (!adItem.loaded) {
            if (!activity.isFinishing) {
                Log.i(
                    "AdmobManager",
                    "${adItem.getName()} $adTag retry load ${adItem.attempts}."
                )
                if (adItem is BannerItem) {
                    adManager.loadBanner(activity, adItem)
                } else if (adItem is NativeItem) {
                    // A native load starts only when prepareNative returns true, and it runs as a
                    // separate coroutine on the manager's scope.
                    if (adManager.prepareNative(activity, adItem)) {
                        adManager.scope.launch {
                            adManager.loadNative(activity, adItem)
                        }
                    }
                }
                // Returning here skips the "not valid" log below once a load has been dispatched.
                return
            }
        }
    }
    // Reached when the item is disabled, its loaded flag is set, or the activity is finishing.
    Log.i(
        "AdmobManager",
        "${adItem.getName()} $adTag retry not valid ${adItem.attempts}."
    )
}
