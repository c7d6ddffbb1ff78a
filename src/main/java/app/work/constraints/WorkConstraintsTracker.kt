/*
 * Launches a coroutine on the given dispatcher that forwards each merged constraint state for a
 * spec to the listener until the returned Job is cancelled.
 */
package app.work.constraints

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.impl.model.WorkSpec
import androidx.work.Logger

internal val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintControllers.startTracking(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintListener
): Job {
    return CoroutineScope(dispatcher).launch {
        constraintsFlow(spec).collect(listener::onConstraintStateChanged)
    }
}
