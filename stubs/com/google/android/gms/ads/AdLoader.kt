// Stand-in for the Google Mobile Ads SDK's native ad loader and video options, which no registry
// here serves: a load is recorded and no ad comes (no fill), so no native ad is handed on.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val adUnitId: String) {
    fun loadAd(request: AdRequest) {
        requests += adUnitId
    }

    class Builder(context: Context, private val adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build(): AdLoader = AdLoader(adUnitId)
    }

    companion object {
        /** The ad units asked for, in order. */
        @JvmField val requests = mutableListOf<String>()
    }
}

class VideoOptions private constructor() {
    class Builder {
        fun setStartMuted(startMuted: Boolean): Builder = this

        fun setCustomControlsRequested(requested: Boolean): Builder = this

        fun setClickToExpandRequested(requested: Boolean): Builder = this

        fun build(): VideoOptions = VideoOptions()
    }
}
