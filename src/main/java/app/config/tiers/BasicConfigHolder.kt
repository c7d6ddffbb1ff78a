/*
 * Exposes a shared default BasicAdConfig, built with its no-argument constructor, through the
 * companion object.
 */
package app.config.tiers

import ads.config.BasicAdConfig
import android.content.Context
import app.tier.SubscriptionTier

class BasicConfigHolder(
    val context: Context?,
    val countryTier: SubscriptionTier,
) {
    companion object {
        val DEFAULT = BasicAdConfig()
    }
}
