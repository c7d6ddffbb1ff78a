package app.feature

import app.zenlabex.RateStarSheet
import extensions.openPlayStore

/**
 * Indices 0 and 1 both open the store page. Any other index returns the raw app config.
 */
class DialogLambda(private val dialog: RateStarSheet, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> openPlayStore(dialog.requireContext())
            1 -> openPlayStore(dialog.requireContext())
            else -> dialog.remoteConfigRepository.getAppRawConfig()
        }
    }
}
