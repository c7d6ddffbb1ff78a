/*
 * Saves a location code and shows its info dialog concurrently in one scope, waits for both to
 * finish, then runs the location UI step on the main dispatcher.
 */
package location

import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CreateLocationFragment.loadCode(el: ItemCode.LocationCode) {
    coroutineScope {
        val detail = launch {
            showDetail(el)
        }
        val dialog = async {
            showCodeInfo(el)
        }

        detail.join()
        dialog.await()
    }

    withContext(Dispatchers.Main) {
        locationUiCoroutine()
    }
}
