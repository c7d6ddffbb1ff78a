/*
 * Saves a history item and runs its share task at the same time, then asks the main view model to
 * open the result screen from history. Both jobs finish before the event is emitted. If either job
 * fails, coroutineScope cancels the other and rethrows, so no event is sent.
 */
package app.history

import app.screen.event.FromScreenEvent
import app.feature.OpenResultScreen
import app.screen.ScreenName
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
object ItemCodeLoadCoroutine {
    suspend fun load(
        itemCode: ItemCode,
        fragment: HistoryFragment,
        fromScreen: ScreenName,
    ) {
        coroutineScope {
            // Without an explicit dispatcher, the save runs in the caller's context.
            val saveRequest = async {
                saveItemCodeCoroutine(itemCode, fragment, fromScreen)
            }
            // The share task runs on Dispatchers.Default, off the caller's thread.
            val shareRequest = async(Dispatchers.Default) {
                ShareTask(fragment, itemCode).run()
            }
            saveRequest.await()
            shareRequest.await()
            fragment.mainViewModel.emit(
                OpenResultScreen(
                    screenType = fromScreen,
                    fromScreenState = FromScreenEvent.FromScreenHistory.INSTANCE,
                )
            )
        }
    }
}
