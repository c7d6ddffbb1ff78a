/*
 * Shows the info dialog for a location code and suspends until it finishes. An unrecognised format
 * is labelled as a QR code and treated as two-dimensional, like Data Matrix and Aztec.
 */
package location

import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode

suspend fun CreateLocationFragment.showCodeInfo(el: ItemCode.LocationCode) {
    val barCodeType = CodeType.fromInt(el.valueFormat)
    CodeInfoDialog(
        requireContext(),
        viewModel
    ).showSuspend(
        code = el.rawValue,
        type = (barCodeType ?: CodeType.QR_CODE)::class.java.simpleName,
        isTwoDCode = barCodeType == null || barCodeType is CodeType.DATA_MATRIX || barCodeType is CodeType.AZTEC,
        null
    )
}
