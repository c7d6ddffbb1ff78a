package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.RewardedInterstitialAdsConfig

class ThrottlePolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    /**
     * Fallback with isEnable = false and empty lists, built once and shared by every provider
     * instance.
     */
    companion object {
        // Built-in default policy
        private val defaultPolicy = RewardedInterstitialAdsConfig(
            isEnable = false,
            ttlHours = 0,
            ladtk = emptyList(),
            ladtkon = emptyList(),
            ladtst = 60L,
            ladtin = 30L
        )
    }
}
