package app.session

import adplace.AdConfig
import app.config.NativeAdPlace
import com.google.android.gms.ads.nativead.NativeAd

/** One native ad slot: its place and, once loaded, its ad. */
class NativeItem(val id: String, val adPlace: NativeAdPlace) : ControllerBase(0) {
    var nativeAd: NativeAd? = null

    override fun getConfig(): AdConfig = adPlace

    override fun getName() = "NativeAd"

    override fun isAvailable() = nativeAd != null

    /** A load is under way until the SDK answers. */
    override fun load() {
        loaded = true
    }

    override fun show(config: AdConfig) {
        showing = true
    }
}
