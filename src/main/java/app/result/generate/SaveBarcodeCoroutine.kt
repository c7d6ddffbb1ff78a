/*
 * Saves the entered code through QrImageSaver, passing a flag, the text, the type name and a
 * context holder. The saver's callback stores its result in the shared view model and then starts
 * GenerateResultCoroutine on the fragment's lifecycle scope with the current result state.
 */
package app.result.generate

import com.elnetra.featuremain.data.CodeType
import androidx.lifecycle.lifecycleScope
import app.qrcreate.QrImageSaver
import holder.ContextHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the barcode text from the create-barcode screen.
 */
suspend fun CreateBarcodeFragment.saveBarcode(barcodeText: String) {
    // True only for DATA_MATRIX, AZTEC, PRODUCT and ISBN; false for every other type.
    val isSaveOfflineNeeded = this.getCodeTypeId2() == CodeType.DATA_MATRIX().id ||
            this.getCodeTypeId2() == CodeType.AZTEC().id ||
            this.getCodeTypeId2() == CodeType.PRODUCT().id ||
            this.getCodeTypeId2() == CodeType.ISBN().id
    // coroutineScope returns only after every coroutine the saver starts in this scope has
    // finished.
    coroutineScope {
        QrImageSaver(
            isSaveOfflineNeeded,
            barcodeText,
            CodeType.nameOf(this@saveBarcode.getCodeTypeId2()),
            ContextHolder(this@saveBarcode.requireContext())
        ) {
            // The image's state is handed on to the step after generation.
            this@saveBarcode.sharedMainViewModel.onCodeImage(it)
            // Read after onCodeImage, so it is the value resultFlow holds once that call returns.
            val state = this@saveBarcode.sharedMainViewModel.resultFlow.value
            // Launched on the fragment's lifecycleScope, so this step is tied to the fragment's
            // lifecycle rather than to the IO scope.
            lifecycleScope.launch { GenerateResultCoroutine(state, this@saveBarcode, barcodeText).run() }
        }.invoke(this)
    }
}
