package app.session

import app.config.NativeAdPlace
import com.google.android.gms.ads.nativead.NativeAd

/** One native ad slot: its place and, once loaded, its ad. */
class NativeItem(val id: String, val adPlace: NativeAdPlace) {
    var nativeAd: NativeAd? = null
}
