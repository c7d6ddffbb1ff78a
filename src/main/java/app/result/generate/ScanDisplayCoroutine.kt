/*
 * Saves one barcode item through the given fragment's view model and suspends until the save
 * returns.
 */
package app.result.generate

import com.elnetra.featuremain.data.ItemCode

class ScanDisplayCoroutine(
    val resultFragment: CreateBarcodeFragment,
    val code: ItemCode.BarCode
) {

    suspend fun run() {
        resultFragment.viewModel.saveItemCode(code)
    }
}
