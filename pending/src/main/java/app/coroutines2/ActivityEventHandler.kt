/*
 * Reacts to values from the activity's flows, with the constructor id choosing one reaction per
 * instance: screen refresh, startup task launch, window layout update, event dispatch or deferral,
 * scan restart, or ad state callback. Each branch casts the value to the type it expects.
 */
package app.coroutines2

import android.util.Log
import app.coroutines.StartupSuspendTask
import app.launch.ScanController
import app.remoteconfig.FetchStatus
import androidx.window.layout.WindowLayoutInfo
import com.elnetra.base.ui.BaseFeatureActivity
import app.helpers.ActivityHelpers
import app.events.ActivityEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects one of the activity's flows; the id selects which reaction runs.
internal class ActivityEventHandler(private val activity: BaseFeatureActivity, private val switchingId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (switchingId) {
            0 -> {
                // The value itself is unused, but a non-Boolean value makes this cast throw
                // ClassCastException.
                value as Boolean
                activity.screenState.screenInfo = ActivityHelpers.readScreenInfo(activity)
                activity.refreshScreen()
            }
            1 -> {
                value as Boolean
                ActivityHelpers.lifecycleScope(activity).launch(block = StartupSuspendTask(activity, null, 1))
            }
            2 -> {
                val info = value as WindowLayoutInfo
                Log.i("AppScreen", activity.javaClass.simpleName + " windowInfoTracker")
                // Each emission replaces the held state with a new wrapper rather than changing
                // the old one.
                activity.screenState.windowLayoutState.value = WindowLayoutState(info)
            }
            3 -> {
                val event = value as ActivityEvent
                // An event that cannot be handled yet is only marked as pending.
                if (activity.screenState.canHandleEvents) {
                    activity.handleActivityEvent(event)
                } else {
                    activity.screenState.hasPendingEvent = true
                }
            }
            4 -> {
                val managerLazy: Lazy<*> = activity.lifecycleHelper
                // Reading the lazy's value creates the controller on first access; any value that
                // is not a FetchStatus is ignored.
                if (value is FetchStatus) (managerLazy.value as ScanController).run {
                    stop()
                    start()
                }
            }
            else -> activity.adStateCallback(value as String)
        }
    }
}
