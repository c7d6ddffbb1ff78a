package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.NativeAdsConfig

class BackoffPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    /**
     * Fallback with isEnable = 0 and empty lists, built once and shared by all instances.
     */
    companion object {
        // Built-in default policy
        private val defaultPolicy = NativeAdsConfig(
            isEnable = 0,
            ttlHours = emptyList(),
            ladtk = emptyList(),
            ladtkon = 60L,
            ladtst = 30L
        )
    }
}
