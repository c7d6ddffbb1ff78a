package app.phone.input

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.InputLayoutBinding
import app.codec.LiveDataExtensions
import app.dialog.LambdaDispatcher
import app.qrcreate.BaseQrCodeFragment
import app.res2.LayoutRes
import app.res2.ViewIds
import app.ui.click.ViewClickDispatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import utils.TimeUtils
import viewext.setTouchListener

class PhoneEntryFragment : BaseQrCodeFragment() {
    /**
     * This is assigned only in the bannerBinding getter. Reading it before that getter has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var childBinding: InputLayoutBinding

    override fun setupViews() {
        super.setupViews()
        childBinding.edPhoneNumber.setTouchListener()
        TimeUtils.showKeyboard(requireContext(), childBinding.edPhoneNumber)
        // Kind 0 makes the watcher cast owner to PhoneEntryFragment and validate the phone field.
        childBinding.edPhoneNumber.addTextChangedListener(FieldWatcher(this, 0))
        childBinding.layoutPhone.setEndIconOnClickListener(ViewClickDispatcher(3, this))
    }

    /**
     * The item is stored as a Viber code carrying the name field and the phone number.
     */
    override fun getItemCode() = ItemCode.PhoneCode(
        CodeType.Viber(),
        titleText,
        -1,
        "",
        false,
        TimeUtils.now(),
        false,
        childBinding.edNameViber.text.toString(),
        childBinding.edPhoneNumber.text.toString(),
    )

    override val titleText: String
        get() = "TEL:${childBinding.edPhoneNumber.text.toString()}"
    override val inputField: TextInputEditText
        get() = childBinding.edNameViber
    override val formatOfCode: FormatOfCode
        get() = FormatOfCode.Viber

    override val bannerBinding: ViewBinding
        get() {
            // Each read inflates a fresh layout that is not attached to the parent, and replaces
            // childBinding with its new binding.
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.item_create_viber,
                parentBinding.root,
                false
            )

            val r = view.resources
            view.run {
                return InputLayoutBinding(
                    this as LinearLayoutCompat,

                    ViewBindings.findChildViewById<TextInputEditText>(
                        this, ViewIds.edNameViber
                    ) ?: run {
                        // A missing view fails at once with its resource name, so no null view
                        // reaches the binding.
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
                    childBinding = it
                }
            }
        }

    /**
     * The text is trimmed first, so input of only spaces such as "  " counts as empty and is not
     * valid.
     */
    override val isInputValid
        get() = !childBinding.edPhoneNumber.text?.trim()
            .isNullOrEmpty()

    override fun observeState() {
        super.observeState()
        LiveDataExtensions.observe(this, viewModel.state, LambdaDispatcher(2, this))
    }

    override fun updateRightIcon() {
        // The error view's visibility comes from the watcher, so it must be current before this
        // runs.
        val isShowHelperText = childBinding.tvPhoneError.visibility == View.VISIBLE
        val enabled = isShowHelperText.not() && isInputValid
        parentBinding.bannerView.getIvRight().isEnabled = enabled
        // The icon and submit button are enabled only when no phone error is visible and the
        // number is not blank. When disabled, the icon is dimmed to 20% opacity.
        parentBinding.bannerView.getIvRight().alpha = if (enabled) 1f else 0.2f
        parentBinding.submitButton.isEnabled = enabled
    }
}
