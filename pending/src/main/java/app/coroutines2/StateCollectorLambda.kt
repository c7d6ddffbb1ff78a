package app.coroutines2

import com.elnetra.base.ui.BaseFeatureActivity
import lp.t0_2

class StateCollectorLambda(
    private val variant: Int,
    private val flow: t0_2,
    private val activity: BaseFeatureActivity
) {
    suspend fun run() {
        // Each variant hands the activity to the handler in its own mode
        val mode = when (variant) {
            0 -> 3
            1 -> 4
            else -> 5
        }
        flow.c(ActivityEventHandler(activity, mode))
    }
}
