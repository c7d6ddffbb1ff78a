/*
 * Holds a shared fallback RewardedInterstitialAdsConfig in the companion object, with
 * isWaitLoadToShow false, a maxRetryCount of 0, empty delay lists, and disable times of 60 and 30.
 */
package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.RewardedInterstitialAdsConfig

class ThrottlePolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    companion object {
        // Built-in default policy
        val DEFAULT = RewardedInterstitialAdsConfig(
            isWaitLoadToShow = false,
            maxRetryCount = 0,
            delayTimesD = emptyList(),
            delayTimesS = emptyList(),
            timeDisableV3 = 60L,
            timeDisableV2 = 30L
        )
    }
}
