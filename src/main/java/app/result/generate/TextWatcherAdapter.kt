package app.result.generate

import android.text.Editable
import android.text.TextWatcher

/**
 * Kind 0 watches the product code, 1 the ISBN code and 2 the common field; every edit re-checks
 * the submit icon against the field shown.
 */
class TextWatcherAdapter(private val fragment: CreateBarcodeFragment, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitState()
    }
}
