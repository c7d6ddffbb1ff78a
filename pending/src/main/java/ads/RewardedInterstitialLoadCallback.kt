/*
 * Handles the result of one rewarded interstitial load. A failure is logged and the error passes
 * to onAdLoadFailed. A success wires paid-event reporting, stamps the load time and stores the ad
 * on the controller, then calls onAdLoadSucceeded.
 */
package ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import dispatch.PaidEventListener
import holders.RewardedInterstitialController
import utils.TimeUtils

class RewardedInterstitialLoadCallback(
    private val place: RewardedInterstitialController,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.e("AdmobManager", "RewardedInterstitialAd ${place.adPlace.label} onAdFailedToLoad: ${error.message}")
        manager.onAdLoadFailed(activity, place, error)
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        ad.onPaidEventListener = PaidEventListener(12, ad, manager)
        // This local holds only the label and shadows the field, so the later lines use this.place
        // to reach the controller.
        val place = place.adPlace.label
        this.place.timestamp = TimeUtils.now()
        Log.i("AdmobManager", "RewardedInterstitialAd $place onAdLoaded")
        // The ad is stored before the manager is notified, so onAdLoadSucceeded can read it from
        // the controller.
        this.place.ad = ad
        manager.onAdLoadSucceeded(activity, this.place)
    }
}
