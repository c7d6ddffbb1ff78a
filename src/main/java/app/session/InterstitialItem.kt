package app.session

import com.google.android.gms.ads.interstitial.InterstitialAd

/** One interstitial ad place: its loaded ad, and a show that waits for the load with the result it reports. */
class InterstitialItem(val adPlace: AdPlace) {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false
    var pendingShow = false
    var result: Int? = null

    /** The place's ad unit: ad units are named by their place. */
    class AdPlace(val adUnitId: String)
}
