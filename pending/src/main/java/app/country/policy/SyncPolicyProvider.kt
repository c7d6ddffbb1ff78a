package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.AppOpenAdsConfig

class SyncPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    /**
     * Fallback with isEnable = 0 and empty lists, built once and shared by every provider
     * instance.
     */
    companion object {
        // Built-in default policy
        private val defaultPolicy = AppOpenAdsConfig(
            isEnable = 0,
            session = 1L,
            showIntervalSeconds = 60L,
            startDelaySeconds = 30,
            ttlHours = emptyList(),
            ladtk = emptyList()
        )
    }
}
