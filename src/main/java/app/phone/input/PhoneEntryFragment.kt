/*
 * Builds the Viber phone-number create form. bannerBinding inflates the form layout against the
 * base screen's container and stores its binding in childBinding, which every other member reads.
 * setupViews attaches a FieldWatcher of kind 0 to the number field, so each edit validates the
 * number and calls updateRightIcon. That call enables the toolbar icon and done button only for a
 * non-blank number with no error shown. Contacts emitted by the view model's phoneNumber flow fill
 * both fields, and getItemCode turns the current field values into a Viber PhoneCode.
 */
package app.phone.input

import app.ui.click.ViewClickDispatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.InputLayoutBinding
import app.codec.LiveDataExtensions
import common.currentTime
import app.qrcreate.BaseQrCodeFragment
import app.res2.LayoutRes
import app.res2.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import lb.TimeUtils
import viewext.setTouchListener

class PhoneEntryFragment : BaseQrCodeFragment() {
    /**
     * This is assigned only in bannerBinding; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childBinding: InputLayoutBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode

    override fun setupViews() {
        super.setupViews()
        childBinding.decreaseInput.setTouchListener()
        TimeUtils.showKeyboard(requireContext(), childBinding.decreaseInput)
        // Kind 0 makes the watcher cast owner to PhoneEntryFragment, which matches this class.
        childBinding.decreaseInput.addTextChangedListener(FieldWatcher(this, 0))
        childBinding.inputLayout.setEndIconOnClickListener(ViewClickDispatcher(3, this))
    }

    /**
     * The name comes from increaseInput and the number from decreaseInput. The title is the same
     * number prefixed with TEL:.
     */
    override fun getItemCode() = ItemCode.PhoneCode(
        CodeType.Viber(),
        getTitleText(),
        -1,
        "",
        false,
        currentTime(),
        false,
        childBinding.increaseInput.text.toString(),
        childBinding.decreaseInput.text.toString(),
    )

    override fun getTitleText(): String =
        "TEL:${childBinding.decreaseInput.text.toString()}"
    override fun inputField(): TextInputEditText =
        childBinding.increaseInput
    override fun formatOfCode(): FormatOfCode =
        FormatOfCode.Viber

    override fun bannerBinding(): ViewBinding {
            // Inflated with attachToRoot false, so the view is not added to lnViewAdd here; the
            // container only supplies layout parameters.
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.item_create_viber,
                binding.lnViewAdd,
                false
            )

            val r = view.resources
            view.run {
                // The root must be a LinearLayoutCompat or the cast throws. Each of the four child
                // lookups throws NullPointerException naming the missing resource, so a layout
                // lacking any ID fails here rather than on first use.
                return InputLayoutBinding(
                    this as LinearLayoutCompat,

                    ViewBindings.findChildViewById<TextInputEditText>(
                        this, ViewIds.edNameViber
                    ) ?: run {
                        val name = r.getResourceName(ViewIds.edNameViber)
                        throw NullPointerException(
                            "Missing required view with ID: $name"
                        )
                    },

                    ViewBindings.findChildViewById<TextInputEditText>(
                        this, ViewIds.edPhoneNumber
                    ) ?: run {
                        val name = r.getResourceName(ViewIds.edPhoneNumber)
                        throw NullPointerException(
                            "Missing required view with ID: $name"
                        )
                    },

                    ViewBindings.findChildViewById<TextInputLayout>(
                        this, ViewIds.layoutPhone
                    ) ?: run {
                        val name = r.getResourceName(ViewIds.layoutPhone)
                        throw NullPointerException(
                            "Missing required view with ID: $name"
                        )
                    },

                    ViewBindings.findChildViewById<AppCompatTextView>(
                        this, ViewIds.tv_phone_error
                    ) ?: run {
                        val name = r.getResourceName(ViewIds.tv_phone_error)
                        throw NullPointerException(
                            "Missing required view with ID: $name"
                        )
                    },
                    1,
                ).also {
                    // Stored before returning so that the watcher and updateRightIcon can reach
                    // these views.
                    childBinding = it
                }
            }
        }

    /**
     * Whitespace-only or null text counts as empty; for example, "  " trims to "" and fails.
     */
    override fun isInputValid() =
        !childBinding.decreaseInput.text?.trim()
            .isNullOrEmpty()

    override fun observeViewModel() {
        super.observeViewModel()
        // A null contact is ignored. Setting the number field fires the kind 0 watcher, so a
        // picked number the validator rejects shows the helper text at once.
        LiveDataExtensions.collectFlow(this, viewModel.phoneNumber) { contact ->
            if (contact != null) {
                childBinding.decreaseInput.setText(contact.phoneNumber)
                childBinding.increaseInput.setText(contact.name)
            }
        }
    }

    override fun updateRightIcon() {
        // If the validator rejects the typed number, the helper stays visible, so enabled is false
        // and the icon dims to alpha 0.2 even though isInputValid returns true.
        val isShowHelperText = childBinding.helperText.visibility == View.VISIBLE
        val enabled = isShowHelperText.not() && isInputValid()
        binding.layoutToolbar.ivRight.isEnabled = enabled
        binding.layoutToolbar.ivRight.alpha = if (enabled) 1f else 0.2f
        binding.tvDone.isEnabled = enabled
    }

    fun requestContactsPermission() = pickContact()
}
