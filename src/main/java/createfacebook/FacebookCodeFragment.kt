package createfacebook

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.EditLayoutBinding
import app.fragment2.HiltFragmentBase
import app.phone.input.FieldWatcher
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.google.android.material.textfield.TextInputEditText
import common.currentTime
import ext.normalize
import viewext.setTouchListener

/**
 * Form for a Facebook link, the twin of the YouTube form: the code holds the normalized link, the
 * text as typed is kept beside it.
 */
class FacebookCodeFragment : HiltFragmentBase() {
    lateinit var childBinding: EditLayoutBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode

    override fun getTitleText(): String = childBinding.inputField.text.toString().normalize()

    override fun getItemCode(): ItemCode = ItemCode.UrlCode(
        CodeType.Facebook(), getTitleText(), -1, "", false, currentTime(), false,
        childBinding.inputField.text.toString(), getTitleText()
    )

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Facebook

    override fun inputField(): TextInputEditText = childBinding.inputField

    override fun bannerBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_create_facebook_url, binding.lnViewAdd, false)
        val inputField = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edFacebookUrl)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edFacebookUrl))
        childBinding = EditLayoutBinding(view as LinearLayoutCompat, inputField, 0)
        return childBinding
    }

    override fun isInputValid(): Boolean = !childBinding.inputField.text?.trim().isNullOrEmpty()

    override fun onPrepareUi() {
        childBinding.inputField.setTouchListener()
        // Kind 4 strips spaces as they are typed; a link handed in fills the field after it.
        childBinding.inputField.addTextChangedListener(FieldWatcher(this, 4))
        selectedTextCode?.let { childBinding.inputField.setText(it.rawValue) }
    }
}
