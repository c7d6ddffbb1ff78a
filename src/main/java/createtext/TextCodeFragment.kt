/*
 * Builds a plain text code whose title and content are both the typed text. A code handed in
 * through prefillCode is stored as selectedTextCode and fills the field when the UI is prepared.
 * After that, each edit calls updateRightIcon so the create icon follows isInputValid.
 * bannerBinding sets childBinding before the other overrides use it.
 */
package createtext

import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import app.qrcreate.BaseQrCodeFragment
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemCreateTextBinding
import com.google.android.material.textfield.TextInputEditText
import common.currentTime
import viewext.setTouchListener

/**
 * Form for a plain text code; the code holds the text as typed.
 */
class TextCodeFragment : BaseQrCodeFragment() {

    lateinit var childBinding: ItemCreateTextBinding

    /** A text handed in by the opener fills the form and creates the code at once. */
    var prefillCode: ItemCode.TextCode?
        get() = selectedTextCode
        set(value) {
            // Only stores the value. The field is filled from it later, in onPrepareUi.
            selectedTextCode = value
        }

    override fun bannerBinding(): ViewBinding =
        ItemCreateTextBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            .also { childBinding = it }

    override fun inputField(): TextInputEditText = childBinding.edText

    override fun getTitleText(): String = childBinding.edText.text.toString()

    /**
     * getTitleText is read for both title and content, so the two always match.
     */
    override fun getItemCode(): ItemCode = ItemCode.TextCode(
        CodeType.TEXT(), getTitleText(), -1, "", false, currentTime(), false, getTitleText()
    )

    /**
     * Whitespace-only text is invalid, since it trims to empty.
     */
    override fun isInputValid(): Boolean = !childBinding.edText.text?.trim().isNullOrEmpty()

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Text

    override fun onPrepareUi() {
        // The prefill is set before the watcher below is added, so this setText does not itself
        // call updateRightIcon.
        selectedTextCode?.let { childBinding.edText.setText(it.content) }
        childBinding.edText.setTouchListener()
        childBinding.edText.doAfterTextChanged { updateRightIcon() }
    }
}
