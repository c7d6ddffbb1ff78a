/*
 * Keeps a shared default NativeAdStyle in the companion object, next to holder instances that
 * carry a context and a country tier.
 */
package app.config.tiers

import ads.config.NativeAdStyle
import ads.config.IconType
import ads.config.PaintStyle
import android.content.Context
import app.tier.SubscriptionTier

class FlagConfigHolder(
    val context: Context?,
    val countryTier: SubscriptionTier,
) {
    companion object {
        /**
         * Built once, when the companion is first used; both height bounds are null, while
         * showDivider, showIcon, showBadge and showCloseButton are all on.
         */
        val DEFAULT = NativeAdStyle(
            layoutType = 1,
            ctaStyle = IconType.TextIcon.instance,
            minHeight = null,
            maxHeight = null,
            showDivider = true,
            itemBackgroundStyle = PaintStyle.Fill.instance,
            showIcon = true,
            showBadge = true,
            showCloseButton = true,
            spacing = 2,
            isHighlighted = true,
            columns = 12,
            isRounded = false,
        )
    }
}
