/*
 * Holds a shared fallback AppOpenAdsConfig in the companion object, with a maxRetryCount of 0, a
 * time interval of 1, disable times of 60 and 30, and empty delay lists.
 */
package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.AppOpenAdsConfig

class SyncPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    companion object {
        // Built-in default policy
        val DEFAULT = AppOpenAdsConfig(
            maxRetryCount = 0,
            timeInterval = 1L,
            timeDisableV3 = 60L,
            timeDisableV2 = 30,
            delayTimesD = emptyList(),
            delayTimesS = emptyList()
        )
    }
}
