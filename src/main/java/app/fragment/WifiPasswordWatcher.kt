/*
 * Watches a text field and acts only after each change. Position 0 just refreshes the dialog's
 * right icon. Any other position also shows or hides the password-length warning first.
 */
package app.fragment

import android.text.Editable
import android.text.TextWatcher
import viewext.setVisible

class WifiPasswordWatcher(
    private val dialog: WifiCreateFragment,
    private val position: Int,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (position) {
            0 -> {
                dialog.updateRightIcon()
            }

            else -> {
                val passStr = s?.toString().orEmpty()
                // Empty text counts as valid. "abc" (length 3) is invalid and non-empty, so the
                // warning shows. "abcdefgh" (length 8) passes.
                val isValid = passStr.length >= 8 || passStr.isEmpty()
                dialog.childBinding.tvNotifyLengthPassword.setVisible(isValid.not() && passStr.isNotEmpty())
                dialog.updateRightIcon()
            }
        }
    }
}
