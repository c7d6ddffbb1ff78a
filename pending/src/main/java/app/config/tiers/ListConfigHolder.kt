package app.config.tiers

import ads.config.AdPositionConfig
import android.content.Context
import app.tier.SubscriptionTier

class ListConfigHolder(
    val context: Context?,
    val countryTier: SubscriptionTier,
) {
    companion object {
        /**
         * One shared default for all holders. Native and medium rectangle positions are both 2 and
         * 4, and 2 also appears among the inline banner positions.
         */
        val DEFAULT = AdPositionConfig(
            adPositionEnabled = true,
            adFrequency = 1,
            adIdList = true,
            adIdDocument = false,
            inlineBannerPositions = listOf(1, 2),
            nativeAdPositions = listOf(2, 4),
            adaptiveBannerPositions = listOf(3),
            mediumRectanglePositions = listOf(2, 4),
            mediumRectangleInPaginationActivity = false,
            adInterval = 5,
            enabledInDocument = false
        )
    }
}
