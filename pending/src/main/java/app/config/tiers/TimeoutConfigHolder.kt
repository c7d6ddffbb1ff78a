package app.config.tiers

import ads.config.AdFrequencyConfig
import ads.format.AdType
import android.content.Context
import app.tier.SubscriptionTier

class TimeoutConfigHolder(
    val context: Context?,
    val countryTier: SubscriptionTier,
) {
    companion object {
        /**
         * One shared default for all holders. Both cooldown timeouts and the bottom-nav interval
         * are 5, against 30 for the back button.
         */
        val DEFAULT = AdFrequencyConfig(
            backButtonAdInterval = 30L,
            bottomNavAdInterval = 5L,
            actionAdInterval = 10L,
            showAdOnFirstOpenBackButton = AdType.Standard.instance,
            showAdOnFirstOpenAppAction = AdType.Standard.instance,
            foregroundAdCooldownTimeout = 5L,
            coldStartAdCooldownTimeout = 5L,
            forceAd = false,
        )
    }
}
