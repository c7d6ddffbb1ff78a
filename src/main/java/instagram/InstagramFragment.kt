/*
 * Builds an Instagram profile form whose single text field holds either a username or a profile
 * URL, chosen by two tabs, and turns that text into an Instagram URL item code. bannerBinding
 * inflates the layout into childBinding, which every other method reads, so it must run before
 * onPrepareUi, getItemCode, getTitleText, inputField or isInputValid. onPrepareUi wires the tabs,
 * the submit button and a text watcher, then loads any prefilled code.
 */
package instagram

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.phone.input.FieldWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import app.createcode.openProfile
import common.currentTime
import ext.normalize
import viewext.setGone
import viewext.setOnClick
import viewext.setShown
import viewext.setTouchListener
import app.res2.R
import app.binding.ProfileFormBinding

class InstagramFragment : BaseSettingsFragment() {

    /**
     * Assigned only in bannerBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childBinding: ProfileFormBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode
    fun instagramBinding(): ProfileFormBinding = childBinding

    // Inflates the Instagram form and binds its views; a missing view is reported by its resource name.
    override fun bannerBinding(): androidx.viewbinding.ViewBinding {
        // The view is inflated against binding.lnViewAdd only for its layout parameters, with
        // attachToRoot false, so the caller decides where it is added.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_create_instagram, binding.lnViewAdd, false)
        // missingId always holds the ID of the lookup in progress, so when a lookup fails the
        // exception below names the first view that was not found.
        var missingId = R.id.btUrl
        val btUrl = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
        if (btUrl != null) {
            missingId = R.id.btUserName
            val btUserName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
            if (btUserName != null) {
                missingId = R.id.edInstagramUrl
                val edInstagramUrl = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputEditText?
                if (edInstagramUrl != null) {
                    missingId = R.id.layoutInstagram
                    // layoutInstagram is only checked for presence; it is not passed into the
                    // binding.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputLayout?) != null) {
                        missingId = R.id.tvOpenInstagram
                        val tvOpenInstagram = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatButton?
                        if (tvOpenInstagram != null) {
                            missingId = R.id.viewName
                            val viewName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId)
                            if (viewName != null) {
                                missingId = R.id.viewUrl
                                val viewUrl = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId)
                                if (viewUrl != null) {
                                    childBinding = ProfileFormBinding(
                                        view as LinearLayoutCompat,
                                        btUrl,
                                        btUserName,
                                        edInstagramUrl,
                                        tvOpenInstagram,
                                        viewName,
                                        viewUrl,
                                        0
                                    )
                                    return childBinding
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the ID
        // in missingId into a readable name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The normalized title goes in the second and last positions and the raw, unnormalized field
     * text just before the last; the other arguments are fixed values and the current time.
     */
    override fun getItemCode(): ItemCode {
        return ItemCode.UrlCode(
            CodeType.Instagram(), getTitleText(), -1, "", false,
            currentTime(), false, childBinding.passwordInput.text.toString(), getTitleText()
        )
    }

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Instagram

    override fun onPrepareUi() {
        super.onPrepareUi()
        switchInputMode(true)
        childBinding.emailText.setOnClickListener { switchInputMode(false) }
        (childBinding.nameText as AppCompatTextView).setOnClickListener { switchInputMode(true) }
        // Sets the button from whatever text is already present; with an empty field it starts
        // disabled at alpha 0.2.
        updateButtonState(childBinding.passwordInput.text.toString())
        childBinding.passwordInput.setTouchListener()
        childBinding.passwordInput.addTextChangedListener(FieldWatcher(this, 5))
        // The prefill is written after the watcher is attached, so setText passes through
        // FieldWatcher like typed text.
        selectedTextCode?.let {
            childBinding.passwordInput.setText(it.rawValue)
        }
        (childBinding.submitButton as AppCompatButton).setOnClick {
            // Uses the raw text rather than the normalized title and appends it unchanged to both
            // the app link with the _u path segment, aimed at the com.instagram.android package,
            // and the plain web link; the not-installed string resource is handed to openProfile
            // too.
            val username = childBinding.passwordInput.text.toString()
            requireContext().openProfile(
                "http://instagram.com/_u/$username", "com.instagram.android",
                "http://instagram.com/$username", R.string.tv_not_app_instagram
            )
        }
    }

    override fun getTitleText(): String =
        childBinding.passwordInput.text.toString().normalize()

    override fun inputField(): TextInputEditText {
        return childBinding.passwordInput
    }

    /**
     * Both modes share the same text field, so switching only swaps tab styling, the hint and
     * which of emailLayout or nameLayout is visible; typed text is kept.
     */
    fun switchInputMode(usernameMode: Boolean) {
        if (usernameMode) {
            setSelectedTab(childBinding.nameText as AppCompatTextView)
            setUnselectedTab(childBinding.emailText as AppCompatTextView)
            childBinding.passwordInput.setHint(getString(R.string.tv_username))
            childBinding.emailLayout.setGone()
            childBinding.nameLayout.setShown()
            return
        }
        setSelectedTab(childBinding.emailText as AppCompatTextView)
        setUnselectedTab(childBinding.nameText as AppCompatTextView)
        childBinding.passwordInput.setHint(getString(R.string.tv_url))
        childBinding.emailLayout.setShown()
        childBinding.nameLayout.setGone()
    }

    /**
     * Uses the untrimmed length, so a field of only spaces such as "  " (length 2) enables the
     * button at full alpha even though isInputValid returns false for it.
     */
    fun updateButtonState(str: String) {
        if (str.length > 0) {
            childBinding.submitButton.alpha = 1.0f
            childBinding.submitButton.isEnabled = true
            return
        }
        childBinding.submitButton.alpha = 0.2f
        childBinding.submitButton.isEnabled = false
    }

    override fun isInputValid(): Boolean {
        val text = childBinding.passwordInput.text
        // Trims before the check, so null, empty and whitespace-only text are all invalid, while "
        // abc " trims to "abc" and is valid.
        return !text?.trim().isNullOrEmpty()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
