/*
 * Toggles currentCode's favorite flag through the repository on the IO dispatcher, copies the
 * returned flag onto the item and its list entry, re-sorts and emits the list, then reports the
 * flag and item.
 */
package app.feature

import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.toggleItem(
    onSuccess: (Boolean) -> Unit
) {
    val newList = itemCodes
    val saved = withContext(Dispatchers.IO) {
        itemCodeRepository.toggleFavorite(currentCode)
    }
    val currentItem = currentCode
    currentItem.favorite = saved
    if (newList.isNotEmpty()) {
        val index = newList.indexOfFirst { item ->
            item.rawValue == currentItem.rawValue
        }
        // If the item is not listed, no list state is emitted, but the callback and _state still
        // run.
        if (index != -1) {
            itemCodeState.emit(ShowLoading(0))
            val current = newList.getOrNull(index)
            current?.favorite = saved
            if (newList.size > 1) {
                newList.sortWith(ItemCodeInverseComparator())
            }
            itemCodeState.emit(LoadedResult(newList.toMutableList()))
        }
    }
    onSuccess.invoke(saved)
    _state.value = LoadedResult(currentItem)
}
