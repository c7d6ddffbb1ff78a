/*
 * Fills in the URL hooks of BaseQrCodeFragment: bannerBinding inflates the form into the base
 * layout's lnViewAdd and keeps it in childBinding. The hooks that read the edUrl field rely on
 * that binding, so bannerBinding has to run before them. onPrepareUi seeds the field from
 * selectedTextCode, and getItemCode turns the same typed text into the code's title and content.
 */
package createurl

import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import app.qrcreate.BaseQrCodeFragment
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemCreateUrlBinding
import com.google.android.material.textfield.TextInputEditText
import common.currentTime
import viewext.setTouchListener

/**
 * Form for a link code. Spaces are taken out as they are typed, since a link holds none.
 */
class UrlCodeFragment : BaseQrCodeFragment() {

    /**
     * Set only by bannerBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var childBinding: ItemCreateUrlBinding

    /** A link handed in by the opener fills the form and creates the code at once. */
    var prefillCode: ItemCode.TextCode?
        get() = selectedTextCode
        set(value) {
            selectedTextCode = value
        }

    /**
     * Inflated unattached, so lnViewAdd only supplies layout params, and the result is kept in
     * childBinding before it is returned.
     */
    override fun bannerBinding(): ViewBinding =
        ItemCreateUrlBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            .also { childBinding = it }

    override fun inputField(): TextInputEditText = childBinding.edUrl

    override fun getTitleText(): String = childBinding.edUrl.text.toString()

    /**
     * The typed text is passed three times, as the second argument and the last two; currentTime()
     * stamps the code and the other arguments are constants.
     */
    override fun getItemCode(): ItemCode = ItemCode.UrlCode(
        CodeType.URL(), getTitleText(), -1, "", false, currentTime(), false, getTitleText(), getTitleText()
    )

    /**
     * Whitespace-only input such as "   " trims to empty and fails.
     */
    override fun isInputValid(): Boolean = !childBinding.edUrl.text?.trim().isNullOrEmpty()

    override fun formatOfCode(): FormatOfCode = FormatOfCode.URL

    override fun onPrepareUi() {
        selectedTextCode?.let { childBinding.edUrl.setText(it.content) }
        childBinding.edUrl.setTouchListener()
        // Calling setText here fires this listener again, but on that second pass the text has no
        // spaces, so the check below fails and the loop ends. Typing "a b.com" becomes "ab.com"
        // with the cursor at 6, and updateRightIcon runs on both passes.
        childBinding.edUrl.doAfterTextChanged { text ->
            val url = text.toString().replace(" ", "")
            if (url != text.toString()) {
                childBinding.edUrl.setText(url)
                childBinding.edUrl.setSelection(url.length)
            }
            updateRightIcon()
        }
    }
}
