/*
 * Acts on the create-barcode screen's toolbar icons. Kind 0 goes back. Any other kind picks the
 * field that holds the current type's code, uppercases CODE_39 and CODE_93 text, and then either
 * shows an error toast or shows loading and saves on an IO coroutine.
 */
package app.result.generate

import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import extensions.showToast
import loading.showLoading
import java.util.Locale

class GenerateAction(val fragment: CreateBarcodeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.navigateBack()
            else -> {
                val codeTypeId = fragment.getCodeTypeId2()
                // Only these six ids map to Text; every other id maps to Product, so EAN_13 is a
                // Product format that is still read from the common field.
                val format = if (codeTypeId != CodeType.CODE_39().id && codeTypeId != CodeType.CODE_93().id &&
                    codeTypeId != CodeType.CODE_128().id && codeTypeId != CodeType.PDF_417().id &&
                    codeTypeId != CodeType.DATA_MATRIX().id && codeTypeId != CodeType.AZTEC().id
                ) FormatOfCode.Product else FormatOfCode.Text
                val isTextFormat = format is FormatOfCode.Text
                val content = if (isTextFormat) {
                    // CODE_39 and CODE_93 input is uppercased with the root locale before
                    // saving, so "abc12" is saved as "ABC12".
                    val isSpecialFormat = fragment.getCodeTypeId2() == CodeType.CODE_39().id ||
                            fragment.getCodeTypeId2() == CodeType.CODE_93().id
                    if (isSpecialFormat)
                        fragment.binding.edBarcodeCommon.text.toString().uppercase(Locale.ROOT)
                    else
                        fragment.binding.edBarcodeCommon.text.toString()
                } else {
                    // In the Product format, PRODUCT and ISBN read their own code fields and every
                    // other id reads the common field.
                    if (fragment.getCodeTypeId2() == CodeType.PRODUCT().id) {
                        fragment.binding.layoutProduct.edProductCode.text.toString()
                    } else {
                        if (fragment.getCodeTypeId2() == CodeType.ISBN().id) {
                            fragment.binding.layoutIsbn.edIsbnCode.text.toString()
                        } else {
                            if (fragment.getCodeTypeId2() == CodeType.CODABAR().id)
                                fragment.binding.edBarcodeCommon.text.toString()
                            else
                                fragment.binding.edBarcodeCommon.text.toString()

                        }
                    }
                }
                // Only an empty string is rejected here, because the text is not trimmed at this
                // point.
                if (content.isEmpty()) {
                    fragment.context?.showToast(R.string.error_format_create_barcode)
                } else {
                    fragment.requireActivity().showLoading()
                    // The save suspends, so it runs in a new scope on Dispatchers.IO, off the main
                    // thread, after the loading view appears.
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.saveBarcode(
                            content
                        )
                    }
                }

            }
        }
    }
}
