/*
 * Relays full-screen ad lifecycle events from the Google Mobile Ads SDK for one ControllerBase
 * item to AdManager. Each handler reads the item's resolved state tag as its key. Clicks and
 * impressions are logged, and dismissal is forwarded to the manager. A failed show resets the item
 * and may trigger a retry, then reports the failure on the manager's coroutine scope. A successful
 * show clears the manager's requesting flag, records the last shown tag and marks the item shown.
 * The keys "open_first" and "open" get special handling in both the failure and show paths.
 */
package ads

import adevents.ShowResult
import adplaces.AdType
import android.app.Activity
import android.util.Log
import app.session.ControllerBase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch
import tracking.FacebookTracker
import util.ActivityUtils

class FullScreenAdCallback(
    private val activity: Activity,
    private val adManager: AdManager,
    private val adItem: ControllerBase
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()

        val key = adItem.resolveState().tag()
        adManager.logClick(key)
        // Called when a click is recorded for an ad.
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        val key = adItem.resolveState().tag()
        Log.i("AdmobManager", "${adItem.getLabel()} $key Dismissed")

        adManager.onAdDismissed(activity)

        // Called when ad is dismissed.
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        val key = adItem.resolveState().tag()
        Log.i("AdmobManager", "${adItem.getLabel()} $key Failed to show")

        // Called when ad fails to show.

        val adManager = adManager
        var isListDied = false

        // Error code 3 only sets isListDied and skips reset and retry. Any other code resets the
        // item first, so the retry below starts from a cleared item, and then retries only if the
        // resolved state allows it.
        when (adError.code) {
            3 -> {
                isListDied = true
            }
            else -> {
                adItem.reset()

                // retry show when the placement allows it
                if (adItem.resolveState().canRetryShow()) {
                    adManager.retryShow(
                        activity,

                        key,
                        adItem.autoShow
                    )
                }
            }
        }

        // onShowFailed runs as a coroutine on the manager's scope, so it may finish after this
        // callback returns; the tracking below does not wait for it.
        adManager.scope.launch {
            adManager.onShowFailed(
                key,
                isListDied
            )
        }

        // Failures are tracked only for keys other than "open_first" and "open"; the boolean
        // passed is true when the state's type is AdType.Gallery.
        if (!listOf("open_first", "open").contains(key)) {
            adManager.trackAdEvent(
                key,
                adItem.resolveState().type() is AdType.Gallery,
                0, ShowResult.Failed
            )
        }


    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        val key = adItem.resolveState().tag()

        // These two fields are updated before the early return below, so they change on every
        // show, whatever the key.
        adManager.isRequestingShow = false
        adManager.lastShownTag = key

        Log.i("AdmobManager", "${adItem.getLabel()} $key Showed")

        // Called when ad is shown.
        ActivityUtils.updateState(
            activity,
            3
        )

        adItem.isShown = true
        adItem.pendingShow = false

        // onAdShown is launched only for auto-shown items or the two open keys. For example, a
        // manually shown item with key "x" stops here after being marked shown.
        if (!adItem.autoShow && !listOf("open_first", "open").contains(key)) {
            return
        }
        adManager.scope.launch {
            adManager.onAdShown(key)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()

        val key = adItem.resolveState().tag()
        val keyId = adItem.index

        // The impression is logged asynchronously with the tag and the item's index, while the
        // Facebook event below is logged at once; that cast requires tracker to be a
        // FacebookTracker.
        adManager.scope.launch {
            adManager.logImpression(
                key,
                keyId
            )
        }

        (adManager.tracker as FacebookTracker).logger.logEvent("AdImpression")

        // Called when an impression is recorded for ad.


    }
}
