/*
 * Adds a code unless ItemCode.isSameItem finds it already listed: the repository saves it on the
 * IO dispatcher, and the returned value is appended, sorted and emitted as loaded.
 */
package app.feature

import android.content.Context
import app.coroutines2.LoadedResult
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.addItem(context: Context, code: ItemCode) {
    val newList = itemCodes
    // An item already present ends the call with no save and no emission.
    if (!newList.any { ItemCode.isSameItem(it, code) }) {
        if (appPreferences.isNotifListenerServiceRunning) {
            withContext(Dispatchers.Main) {
                context.startNotificationListener()
            }
        }
        val savedCode = withContext(Dispatchers.IO) {
            itemCodeRepository.save(code)
        }
        newList.add(savedCode)
        if (newList.size > 1) {
            newList.sortWith(ItemCodeReverseComparator())
        }
        itemCodeState.emit(LoadedResult(newList.toMutableList()))

    }
}
