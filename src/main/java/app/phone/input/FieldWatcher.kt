/*
 * Reacts to each edit in the create screens' input fields. After every change it either checks the
 * value as a phone number or email and shows or hides an error view, or strips spaces from the
 * value and writes it back. It then asks the owning fragment to refresh its confirm controls. Each
 * fragment builds one watcher with itself as owner and a kind code, and afterTextChanged picks the
 * branch from that code; no state is kept between edits. The error view is updated before
 * updateRightIcon runs because PhoneEntryFragment reads that view's visibility to decide whether
 * creation is allowed.
 */
package app.phone.input

import android.text.Editable
import android.text.TextWatcher
import app.codec.ContactParser
import app.create.phone.WhatsappFragment
import app.create.youtube.YoutubeUrlFragment
import createfacebook.FacebookCodeFragment
import app.createcode.TwitterCodeFragment
import app.qrcreate.BaseQrCodeFragment
import instagram.InstagramFragment
import ui.email.EmailCodeFragment
import viewext.setGone
import viewext.setShown
import createphone.PhoneCodeFragment
import createsms.SmsCodeFragment
import createtext.TextCodeFragment
import createurl.UrlCodeFragment

// One watcher type shared by several create screens; kind selects the screen it serves.
class FieldWatcher(
    val owner: BaseQrCodeFragment,
    val kind: Int,
) : TextWatcher {
    /**
     * Both pre-change callbacks are required by TextWatcher but do nothing; all work happens once
     * the Editable has settled.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // Each kind casts owner to one fragment type, so registering a kind with a different
        // fragment throws ClassCastException on the first edit. Any kind not listed here,
        // including negative values, falls through to the URL form's branch.
        when (kind) {
            // The helper text appears only when the field holds something the phone validator
            // rejects. A null or empty field always hides it, whatever the validator answers, so
            // clearing the number removes the error.
            0 -> {
                val fragment = owner as PhoneEntryFragment
                val text: CharSequence = s?.toString() ?: ""
                if (!ContactParser.isValidPhone(s.toString()) && text.isNotEmpty()) {
                    fragment.childBinding.helperText.setShown()
                } else {
                    fragment.childBinding.helperText.setGone()
                }
                fragment.updateRightIcon()
            }
            1 -> {
                val fragment = owner as WhatsappFragment
                val text: CharSequence = s?.toString() ?: ""
                if (!ContactParser.isValidPhone(s.toString()) && text.isNotEmpty()) {
                    fragment.childBinding.helperText.setShown()
                } else {
                    fragment.childBinding.helperText.setGone()
                }
                fragment.updateRightIcon()
            }
            // setText below fires this watcher again on the same field. The second pass finds no
            // spaces, so text equals s and the recursion stops after one level. For example,
            // typing "a b" gives text "ab", the field is rewritten and setSelection puts the
            // cursor at index 2, the end.
            2 -> {
                val fragment = owner as YoutubeUrlFragment
                if (s != null) {
                    // Spaces are stripped from the input as it is typed
                    val text = s.toString().replace(" ", "")
                    if (text != s.toString()) {
                        fragment.childBinding.inputField.setText(text)
                        fragment.childBinding.inputField.setSelection(text.length)
                    }
                    // When spaces were removed this runs on both the nested and the outer pass, so
                    // the icon is refreshed twice for that edit.
                    fragment.updateRightIcon()
                }
            }
            // Follows the same rule as the phone branches, error only when non-empty and invalid,
            // but uses the email validator and its own error view.
            3 -> {
                val fragment = owner as EmailCodeFragment
                val text: CharSequence = s?.toString() ?: ""
                if (!ContactParser.isValidEmail(s.toString()) && text.isNotEmpty()) {
                    fragment.childBinding.tvEmailError.setShown()
                } else {
                    fragment.childBinding.tvEmailError.setGone()
                }
                fragment.updateRightIcon()
            }
            4 -> {
                val fragment = owner as FacebookCodeFragment
                if (s != null) {
                    val text = s.toString().replace(" ", "")
                    if (text != s.toString()) {
                        fragment.childBinding.inputField.setText(text)
                        fragment.childBinding.inputField.setSelection(text.length)
                    }
                    fragment.updateRightIcon()
                }
            }
            // This branch and kind 9 also pass the space-free text to updateButtonState, which
            // matches what the field holds once the rewrite has run.
            5 -> {
                val fragment = owner as InstagramFragment
                if (s != null) {
                    val text = s.toString().replace(" ", "")
                    if (text != s.toString()) {
                        fragment.instagramBinding().passwordInput.setText(text)
                        fragment.instagramBinding().passwordInput.setSelection(text.length)
                    }
                    fragment.updateRightIcon()
                    fragment.updateButtonState(text)
                }
            }
            // Kinds 6 and 7 repeat the phone rule, but toggle tvPhoneError instead of helperText.
            6 -> {
                val fragment = owner as PhoneCodeFragment
                val text: CharSequence = s?.toString() ?: ""
                if (!ContactParser.isValidPhone(s.toString()) && text.isNotEmpty()) {
                    fragment.childBinding.tvPhoneError.setShown()
                } else {
                    fragment.childBinding.tvPhoneError.setGone()
                }
                fragment.updateRightIcon()
            }
            7 -> {
                val fragment = owner as SmsCodeFragment
                val text: CharSequence = s?.toString() ?: ""
                if (!ContactParser.isValidPhone(s.toString()) && text.isNotEmpty()) {
                    fragment.childBinding.tvPhoneError.setShown()
                } else {
                    fragment.childBinding.tvPhoneError.setGone()
                }
                fragment.updateRightIcon()
            }
            // The plain text form only refreshes its icon; its content is neither validated nor
            // rewritten.
            8 -> (owner as TextCodeFragment).updateRightIcon()
            9 -> {
                val fragment = owner as TwitterCodeFragment
                if (s != null) {
                    val text = s.toString().replace(" ", "")
                    if (text != s.toString()) {
                        fragment.getBinding().passwordInput.setText(text)
                        fragment.getBinding().passwordInput.setSelection(text.length)
                    }
                    fragment.updateRightIcon()
                    fragment.updateButtonState(text)
                }
            }
            else -> {
                // The URL form is the fallback. As in the other space-stripping branches, a null
                // Editable skips both the rewrite and the icon refresh.
                val fragment = owner as UrlCodeFragment
                if (s != null) {
                    val text = s.toString().replace(" ", "")
                    if (text != s.toString()) {
                        fragment.childBinding.edUrl.setText(text)
                        fragment.childBinding.edUrl.setSelection(text.length)
                    }
                    fragment.updateRightIcon()
                }
            }
        }
    }
}
