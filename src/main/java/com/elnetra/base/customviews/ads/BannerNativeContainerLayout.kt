package com.elnetra.base.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import adstate.AdPlaceConfig
import adstate.BannerLoaded
import adstate.NativeLoaded

/**
 * The slot a banner or native ad is shown in. No ad network is linked, so no ad view is ever
 * added to it.
 */
class BannerNativeContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setAdSize(config: AdPlaceConfig) {
    }

    fun showBanner(resource: BannerLoaded) {
    }

    fun showNative(resource: NativeLoaded) {
    }
}
