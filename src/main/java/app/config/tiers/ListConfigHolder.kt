/*
 * Provides a shared default AdPositionConfig for ad placement through the companion object.
 */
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
         * Of the flags, only enabled and showV3Ads are true; the full-page, native and banner
         * flags are all false.
         */
        val DEFAULT = AdPositionConfig(
            enabled = true,
            version = 1,
            showV3Ads = true,
            showFullPageAds = false,
            v2AdPagePositions = listOf(1, 2),
            v2AdFullPagePositions = listOf(2, 4),
            v3AdPagePositions = listOf(3),
            v3AdFullPagePositions = listOf(2, 4),
            showNativeAds = false,
            autoNextSeconds = 5,
            showBannerAds = false
        )
    }
}
