/*
 * Runs one of two suspending actions on MainActivity, chosen by index. Index 0 waits and then
 * shows a RateStarSheet. Any other index calls shareSocial with the activity's preferences, view
 * model, current user input and remote config repository.
 */
package app.feature

import app.ads.shareSocial
import app.zenlabex.RateStarSheet
import com.elnetra.featuremain.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityCoroutine(private val activity: MainActivity, private val index: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (index) {
            0 -> {
                // DelayCoroutine index 0 runs as the block on the IO dispatcher, so the call
                // suspends for 1000 ms before the sheet is shown.
                withContext(Dispatchers.IO, DelayCoroutine(0))
                RateStarSheet().apply {
                    // DialogLambda index 1 opens the store page from this sheet's context.
                    callback = DialogLambda(this, 1)
                    show(activity.obtainFragmentManager(), "")
                }
            }
            else -> {
                shareSocial(
                    activity,
                    activity.preferences,
                    activity.viewModel,
                    activity,
                    activity.viewModel.currentUserInput,
                    activity.remoteConfigRepository,
                    true
                )
            }
        }
    }
}
