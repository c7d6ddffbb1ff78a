/*
 * Clears the main view model's item codes, then emits a Selected state with a count of zero.
 */
package app.feature

import app.coroutines2.ItemCodeState
import com.elnetra.featuremain.ui.MainViewModel

class ClearSelectionCoroutine(private val viewModel: MainViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.itemCodes.clear()
        viewModel.itemCodeState.emit(ItemCodeState.Selected(0))
    }
}
