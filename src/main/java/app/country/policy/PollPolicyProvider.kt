/*
 * Holds a shared fallback BannerAdsConfig in the companion object, with a maxRetryCount of 0,
 * empty delay lists, disable times of 60 and 30, and a collapsible interval of 45.
 */
package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.BannerAdsConfig

class PollPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    companion object {
        // Built-in default policy
        val DEFAULT = BannerAdsConfig(
            maxRetryCount = 0,
            timeDisableV3 = 60,
            timeDisableV2 = 30L,
            bannerCollapsibleTimeInterval = 45,
            delayTimesD = emptyList(),
            delayTimesS = emptyList()
        )
    }
}
