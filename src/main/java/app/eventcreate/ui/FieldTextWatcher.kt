package app.eventcreate.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches a date field of the event form (0 the start, 1 the end) and refreshes the create icon.
 */
class FieldTextWatcher(private val fragment: EventCreateFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.updateRightIcon()
    }
}
