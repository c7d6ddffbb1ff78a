/*
 * Supplies a shared default AdFrequencyConfig through the companion object.
 */
package app.config.tiers

import ads.config.AdFrequencyConfig
import adconfig.AdType
import android.content.Context
import app.tier.SubscriptionTier

class TimeoutConfigHolder(
    val context: Context?,
    val countryTier: SubscriptionTier,
) {
    companion object {
        /**
         * The defaults leave frequency control off, since enabled is false, and use AdType.Default
         * for both the first-open and regular ad types.
         */
        val DEFAULT = AdFrequencyConfig(
            interval = 30L,
            firstOpenInterval = 5L,
            timeout = 10L,
            adTypeFirstOpen = AdType.Default,
            adType = AdType.Default,
            maxWait = 5L,
            cooldown = 5L,
            enabled = false,
        )
    }
}
