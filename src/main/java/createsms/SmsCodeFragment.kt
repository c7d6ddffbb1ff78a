/*
 * Builds an SMS code from a recipient number and a message body. Only the number decides validity.
 * Both fields get touch listeners, and the number field is checked on each change so that a
 * visible phone error keeps the toolbar create icon disabled. A contact picked through the field's
 * end icon arrives from the view model and fills the number. bannerBinding sets childBinding, and
 * every other override reads it.
 */
package createsms

import app.ui.click.ViewClickDispatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import app.codec.ContactParser
import app.codec.LiveDataExtensions
import app.qrcreate.BaseQrCodeFragment
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemCreateSmsBinding
import com.google.android.material.textfield.TextInputEditText
import common.currentTime
import viewext.setGone
import viewext.setShown
import viewext.setTouchListener

/**
 * Form for an SMS code: the recipient's number and the message, as "SMSTO:number:message".
 */
class SmsCodeFragment : BaseQrCodeFragment() {

    lateinit var childBinding: ItemCreateSmsBinding

    /**
     * Every other method here reads childBinding, so it must be set here first.
     */
    override fun bannerBinding(): ViewBinding =
        ItemCreateSmsBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            .also { childBinding = it }

    override fun inputField(): TextInputEditText = childBinding.edPhoneNumber

    /**
     * Both parts go in as typed. For example, number 5550100 and message "hi" give
     * "SMSTO:5550100:hi", and an empty message leaves a trailing colon.
     */
    override fun getTitleText(): String =
        "SMSTO:${childBinding.edPhoneNumber.text}:${childBinding.edContent.text}"

    /**
     * Recomputed on each call with the current time and the fields' text at that moment.
     */
    override fun getItemCode(): ItemCode = ItemCode.SMSCode(
        CodeType.SMS(), getTitleText(), -1, "", false, currentTime(), false,
        phone = childBinding.edPhoneNumber.text.toString(),
        body = childBinding.edContent.text.toString()
    )

    /**
     * The message is not checked, so a code with an empty body is valid as long as the number has
     * a non-blank character.
     */
    override fun isInputValid(): Boolean = !childBinding.edPhoneNumber.text?.trim().isNullOrEmpty()

    override fun formatOfCode(): FormatOfCode = FormatOfCode.SMS

    /** A visible phone error keeps the create icon off. */
    override fun updateRightIcon() {
        // Calling super first means the forced disable below overrides whatever super set.
        super.updateRightIcon()
        if (childBinding.tvPhoneError.visibility == View.VISIBLE) {
            binding.layoutToolbar.ivRight.isEnabled = false
            binding.layoutToolbar.ivRight.alpha = 0.2f
        }
    }

    fun requestContactsPermission() = pickContact()

    /** The contact picked through the field's end icon fills the number (ContactPickerCallback kind 1). */
    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are skipped. setText triggers the listener from onPrepareUi, so the
        // picked number gets the same validation as typed text.
        LiveDataExtensions.collectFlow(this, viewModel.phoneNumber) { contact ->
            if (contact != null) childBinding.edPhoneNumber.setText(contact.phoneNumber)
        }
    }

    override fun onPrepareUi() {
        childBinding.edPhoneNumber.setTouchListener()
        childBinding.edContent.setTouchListener()
        childBinding.layoutPhone.setEndIconOnClickListener(ViewClickDispatcher(17, this))
        // Only the number field is watched, so editing the message alone never reruns this check.
        childBinding.edPhoneNumber.doAfterTextChanged { text ->
            // The error shows only for text that is not empty and not a phone number.
            if (!ContactParser.isValidPhone(text.toString()) && !text.isNullOrEmpty()) {
                childBinding.tvPhoneError.setShown()
            } else {
                childBinding.tvPhoneError.setGone()
            }
            // Called after the error's visibility is set, so the icon reflects the current error
            // state.
            updateRightIcon()
        }
    }
}
