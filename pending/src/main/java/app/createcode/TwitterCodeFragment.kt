package app.createcode

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.ProfileFormBinding
import app.phone.input.FieldWatcher
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import ext.normalize
import fp.f0_2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import util.TimeUtils
import viewext.setOnClick
import viewext.setShown
import viewext.setTouchListener

class TwitterCodeFragment : BaseCodeFragment() {
    private lateinit var childBinding: ProfileFormBinding

    override fun getFormatOfCode(): FormatOfCode = FormatOfCode.Twitter.CODE_TWITTER

    /**
     * rawValue and userName hold the normalized text, but manualPass holds the unnormalized text.
     */
    override fun buildItemCode(): ItemCode.UrlCode = ItemCode.UrlCode(
        type = CodeType.Twitter(),
        rawValue = getInputText(),
        format = -1,
        mailTo = "",
        isScan = false,
        timestamp = TimeUtils.currentTime(),
        manualAddress = false,
        userName = getInputText(),
        manualPass = getEditText().text.toString()
    )

    override fun setupViews() {
        super.setupViews()
        // User name is the default tab, and the button starts with the text already present.
        updateButtonState(getEditText().text.toString())
        selectTab(getBinding().btUserName)
        getBinding().edTwitter.hint = getString(StringIds.tv_username)
        unselectTab(getBinding().btUrl)
        getBinding().viewUserName.setShown()

        getBinding().btUrl.setOnClickListener(FieldSwitchListener(this, mode = 0))
        getBinding().btUserName.setOnClickListener(FieldSwitchListener(this, mode = 1))

        getEditText().setTouchListener()
        getEditText().addTextChangedListener(
            FieldWatcher(this, 9)

        )

        // The watcher is already attached, so restored text also reaches it.
        textCode?.let { getEditText().setText(it.rawValue) }

        getBinding().submitButton.setOnClick {
            onNext()
        }

    }

    override fun getEditText(): TextInputEditText = getBinding().edTwitter

    override fun inflateBinding(): ViewBinding {
        val view: View = LayoutInflater.from(context).inflate(
            LayoutRes.item_create_twitter,
            getParentBinding().container,
            false
        )
        // Tracks the id of the view being looked up, for the error message
        var id = ViewIds.btUrl
        // Each failed lookup leaves run with id still set to that view, so the exception below
        // names it. If every lookup succeeds, the function returns inside run.
        run {
            val btUrl = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = ViewIds.btUserName
            val btUserName = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = ViewIds.edTwitter
            val edTwitter = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText? ?: return@run
            id = ViewIds.layoutTwitter
            // layoutTwitter must exist but is not kept in the binding.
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
            return getBinding()
        }
        // Reached only when a required view was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * childBinding is lateinit, so calling this before inflateBinding stores it throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ProfileFormBinding = childBinding

    /**
     * Empty text disables the submit button and dims it to 0.2 alpha; any other text enables it at
     * full alpha.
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
     * A null or empty result from f0_2.U counts as no input.
     */
    override fun hasInputText(): Boolean =
        !getEditText().text?.let { f0_2.U(it) }.isNullOrEmpty()

    override fun getInputText(): String {
        return getEditText().text.toString().normalize()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
