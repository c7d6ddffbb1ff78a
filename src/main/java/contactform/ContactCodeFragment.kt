/*
 * Builds the screen that turns contact details into a QR code, on top of BaseQrCodeFragment.
 * bannerBinding inflates the contact form, finds its views and stores them in childBinding, which
 * every other method and each FieldTextWatcher reads; because it is lateinit, reading it before
 * bannerBinding assigns it throws. setupViews attaches watchers that show or hide the e-mail and
 * phone error labels and then call updateRightIcon, which enables the toolbar icon and done button
 * only while no error label is visible and some field has text. getTitleText and getItemCode read
 * the field texts to produce the encoded content and the saved item.
 */
package contactform

import app.ui.click.ViewClickDispatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import app.qrcreate.BaseQrCodeFragment
import app.binding.ContactBinding
import app.codec.ContactParser
import app.codec.LiveDataExtensions
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import common.currentTime
import util.TimeUtils
import viewext.setGone
import viewext.setTouchListener

/**
 * create contact
 */
class ContactCodeFragment : BaseQrCodeFragment() {
    /**
     * Assigned only in bannerBinding; FieldTextWatcher also reads it to toggle the error labels.
     */
    lateinit var childBinding: ContactBinding

    companion object {
        const val TYPE_CONTACT = 0
    }

    /**
     * Reads each field's current text at call time and passes them positionally in the order
     * ContactParser.buildContact expects, so an untouched field contributes an empty string rather
     * than null.
     */
    override fun getTitleText(): String {
        val firstName = childBinding.edFirstName.text.toString()
        val lastName = childBinding.edLastName.text.toString()
        val phone = childBinding.edPhoneNumber.text.toString()
        val email = childBinding.edEmail.text.toString()
        val address = childBinding.edAddress.text.toString()
        val company = childBinding.edCompany.text.toString()
        val website = childBinding.edWebsite.text.toString()
        val jobTitle = childBinding.edJobTitle.text.toString()
        return ContactParser.buildContact(
            firstName,
            lastName,
            phone,
            email,
            address,
            company,
            website,
            jobTitle
        )
    }

    /**
     * The content comes from getTitleText, and the individual fields are then read again from the
     * views; this argument list follows ContactCode's constructor order, which places address
     * before email, unlike buildContact.
     */
    override fun getItemCode(): ItemCode {
        return ItemCode.ContactCode(
            CodeType.CONTACT(),
            getTitleText(),
            -1,
            "",
            false,
            currentTime(),
            false,
            childBinding.edFirstName.text.toString(),
            childBinding.edLastName.text.toString(),
            childBinding.edPhoneNumber.text.toString(),
            childBinding.edAddress.text.toString(),
            childBinding.edEmail.text.toString(),
            childBinding.edCompany.text.toString(),
            childBinding.edWebsite.text.toString(),
            childBinding.edJobTitle.text.toString(),
            childBinding.edJobTitle.text.toString()
        )
    }

    override fun formatOfCode(): FormatOfCode {
        return FormatOfCode.Contact
    }

    /**
     * Hands the first-name field to the base class as the form's input field.
     */
    override fun inputField(): TextInputEditText {
        return childBinding.edFirstName
    }

