/*
 * Handles the result of one rewarded video load. On failure it logs the message and hands the
 * error to the manager. On success it attaches paid-event reporting, records the load time and
 * keeps the ad on the controller before reporting success.
 */
package ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dispatch.PaidEventListener
import holders.RewardedVideoController
import utils.TimeUtils

class RewardedVideoLoadCallback(
    private val place: RewardedVideoController,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.e("AdmobManager", "RewardedVideoAd ${place.adPlace.label} onAdFailedToLoad: ${error.message}")
        manager.onAdLoadFailed(activity, place, error)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        ad.onPaidEventListener = PaidEventListener(11, ad, manager)
        // The label local shadows the place field, so the controller is reached through this.place
        // from here on.
        val place = place.adPlace.label
        this.place.timestamp = TimeUtils.now()
        Log.i("AdmobManager", "RewardedVideoAd $place onAdLoaded")
        // The ad is set before the success call so the manager sees it on the controller.
        this.place.ad = ad
        manager.onAdLoadSucceeded(activity, this.place)
    }
}
