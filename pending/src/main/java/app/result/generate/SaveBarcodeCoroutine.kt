package app.result.generate

import com.elnetra.featuremain.data.CodeType
import creator.BarcodeCreator

/**
 * Saves the barcode text from the create-barcode screen.
 */
suspend fun CreateBarcodeFragment.saveBarcode(barcodeText: String) {
    // Data Matrix, Aztec, product and ISBN codes are created with the offline-save flag set. All
    // other types pass false.
    val isSaveOfflineNeeded = this.getCodeTypeId2() == CodeType.DATA_MATRIX().id ||
            this.getCodeTypeId2() == CodeType.AZTEC().id ||
            this.getCodeTypeId2() == CodeType.PRODUCT().id ||
            this.getCodeTypeId2() == CodeType.ISBN().id
    BarcodeCreator(this.requireContext(), this.sharedViewModel)
        .createCode(
            barcodeText,
            CodeType.nameOf(this.getCodeTypeId2()),
            isSaveOfflineNeeded
        ) {
            this.sharedViewModel.onCodeCreated(barcodeText)
        }
}
