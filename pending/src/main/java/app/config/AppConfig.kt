package app.config

import android.content.Context
import app.remoteconfig.RemoteConfigKeys
import app.tier.SubscriptionTier
import bellatix.BellaTix
import javax.inject.Inject

class AppConfig @Inject constructor(
    val applicationContext: Context,
    val countryTier: SubscriptionTier,
) {
    companion object {

        /**
         * Fallback values: every show flag is on, splashDelay is 3000 and skuList comes from
         * RemoteConfigKeys.
         */
        val defaults = BellaTix(
            showBackground = true,
            showZeroClick = true,
            showFiveInterCt = true,
            showNative = true,
            showBanner = true,
            showOpenAd = true,
            splashDelay = 3000,
            abId = "",
            skuList = RemoteConfigKeys.skuList
        )
    }
}
