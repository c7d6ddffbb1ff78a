// Stand-in for the Google Mobile Ads SDK's MobileAds, which no registry here serves: initialising
// completes at once with no mediation adapter; no ad is ever served.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
    }

    @JvmStatic
    fun setAppVolume(volume: Float) {
    }
}
