/*
 * Collects a shared flow only while an activity is at least STARTED or RESUMED, restarting
 * collection each time the activity re-enters that state.
 */
package app.coroutines2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun activityLifecycleCoroutine(
    activity: BaseFeatureActivity,
    flow: SharedFlow<Any?>,
    ownerActivity: BaseFeatureActivity,
    switchingId: Int,
) {
    // Id 0 picks STARTED and handler 0; any other id picks RESUMED and handler 1.
    val state = if (switchingId == 0) Lifecycle.State.STARTED else Lifecycle.State.RESUMED
    activity.repeatOnLifecycle(state) {
        flow.collect(ActivityEventHandler(ownerActivity, if (switchingId == 0) 0 else 1))
    }
}
