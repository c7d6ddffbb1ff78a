package app.feature

import app.zenlabex.RateStarSheet
import app.util.openUrlInGooglePlay

/**
 * Indices 0 and 1 both open the store page. Any other index returns the raw config value.
 */
class DialogLambda(private val dialog: RateStarSheet, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> dialog.requireContext().openUrlInGooglePlay()
            1 -> dialog.requireContext().openUrlInGooglePlay()
            else -> dialog.remoteConfigRepository.getAppRawConfig().value
        }
    }
}
