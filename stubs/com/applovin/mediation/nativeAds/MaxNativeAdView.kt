// Stand-in for AppLovin MAX's native ad and its view, which no registry here serves: the click
// handler the first commit calls by its short name (b). No ad network is linked, so no native ad
// exists and a click does nothing.
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAd
class MaxNativeAdView { companion object { @JvmStatic fun b(ad: MaxNativeAd, v: View) {} } }
