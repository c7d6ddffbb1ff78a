/*
 * Sets grid span sizes for the create list: text code types and positions missing from the
 * adapter's current list take 3 spans, and every other format takes 1.
 */
package app.qrcreate

import androidx.recyclerview.widget.GridLayoutManager
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode

class SpanSizeProvider(private val fragment: CreateQRCodeFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // getOrNull gives null for a position past the list end, such as 4 in a 4-item list, and
        // that case takes the full width.
        val formatOfCode = fragment.createQRCodeAdapter.differ.currentList.getOrNull(position)
        // Text code types and missing items take the full row
        if (formatOfCode == null
            || formatOfCode.codeType.id == CodeType.TextQRCode().id
            || formatOfCode.codeType.id == CodeType.TextBarcode().id
            || formatOfCode.codeType.id == CodeType.TextSocialMedia().id
        ) {
            return 3
        }
        return 1
    }

}
