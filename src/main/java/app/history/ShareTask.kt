package app.history

import app.coroutines2.LoadedResult
import com.elnetra.featuremain.data.ItemCode

/** Hands [itemCode] to the main view model, shared with the result screen, as the code shown. */
class ShareTask(private val fragment: HistoryFragment, private val itemCode: ItemCode) {
    fun run() {
        fragment.mainViewModel._state.value = LoadedResult(itemCode)
    }
}
