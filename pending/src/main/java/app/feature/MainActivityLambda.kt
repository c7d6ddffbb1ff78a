/*
 * Returns a value for MainActivity, chosen by index. Index 0 gets the intent data parser, index 1
 * shows a TaggedFragment with a TaggedDispatcher, and any other index returns a boolean
 * eligibility check.
 */
package app.feature

import app.common.isNetworkConnected
import app.screen.TaggedDispatcher
import app.tagged.TaggedFragment
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.MainActivity

class MainActivityLambda(
    private val activity: MainActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.intentDataParserLazy.get()
            1 -> activity.fragment(TaggedFragment(), TaggedDispatcher(1, activity))
            else -> {
                val count = activity.preferences.openCount()
                // Passes only on an even open count (4 passes, 3 fails) when not rated, not
                // debuggable, online, and itemCount is at least 1.
                count % 2 == 0 && !activity.preferences.isRated() && !BaseApp.isDebuggable &&
                    isNetworkConnected(activity) && activity.preferences.itemCount() >= 1
            }
        }
    }
}
