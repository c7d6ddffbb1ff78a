// Stand-in for the Google Mobile Ads SDK's interstitial ad and its load callback, which no registry
// here serves: a load is recorded and ends in its failure callback with "no fill"; no ad is ever
// loaded or shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

abstract class InterstitialAd {
    var onPaidEventListener: OnPaidEventListener? = null

    abstract fun show(activity: Activity)

    companion object {
        /** The ad units asked for, in order. */
        @JvmField val requests = mutableListOf<String>()

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            requests += adUnitId
            // As the SDK's, the answer comes on a later turn of the main thread.
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(intersAd: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
