/*
 * Keeps one contact field's error label and the create controls in step with its text, reacting
 * only in afterTextChanged. Index 0 checks the text with ContactParser.isValidEmail and index 1
 * with isValidPhone. The matching error label in the owner's childBinding is shown only when the
 * text is non-empty and rejected, and hidden otherwise. Every index ends by calling
 * owner.updateRightIcon.
 */
package contactform

import android.text.Editable
import android.text.TextWatcher
import app.codec.ContactParser
import viewext.setGone
import viewext.setShown

/**
 * Watches a contact field: index 0 validates the e-mail, index 1 the phone number,
 * any other index only refreshes the create button.
 */
class FieldTextWatcher(
    val owner: ContactCodeFragment,
    val index: Int
) : TextWatcher {
    override fun beforeTextChanged(
     sequence: CharSequence?, start: Int, count: Int, after: Int
    ) {
        if (index == 0) {
            return
        } else if (index == 1) {
            return
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (index == 0) {
            return
        } else if (index == 1) {
            return
        }
    }

    /**
     * An empty field always hides its label, whatever the validator says about "". If isValidEmail
     * rejects "a", typing it shows tvEmailError, and the following updateRightIcon disables the
     * create controls.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (index == 0) {
            if (!ContactParser.isValidEmail(editable.toString()) && (editable?.toString() ?: "").isNotEmpty()) {
                owner.childBinding.tvEmailError.setShown()
            } else {
                owner.childBinding.tvEmailError.setGone()
            }
            // Called after the label changes so updateRightIcon reads the new visibility.
            owner.updateRightIcon()
        } else if (index == 1) {
            if (!ContactParser.isValidPhone(editable.toString()) && (editable?.toString() ?: "").isNotEmpty()) {
                owner.childBinding.tvPhoneError.setShown()
            } else {
                owner.childBinding.tvPhoneError.setGone()
            }
            owner.updateRightIcon()
        } else {
            owner.updateRightIcon()
        }
    }

    private fun onPhoneInput(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onEmailInput(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onNameInput(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onEdit(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun afterEdit(input: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun beforeEdit(input: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