    /**
     * The form is inflated with binding.lnViewAdd as parent only for layout parameters
     * (attachToRoot is false), so attaching it is left to the caller. Each required view is then
     * looked up in turn, and every lookup must succeed before the binding is built.
     */
    override fun bannerBinding(): ViewBinding {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutRes.item_create_contact, binding.lnViewAdd, false)
        // id is overwritten before every lookup, so when a lookup returns null it still holds that
        // view's id for the exception below; for example, a missing edEmail leaves id equal to
        // ViewIds.edEmail.
        var id = ViewIds.edAddress
        val edAddress = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
        if (edAddress != null) {
            id = ViewIds.edCompany
            val edCompany = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
            if (edCompany != null) {
                id = ViewIds.edEmail
                val edEmail = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                if (edEmail != null) {
                    id = ViewIds.edFirstName
                    val edFirstName = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                    if (edFirstName != null) {
                        id = ViewIds.edJobTitle
                        val edJobTitle = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                        if (edJobTitle != null) {
                            id = ViewIds.edLastName
                            val edLastName = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                            if (edLastName != null) {
                                id = ViewIds.edPhoneNumber
                                val edPhoneNumber = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                                if (edPhoneNumber != null) {
                                    id = ViewIds.edWebsite
                                    val edWebsite = ViewBindings.findChildViewById<View>(rootView, id) as TextInputEditText?
                                    if (edWebsite != null) {
                                        id = ViewIds.layout_email
                                        // The e-mail layout must exist but is not kept in the binding
                                        if ((ViewBindings.findChildViewById<View>(rootView, id) as TextInputLayout?) != null) {
                                            id = ViewIds.layoutLastName
                                            val layoutLastName = ViewBindings.findChildViewById<View>(rootView, id) as TextInputLayout?
                                            if (layoutLastName != null) {
                                                id = ViewIds.layoutName
                                                val layoutName = ViewBindings.findChildViewById<View>(rootView, id) as TextInputLayout?
                                                if (layoutName != null) {
                                                    id = ViewIds.layoutPhone
                                                    val layoutPhone = ViewBindings.findChildViewById<View>(rootView, id) as TextInputLayout?
                                                    if (layoutPhone != null) {
                                                        id = ViewIds.tv_email_error
                                                        val tvEmailError = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?
                                                        if (tvEmailError != null) {
                                                            id = ViewIds.tv_phone_error
                                                            val tvPhoneError = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?
                                                            if (tvPhoneError != null) {
                                                                // The root must be a LinearLayoutCompat or this cast
                                                                // throws; the binding is stored in the field before
                                                                // being returned so the other methods can use it.
                                                                this.childBinding = ContactBinding(
                                                                    rootView as LinearLayoutCompat,
                                                                    edAddress,
                                                                    edCompany,
                                                                    edEmail,
                                                                    edFirstName,
                                                                    edJobTitle,
                                                                    edLastName,
                                                                    edPhoneNumber,
                                                                    edWebsite,
                                                                    layoutLastName,
                                                                    layoutName,
                                                                    layoutPhone,
                                                                    tvEmailError,
                                                                    tvPhoneError
                                                                )
                                                                return this.childBinding
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into a readable name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(id)
            )
        )
    }

    /** True when at least one field holds non-blank text. */
    fun hasInput(): Boolean {
        // All eight fields count, including e-mail and phone, so a phone number alone is enough to
        // make this true.
        val inputs = listOf(
            *arrayOf(
                childBinding.edFirstName.text,
                childBinding.edLastName.text,
                childBinding.edPhoneNumber.text,
                childBinding.edEmail.text,
                childBinding.edAddress.text,
                childBinding.edCompany.text,
                childBinding.edWebsite.text,
                childBinding.edJobTitle.text
            )
        )
        if (inputs.isEmpty()) {
            return false
        }
        // trim makes whitespace-only text count as empty: a field holding "   " does not count as
        // input, but " a" does.
        for (value: Editable? in inputs) {
            if (value != null && value.trim().isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Runs the base observers first, then collects viewModel.phoneNumber through
     * LiveDataExtensions.collectFlow. A non-null contact fills the phone and first-name fields,
     * and because setText fires the attached watchers, phone validation and updateRightIcon run
     * again.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        LiveDataExtensions.collectFlow(this, viewModel.phoneNumber) { contact ->
            if (contact != null) {
                childBinding.edPhoneNumber.setText(contact.phoneNumber)
                childBinding.edFirstName.setText(contact.name)
            }
        }
    }

    /**
     * An error label counts as clear when it is anything but VISIBLE, so GONE and INVISIBLE both
     * pass. For example, a valid e-mail and some text with tvPhoneError shown leaves the icon and
     * done button disabled, with the icon at alpha 0.2.
     */
    override fun updateRightIcon() {
        val email = childBinding.tvEmailError.visibility != View.VISIBLE
        val phone = childBinding.tvPhoneError.visibility != View.VISIBLE
        val isFullInfo = email && hasInput() && phone
        binding.layoutToolbar.ivRight.isEnabled = isFullInfo
        binding.layoutToolbar.ivRight.alpha = if (isFullInfo) 1.0f else 0.2f
        binding.tvDone.isEnabled = isFullInfo
    }

    /**
     * super runs first so the base views are ready before the contact form is adjusted. The
     * first-name layout takes the plain name hint and the last-name layout is hidden.
     */
    override fun setupViews() {
        super.setupViews()
        childBinding.layoutName.setHint(StringIds.tv_name)
        childBinding.layoutLastName.setGone()

        // These six fields have no format check; e-mail and phone are left out because they get
        // their own validating watchers below.
        val contentViews = listOf(
            *arrayOf(
                childBinding.edFirstName,
                childBinding.edLastName,
                childBinding.edAddress,
                childBinding.edCompany,
                childBinding.edWebsite,
                childBinding.edJobTitle,
            )
        )

        TimeUtils.setupPhoneInput(requireContext(), childBinding.edPhoneNumber)

        childBinding.layoutPhone.setEndIconOnClickListener(ViewClickDispatcher(13, this))
        contentViews.forEach { it.setTouchListener() }
        // Index 2 matches neither validation branch in FieldTextWatcher, so these fields only
        // refresh the create controls.
        for (textView in contentViews) {
            textView.addTextChangedListener(FieldTextWatcher(this, 2))
        }
        // Index 0 selects e-mail validation and index 1 phone validation in
        // FieldTextWatcher.afterTextChanged.
        childBinding.edEmail.addTextChangedListener(FieldTextWatcher(this, 0))
        childBinding.edPhoneNumber.addTextChangedListener(FieldTextWatcher(this, 1))
    }

    /**
     * Applies the same condition as updateRightIcon, so the enabled state and this check agree.
     */
    override fun isInputValid() = childBinding.tvEmailError.visibility != View.VISIBLE &&
            childBinding.tvPhoneError.visibility != View.VISIBLE && hasInput()

    /**
     * Delegates to the base class's pickContact.
     */
    fun requestContactsPermission() = pickContact()
}
