package app.session

import adplaces.AppOpenAdConfig
import com.google.android.gms.ads.appopen.AppOpenAd

/** One app-open ad place: its loaded ad, its load retries and a show that waits for the load. */
class AppOpenItem(val config: AppOpenAdConfig) {
    var appOpenAd: AppOpenAd? = null
    var pendingShow = false
    var loaded = false
    var retries = 0

    fun reset() {
        appOpenAd = null
        pendingShow = false
        loaded = false
        retries = 0
    }
}
