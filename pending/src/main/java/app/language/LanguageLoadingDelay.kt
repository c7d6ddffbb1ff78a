/*
 * Each run performs one timed step and then returns. Delays come from the activity's view state in
 * seconds and are converted to milliseconds, so 3 seconds becomes delay(3000).
 */
package app.language

import android.view.View
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay
import viewext.setShown

/**
 * Timed UI steps of the language screen. [caseIndex] picks the step: 0 and 2 re-enable the
 * action buttons after the configured delay, 1 and others reveal the loading layout.
 */
class LanguageLoadingDelay(
    private val activity: LanguageActivity,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // Case 0 disables the buttons first so they stay unusable for the whole wait; case
                // 2 skips this and only re-enables them.
                activity.updateActionButtons(false)
                if (activity.getViewState().actionDelayEnabled) {
                    delay(activity.getViewState().actionDelaySeconds * 1000L)
                }
                activity.updateActionButtons(true)
            }

            1 -> {
                delay(activity.getViewState().loadingDelaySeconds * 1000L)
                activity.binding.layoutLoading.setShown()
            }

            2 -> {
                if (activity.getViewState().actionDelayEnabled) {
                    delay(activity.getViewState().actionDelaySeconds * 1000L)
                }
                activity.updateActionButtons(true)
            }

            else -> {
                delay(activity.getViewState().loadingDelaySeconds * 1000L)
                // Unlike case 1, this reveals the loading layout only if the progress layout is
                // not already visible.
                if (activity.binding.layoutProgress.visibility != View.VISIBLE) {
                    activity.binding.layoutLoading.setShown()
                }
            }
        }
    }
}
