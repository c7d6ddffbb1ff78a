/*
 * Fragment form that builds a Twitter QR code from either a profile URL or a user name.
 * bannerBinding inflates the item layout, looks up each required child view and stores them in
 * childBinding. onPrepareUi then wires the tabs, the FieldWatcher, any prefill and the
 * open-profile button, so bannerBinding must have run first. getItemCode packages the normalized
 * input as a UrlCode.
 */
package app.createcode

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.ProfileFormBinding
import app.phone.input.FieldWatcher
import app.qrcreate.BaseQrCodeFragment
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import ext.normalize
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import common.currentTime
import viewext.setOnClick
import viewext.setShown
import viewext.setTouchListener

class TwitterCodeFragment : BaseQrCodeFragment() {
    /**
     * Assigned only inside bannerBinding, and only once every required child view has been found.
     */
    private lateinit var childBinding: ProfileFormBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Twitter.CODE_TWITTER

    /**
     * rawValue and url hold the normalized text, but nameUrl holds the unnormalized text.
     */
    override fun getItemCode(): ItemCode.UrlCode = ItemCode.UrlCode(
        valueType = CodeType.Twitter(),
        rawValue = getTitleText(),
        valueFormat = -1,
        noteValue = "",
        favorite = false,
        date = currentTime(),
        scanCode = false,
        url = getTitleText(),
        nameUrl = inputField().text.toString()
    )

    override fun onPrepareUi() {
        super.onPrepareUi()
        // Sets the submit button from any text already in the field before the watcher is
        // attached, so an empty field starts disabled.
        updateButtonState(inputField().text.toString())
        // Starts in user-name mode: emailText is selected, the hint asks for a user name and
        // emailLayout is shown.
        setSelectedTab(getBinding().emailText as AppCompatTextView)
        getBinding().passwordInput.hint = getString(StringIds.tv_username)
        setUnselectedTab(getBinding().nameText)
        getBinding().emailLayout.setShown()

        // Tapping nameText switches to URL entry (mode 0), and tapping emailText switches back to
        // user name (mode 1).
        getBinding().nameText.setOnClickListener(FieldSwitchListener(this, mode = 0))
        getBinding().emailText.setOnClickListener(FieldSwitchListener(this, mode = 1))

        inputField().setTouchListener()
        inputField().addTextChangedListener(
            FieldWatcher(this, 9)

        )

        // Runs after the watcher is added, so the prefilled rawValue also passes through that
        // FieldWatcher.
        selectedTextCode?.let { inputField().setText(it.rawValue) }

        // Both the app deep link and the web link are built from the raw field text, not the
        // normalized text that getTitleText returns.
        getBinding().submitButton.setOnClick {
            requireContext().openProfile(
                "twitter://user?screen_name=" + inputField().text, "com.twitter.android",
                "https://twitter.com/" + inputField().text, StringIds.tv_not_app_twitter
            )
        }

    }

    /**
     * The editable field is the binding's passwordInput.
     */
    override fun inputField(): TextInputEditText = getBinding().passwordInput

    override fun bannerBinding(): ViewBinding {
        val view: View = LayoutInflater.from(context).inflate(
            LayoutRes.item_create_twitter,
            binding.lnViewAdd,
            false
        )
        // Tracks the id of the view being looked up, for the error message
        var id = ViewIds.btUrl
        // Any lookup that returns null leaves run early, and id still names that view for the
        // throw below. For example, if edTwitter is absent, id equals ViewIds.edTwitter when the
        // message is built.
        run {
            val btUrl = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = ViewIds.btUserName
            val btUserName = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = ViewIds.edTwitter
            val edTwitter = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText? ?: return@run
            id = ViewIds.layoutTwitter
            // layoutTwitter is only checked for presence and is not passed to ProfileFormBinding.
            ViewBindings.findChildViewById<View>(view, id) as TextInputLayout? ?: return@run
            id = ViewIds.tvOpenTwitter
            val tvOpenTwitter = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@run
            id = ViewIds.viewUrl
            val viewUrl = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.viewUserName
            val viewUserName = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            childBinding = ProfileFormBinding(
                view as LinearLayoutCompat,
                btUrl,
                btUserName,
                edTwitter,
                tvOpenTwitter,
                viewUrl,
                viewUserName,
                1
            )
            // This return leaves bannerBinding itself, so the exception below is reached only when
            // a lookup failed.
            return getBinding()
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * childBinding is lateinit, so calling this before bannerBinding stores it throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ProfileFormBinding = childBinding

    /**
     * Empty text gives alpha 0.2 and a disabled button. Any other text, even spaces only, gives
     * full alpha and enables the button, unlike isInputValid, which trims.
     */
    fun updateButtonState(s: String) {
        if (s.isNotEmpty()) {
            getBinding().submitButton.alpha = 1.0f
            getBinding().submitButton.isEnabled = true
        } else {
            getBinding().submitButton.alpha = 0.2f
            getBinding().submitButton.isEnabled = false
        }
    }

    /**
     * A null or empty trimmed text counts as no input.
     */
    override fun isInputValid(): Boolean =
        !inputField().text?.let { it.trim() }.isNullOrEmpty()

    /**
     * This normalized text feeds rawValue and url in getItemCode.
     */
    override fun getTitleText(): String {
        return inputField().text.toString().normalize()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
