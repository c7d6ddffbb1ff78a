/*
 * Builds a phone number code from one input field. The field is checked on each change, and a
 * number picked from contacts flows into it from the view model. Each edit recomputes whether the
 * phone error shows, and updateRightIcon then turns the toolbar create icon on or off.
 * bannerBinding has to run before the other overrides, because they all read childBinding, which
 * it sets.
 */
package createphone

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
import com.elnetra.featuremain.databinding.ItemCreatePhoneBinding
import com.google.android.material.textfield.TextInputEditText
import common.currentTime
import viewext.setGone
import viewext.setShown
import viewext.setTouchListener

/**
 * Form for a phone number code. The number can be typed or picked from the contacts.
 */
class PhoneCodeFragment : BaseQrCodeFragment() {

    lateinit var childBinding: ItemCreatePhoneBinding

    /**
     * Sets childBinding as a side effect. Every other override dereferences it, so calling one
     * before this throws UninitializedPropertyAccessException.
     */
    override fun bannerBinding(): ViewBinding =
        ItemCreatePhoneBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            .also { childBinding = it }

    override fun inputField(): TextInputEditText = childBinding.edPhoneNumber

    /**
     * The text is appended as typed. For example, "555 0100" gives "TEL:555 0100".
     */
    override fun getTitleText(): String = "TEL:${childBinding.edPhoneNumber.text}"

    /**
     * Built fresh on each call with the current time, so the number and title reflect the field at
     * that moment.
     */
    override fun getItemCode(): ItemCode = ItemCode.PhoneCode(
        CodeType.PHONE(), getTitleText(), -1, "", false, currentTime(), false,
        phone = childBinding.edPhoneNumber.text.toString()
    )

    /**
     * A field holding only spaces counts as empty: "   " trims to "" and is invalid.
     */
    override fun isInputValid(): Boolean = !childBinding.edPhoneNumber.text?.trim().isNullOrEmpty()

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Phone

    /** A visible phone error keeps the create icon off. */
    override fun updateRightIcon() {
        // super runs first, so this disable is applied last and is what sticks whenever the error
        // is visible.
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
        // A null contact leaves the field as it is. setText fires the text-changed listener added
        // in onPrepareUi, so a picked number is validated too.
        LiveDataExtensions.collectFlow(this, viewModel.phoneNumber) { contact ->
            if (contact != null) childBinding.edPhoneNumber.setText(contact.phoneNumber)
        }
    }

    override fun onPrepareUi() {
        childBinding.edPhoneNumber.setTouchListener()
        childBinding.layoutPhone.setEndIconOnClickListener(ViewClickDispatcher(16, this))
        // Listens after each edit, and after setText as well.
        childBinding.edPhoneNumber.doAfterTextChanged { text ->
            // The error shows only for text that is not empty and not a phone number.
            if (!ContactParser.isValidPhone(text.toString()) && !text.isNullOrEmpty()) {
                childBinding.tvPhoneError.setShown()
            } else {
                childBinding.tvPhoneError.setGone()
            }
            // Runs after the visibility change so the icon check sees the error's new state.
            updateRightIcon()
        }
    }
}
