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
         * One shared default style. Both colour fields are null, while the dynamic colour,
         * gradient and dynamic height flags are all true.
         */
        val DEFAULT = NativeAdStyle(
            maxBodyLines = 1,
            icon = IconType.TextIcon.instance,
            adNewColor = null,
            buttonSolidColor = null,
            adNewColorDynamic = true,
            buttonPaintStyle = PaintStyle.Fill.instance,
            buttonGradient = true,
            buttonMinHeightDynamic = true,
            matchButtonHeightInList = true,
            buttonRadius = 2,
            adNewTextHorizontal = true,
            adNewTextVerticalOffset = 12,
            smallMedia = false,
        )
    }
}
