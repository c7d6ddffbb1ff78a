/*
 * A screen that builds a WhatsApp code from two text fields. bannerBinding inflates the form into
 * the base layout and stores its views in childBinding, which every other override reads. The
 * toolbar check icon and the done button are enabled only while the phone field holds non-blank
 * text and the error text is hidden. This is re-checked on each emission of the view model's phone
 * number flow. getItemCode packages both fields with a "TEL:" title and the current time.
 */
package app.create.phone

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.InputLayoutBinding
import app.codec.LiveDataExtensions
import app.phone.input.FieldWatcher
import app.qrcreate.BaseQrCodeFragment
import app.res2.LayoutRes
import app.res2.ViewIds
import viewext.setTouchListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import common.currentTime
import lb.TimeUtils

class WhatsappFragment : BaseQrCodeFragment() {

    /**
     * Assigned only in bannerBinding; reading it earlier throws.
     */
    lateinit var childBinding: InputLayoutBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode

    override fun getTitleText(): String {
        // Raw field text after a fixed prefix, e.g. "TEL:12345".
        return "TEL:" + childBinding.decreaseInput.text.toString()
    }

    override fun getItemCode(): ItemCode {
        // Both input texts go in; the phone text is the same one used in the title.
        return ItemCode.PhoneCode(
            CodeType.Whatsapp(),
            getTitleText(),
            -1,
            "",
            false,
            currentTime(),
            false,
            childBinding.increaseInput.text.toString(),
            childBinding.decreaseInput.text.toString()
        )
    }

    override fun formatOfCode(): FormatOfCode {
        return FormatOfCode.Whatsapp
    }

    override fun inputField(): TextInputEditText {
        return childBinding.decreaseInput
    }

    override fun bannerBinding(): ViewBinding {
        // Inflated without attaching, so the base layout decides where to add it.
        val topView: View =
            LayoutInflater.from(context).inflate(
                LayoutRes.item_create_whatsapp,
                binding.lnViewAdd,
                false
            )
        // Tracks the id last looked up, so the exception below names the first view that is
        // absent.
        var missingId = ViewIds.edNameWhatsapp
        val nameInput = ViewBindings.findChildViewById<TextInputEditText>(topView, missingId)
        if (nameInput != null) {
            missingId = ViewIds.edPhoneNumber
            val phoneInput = ViewBindings.findChildViewById<TextInputEditText>(topView, missingId)
            if (phoneInput != null) {
                missingId = ViewIds.layoutPhone
                val phoneLayout = ViewBindings.findChildViewById<TextInputLayout>(topView, missingId)
                if (phoneLayout != null) {
                    missingId = ViewIds.tv_phone_error
                    val errorText = ViewBindings.findChildViewById<AppCompatTextView>(topView, missingId)
                    if (errorText != null) {
                        childBinding = InputLayoutBinding(
                            topView as LinearLayoutCompat,
                            nameInput,
                            phoneInput,
                            phoneLayout,
                            errorText,
                            2
                        )
                        return childBinding
                    }
                }
            }
        }
        val resourceName = topView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isInputValid(): Boolean {
        // Null text and whitespace-only text both count as empty.
        return !childBinding.decreaseInput.text?.trim().isNullOrEmpty()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Re-evaluates the enabled state each time the phone number flow emits.
        LiveDataExtensions.collectFlow(this, viewModel.phoneNumber) {
            updateRightIcon()
        }
    }

    override fun updateRightIcon() {
        val errorHidden = childBinding.helperText.visibility != View.VISIBLE
        // A visible error disables the controls even for non-blank input; disabled controls are
        // dimmed to 0.2 alpha.
        val enabled = isInputValid() && errorHidden
        binding.layoutToolbar.ivRight.isEnabled = enabled
        binding.layoutToolbar.ivRight.alpha = if (enabled) 1.0f else 0.2f
        binding.tvDone.isEnabled = enabled
    }

    override fun setupViews() {
        super.setupViews()
        childBinding.decreaseInput.setTouchListener()
        TimeUtils.showKeyboard(requireContext(), childBinding.decreaseInput)
        // Registers a FieldWatcher on the phone field together with this fragment.
        childBinding.decreaseInput.addTextChangedListener(FieldWatcher(this, 1))
        childBinding.inputLayout.setEndIconOnClickListener {
            // The end icon empties the phone field.
            childBinding.decreaseInput.setText("")
        }
    }

    /**
     * Delegates to pickContact from the base class.
     */
    fun requestContactsPermission() = pickContact()

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
