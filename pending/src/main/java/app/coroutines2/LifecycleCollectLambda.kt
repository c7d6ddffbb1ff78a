/*
 * Collects flow through StateCollectorLambda inside TimeUtils.repeatOnLifecycle at CREATED;
 * activity supplies the lifecycle, while hostActivity is what the handler receives.
 */
package app.coroutines2

import androidx.lifecycle.Lifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import lp.t0_2
import utils.TimeUtils

class LifecycleCollectLambda(
    private val variant: Int,
    private val activity: BaseFeatureActivity,
    private val flow: t0_2,
    private val hostActivity: BaseFeatureActivity
) {
    suspend fun run() {
        TimeUtils.repeatOnLifecycle(activity, Lifecycle.State.CREATED) {
            StateCollectorLambda(variant, flow, hostActivity).run()
        }
    }
}
