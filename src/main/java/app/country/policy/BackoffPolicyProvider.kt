/*
 * Holds a shared fallback NativeAdsConfig in the companion object, with a maxRetryCount of 0,
 * empty delay lists, and disable times of 60 and 30 as Long values.
 */
package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.NativeAdsConfig

class BackoffPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    companion object {
        // Built-in default policy
        val DEFAULT = NativeAdsConfig(
            maxRetryCount = 0,
            delayTimesD = emptyList(),
            delayTimesS = emptyList(),
            timeDisableV3 = 60L,
            timeDisableV2 = 30L
        )
    }
}
