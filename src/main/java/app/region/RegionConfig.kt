/*
 * Pairs an optional Context with a SubscriptionTier and holds one shared ScheduleDailyConfig
 * default, built once when the companion loads and exposed as a static field.
 */
package app.region

import android.content.Context
import schedule.ScheduleDailyConfig
import app.tier.SubscriptionTier

class RegionConfig(
        val context: Context?,
        val countryTier: SubscriptionTier
) {
    companion object {
        @JvmField
        val DEFAULT_SETTINGS: ScheduleDailyConfig

        init {
            DEFAULT_SETTINGS = ScheduleDailyConfig(true, 0, 20, 30, 1, 1)
        }
    }
}
