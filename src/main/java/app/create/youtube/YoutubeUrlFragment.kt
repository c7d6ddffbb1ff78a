/*
 * Form for entering a YouTube URL inside BaseQrCodeFragment. bannerBinding inflates the input row
 * and sets childBinding, onPrepareUi wires listeners and fills in a prefilled code, and
 * getItemCode turns the typed text into a UrlCode. Every other member reads childBinding, so
 * bannerBinding has to run first, otherwise the lateinit access throws.
 */
package app.create.youtube

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.phone.input.FieldWatcher
import app.qrcreate.BaseQrCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import app.binding.EditLayoutBinding
import ext.normalize
import time.currentTimeMillis
import viewext.setTouchListener

class YoutubeUrlFragment : BaseQrCodeFragment() {
    lateinit var childBinding: EditLayoutBinding

    /** The opener's name for the code it hands in (selectedTextCode): the form fills with it and creates at once. */
    var prefillCode by this::selectedTextCode

    override fun getTitleText(): String {
        val text = childBinding.inputField.text.toString().normalize()
        return text
    }

    override fun getItemCode(): ItemCode {
        val codeType = CodeType.Youtube()
        // getTitleText runs twice, so text and text2 hold the same normalized value while text3 keeps
        // the text exactly as typed.
        val text: String = getTitleText()
        val currentTime: Long = currentTimeMillis()
        val text2: String = getTitleText()
        val text3: String = childBinding.inputField.text.toString()
        return ItemCode.UrlCode(codeType, text, -1, "", false, currentTime, false, text3, text2)
    }

    override fun formatOfCode(): FormatOfCode = FormatOfCode.Youtube

    override fun inputField(): TextInputEditText {
            val textInputEditText: TextInputEditText = childBinding.inputField
            return textInputEditText
    }

    override fun bannerBinding(): ViewBinding {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val container: LinearLayoutCompat = binding.lnViewAdd
        // The view is not added to lnViewAdd here; the container only supplies layout parameters.
        val view: View = layoutInflater.inflate(R.layout.item_create_youtube_url, container, false)
        val id: Int = R.id.edYoutubeUrl
        val found: View? = ViewBindings.findChildViewById(view, id)
        val inputField = found as TextInputEditText?
        if (inputField == null) {
            val resourceName: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The layout's root must be a LinearLayoutCompat or this cast throws; a missing
        // edYoutubeUrl fails earlier with the resource name in the message.
        childBinding = EditLayoutBinding(view as LinearLayoutCompat, inputField, 2)
        return childBinding
    }

    /**
     * True only when something is left after trimming: "  " gives false, " a " gives true, and a
     * null Editable counts as empty.
     */
    override fun isInputValid(): Boolean {
        val empty: Boolean
        val editable: Editable? = childBinding.inputField.text
        val trimmed: CharSequence?
        if (editable != null) {
            trimmed = editable.trim()
        } else {
            trimmed = null
        }
        if (trimmed != null && trimmed.length != 0) {
            empty = false
        } else {
            empty = true
        }
        return !empty
    }

    override fun onPrepareUi() {
        super.onPrepareUi()
        childBinding.inputField.setTouchListener()
        // The watcher is added before the prefill below, so it also sees the prefilled text.
        childBinding.inputField.addTextChangedListener(FieldWatcher(this, 2))
        if (selectedTextCode != null) {
            val textView: TextView = childBinding.inputField
            val code: ItemCode.TextCode? = selectedTextCode
            // Only rawValue is copied into the field, and getItemCode later reads it back from
            // there.
            textView.setText(code?.rawValue)
        }
    }
}
