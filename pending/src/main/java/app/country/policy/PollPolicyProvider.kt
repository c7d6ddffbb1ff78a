package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.BannerAdsConfig

class PollPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    /**
     * Fallback with isEnable = 0 and empty lists, built once and shared by every provider
     * instance.
     */
    companion object {
        // Built-in default policy
        private val defaultPolicy = BannerAdsConfig(
            isEnable = 0,
            showIntervalSeconds = 60,
            startDelaySeconds = 30L,
            ttlHours = 45,
            ladtk = emptyList(),
            ladtkon = emptyList()
        )
    }
}
