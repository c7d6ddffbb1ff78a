/*
 * Keeps a shared fallback InterstitialAdsConfig in the companion object, built from ten positional
 * arguments whose meaning follows that class's constructor parameter order.
 */
package app.country.policy

import android.content.Context
import app.tier.SubscriptionTier
import adconfig.InterstitialAdsConfig

class FetchPolicyProvider(
    val context: Context?,
    val countryTier: SubscriptionTier
) {

    companion object {
        // Built-in default policy
        val DEFAULT = InterstitialAdsConfig(
            false,
            10,
            600L,
            37L,
            10L,
            0,
            emptyList(),
            emptyList(),
            60L,
            30L
        )
    }
}
