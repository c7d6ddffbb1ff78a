package app.session

import adplace.AdConfig
import adplaces.BannerCollapsibleConfig
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Job

/** One banner place: the banner view asked for it, and whether it is loaded and shown once loaded. */
class BannerItem(val adPlace: BannerCollapsibleConfig) : ControllerBase(0) {
    var adView: AdView? = null
    var isAdLoaded = false
    var autoShow = false
    var loadedAt = 0L
    var showJob: Job? = null

    override fun getConfig(): BannerCollapsibleConfig = adPlace

    override fun getName() = "BannerAd"

    override fun isAvailable() = isAdLoaded && adView != null

    /** A load is under way until the SDK answers. */
    override fun load() {
        loaded = true
    }

    override fun show(config: AdConfig) {
        showing = true
    }

    /** The failed banner view is dropped; the next request asks for a new one. */
    override fun reset() {
        super.reset()
        adView?.destroy()
        adView = null
        isAdLoaded = false
    }
}
