package app.session

import com.google.android.gms.ads.appopen.AppOpenAd

/** One app-open ad place: its loaded ad and a show that waits for the load. */
class AppOpenItem {
    var appOpenAd: AppOpenAd? = null
    var pendingShow = false

    fun reset() {
        appOpenAd = null
        pendingShow = false
    }
}
