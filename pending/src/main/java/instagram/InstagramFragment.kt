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
import lb.TimeUtils
import viewext.setGone
import viewext.setOnClick
import viewext.setShown
import viewext.setTouchListener
import app.res2.R
import app.binding.ProfileFormBinding

class InstagramFragment : BaseSettingsFragment() {

    lateinit var childBinding: ProfileFormBinding
    private val binding: ProfileFormBinding get() = childBinding

    // Inflates the Instagram form and binds its views; a missing view is reported by its resource name.
    override fun initData(): androidx.viewbinding.ViewBinding {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_create_instagram, baseBinding.container, false)
        // missingId is set before each lookup, so when one returns null it still holds the id of
        // the first view that was not found.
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
                                    // The binding is assigned only after all seven views were
                                    // found; any earlier null skips to the exception below.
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
        // Reached only when a lookup returned null. The message then names that view's resource
        // rather than giving a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCode(): ItemCode {
        // titleText is passed twice and the raw field text once; all three come from the current
        // input, so this must run after the field is filled.
        return ItemCode.UrlCode(
            CodeType.Instagram(), titleText, -1, "", false,
            TimeUtils.now(), false, binding.passwordInput.text.toString(), titleText
        )
    }

    override fun getFormatOfCode(): FormatOfCode = FormatOfCode.Instagram

    override fun setupViews() {
        super.setupViews()
        // The form starts in username mode. Tapping emailText switches to URL mode and tapping
        // nameText switches back.
        switchInputMode(true)
        binding.emailText.setOnClickListener { switchInputMode(false) }
        (binding.nameText as AppCompatTextView).setOnClickListener { switchInputMode(true) }
        // Sets the initial button state from the current text before the watcher is attached.
        updateButtonState(binding.passwordInput.text.toString())
        binding.passwordInput.setTouchListener()
        binding.passwordInput.addTextChangedListener(FieldWatcher(this, 5))
        // The prefill runs after the watcher is added, so setText notifies FieldWatcher like a
        // typed edit.
        selectedTextCode?.let {
            binding.passwordInput.setText(it.rawValue)
        }
        (binding.submitButton as AppCompatButton).setOnClick { onPressedSave(this@InstagramFragment) }
    }

    override val titleText: String
        get() = qa.se_2.c(binding.passwordInput.text.toString())

    override fun getInputField(): TextInputEditText {
        return binding.passwordInput
    }

    /**
     * Exactly one of emailLayout and nameLayout is visible. The hint and the highlighted tab
     * follow the same mode.
     */
    private fun switchInputMode(usernameMode: Boolean) {
        if (usernameMode) {
            markSelected(binding.nameText as AppCompatTextView)
            markUnselected(binding.emailText)
            binding.passwordInput.setHint(getString(R.string.tv_username))
            binding.emailLayout.setGone()
            binding.nameLayout.setShown()
            return
        }
        markSelected(binding.emailText)
        markUnselected(binding.nameText as AppCompatTextView)
        binding.passwordInput.setHint(getString(R.string.tv_url))
        binding.emailLayout.setShown()
        binding.nameLayout.setGone()
    }

    private fun updateButtonState(str: String) {
        // Any non-empty text enables the button, including whitespace only, even though
        // isInputValid trims and rejects that.
        if (str.length > 0) {
            binding.submitButton.alpha = 1.0f
            binding.submitButton.isEnabled = true
            return
        }
        binding.submitButton.alpha = 0.2f
        binding.submitButton.isEnabled = false
    }

    override fun isInputValid(): Boolean {
        val text = binding.passwordInput.text
        // Null text, empty text and whitespace-only text all count as invalid.
        return !text?.trim().isNullOrEmpty()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
