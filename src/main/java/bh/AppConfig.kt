/*
 * Holds a context and a subscription tier; the companion offers one shared default
 * ChangePositionConfig built from fixed values.
 */
package bh

import android.content.Context
import app.tier.SubscriptionTier
import config.ChangePositionConfig
import adplace.ButtonStyle

class AppConfig(
    val context: Context,
    val countryTier: SubscriptionTier
) {

    companion object {
        val defaultConfig: ChangePositionConfig = ChangePositionConfig(
            true,
            true,
            "",
            false,
            150L,
            false,
            ButtonStyle.Default.value,
            false
        )
    }

}
