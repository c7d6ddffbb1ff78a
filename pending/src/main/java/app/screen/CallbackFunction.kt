/*
 * Acts as one of several callbacks for BaseScreenFragment, chosen by index. Index 0 launches a
 * FragmentTask in the view lifecycle scope, 1 forwards successful window layout info, 2 only casts
 * its String argument, and any other index recomputes the fragment's active value and re-runs its
 * listener setup.
 */
package app.screen

import android.util.Log
import common.lifecycleScope
import common.resolveActive
import kotlinx.coroutines.launch
import layoutinfo.UiResource
import layoutinfo.UiResourceSuccess
import tasks.FragmentTask

class CallbackFunction(private val owner: BaseScreenFragment, private val index: Int) : (Any?) -> Any? {

    override fun invoke(event_param_normal: Any?): Any? {
        // Each branch casts its argument first, so a value of the wrong type throws
        // ClassCastException. The result is always Unit.
        when (index) {
            0 -> {
                (event_param_normal as Boolean)
                owner.viewLifecycleOwner.lifecycleScope.launch(block = FragmentTask(owner, null, 4))
            }

            1 -> {
                event_param_normal as UiResource

                // Layout resources other than a success are ignored.
                if (event_param_normal is UiResourceSuccess) {
                    Log.i("AppScreen", owner.javaClass.simpleName + " windowInfoTracker")
                    owner.onWindowLayoutInfoChanged(event_param_normal.layoutInfo)
                }
            }

            2 -> {
                (event_param_normal as String)
            }

            else -> {
                (event_param_normal as Boolean)
                val activity = owner.requireActivity()
                // onSetupListeners runs only after active has been updated.
                owner.active = resolveActive(activity)
                owner.onSetupListeners()
            }
        }
        return Unit
    }
}
