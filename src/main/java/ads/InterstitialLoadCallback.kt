/*
 * Receives the result of an interstitial load for one InterstitialItem and passes it to the
 * AdManager. On failure it logs the error and forwards it. On success it attaches a paid-event
 * listener, stores the ad on the item and then notifies the manager.
 */
package ads

import android.app.Activity
import android.util.Log
import app.session.InterstitialItem
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val adState: InterstitialItem,
    val manager: AdManager,
    val activity: Activity,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "InterstitialAd ${adState.adPlace.adUnitId} onAdFailedToLoad: ${loadAdError.message}")
        manager.onInterstitialLoadFailed(activity, adState, loadAdError)
    }

    override fun onAdLoaded(intersAd: InterstitialAd) {
        super.onAdLoaded(intersAd)
        intersAd.onPaidEventListener = OnPaidEventListener { adValue -> manager.onPaidEvent(intersAd, adValue) }
        Log.i("AdmobManager", "InterstitialAd ${adState.adPlace.adUnitId} onAdLoaded")
        // The ad is stored before onInterstitialLoaded is called, so the manager can already find
        // it on adState when notified.
        adState.interstitialAd = intersAd
        manager.onInterstitialLoaded(activity, adState)
    }
}
