/*
 * Persists the location code through the fragment's view model.
 */
package location

import com.elnetra.featuremain.data.ItemCode

suspend fun CreateLocationFragment.showDetail(el: ItemCode.LocationCode) {
    viewModel.saveItemCode(el)
}
