package app.feature

import app.coroutines2.ErrorState
import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.refreshItems(items: ArrayList<ItemCode>) {
    // A copy: the session's list loses the items only once the repository has deleted them, and
    // a failed delete reports the list whole.
    val newList = ArrayList(itemCodes)
    // Both the list state and the UI channel get loading first, then a matching result or error.
    itemCodeState.emit(ShowLoading(0))
    uiEventChannel.emit(ShowLoading(0))
    try {
        val startTime = System.currentTimeMillis()
        var isChanged = false
        items.forEach { item ->
            val currentIndex =
                newList.indexOfFirst { current -> current.rawValue == item.rawValue }
            // Items not found in the list are skipped, but the repository still deletes the whole
            // input.
            if (currentIndex != -1) {
                newList.removeAt(currentIndex)
                isChanged = true
            }
        }
        if (isChanged && newList.size > 1) {
            newList.sortWith(ItemCodeReverseOrderComparator())
        }
        withContext(Dispatchers.IO) {
            itemCodeRepository.deleteItems(items)
        }
        itemCodes.apply { clear(); addAll(newList) }
        val duration = System.currentTimeMillis() - startTime
        // Keep the loading state visible for at least a short moment
        if (duration < 700L) {
            delay(700L)
        }
        itemCodeState.emit(LoadedResult(newList.toMutableList()))
        uiEventChannel.emit(LoadedResult(items.size))
    } catch (error: Exception) {
        // A null message becomes the text "null".
        val errorMsg = error.message.toString()
        itemCodeState.emit(ErrorState(itemCodes, errorMsg))
        uiEventChannel.emit(ErrorState(items.size, errorMsg))
    }
}
