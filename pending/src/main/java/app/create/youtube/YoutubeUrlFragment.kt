package app.create.youtube

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.phone.input.FieldWatcher
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import app.binding.EditLayoutBinding
import app.codec.ContactParser
import time.TimeUtils
import viewbinding.CodeFormViewBinding
import viewbinding.ViewBindingFinder
import viewext.setTouchListener

class YoutubeUrlFragment : BaseCreateFragment() {
    lateinit var childBinding: EditLayoutBinding

    override fun getUrl(): String {
        // Returns the normalized input, not the raw typed text.
        val text = ContactParser.normalizeUrl(childBinding.inputField.text.toString())
        return text
    }

    override fun createItemCode(): ItemCode {
        val codeType = CodeType.Youtube()
        // getUrl runs twice, so text and text2 hold the same normalized value while text3 keeps
        // the text exactly as typed.
        val text: String = getUrl()
        val currentTime: Long = TimeUtils.now()
        val text2: String = getUrl()
        val text3: String = childBinding.inputField.text.toString()
        return ItemCode.UrlCode(codeType, text, -1, "", false, currentTime, false, text3, text2)
    }

    override val formatOfCode: FormatOfCode
        get() = FormatOfCode.Youtube

    override val inputView: TextInputEditText
        get() {
            val textInputEditText: TextInputEditText = childBinding.inputField
            return textInputEditText
        }

    override fun createChildView(): CodeFormViewBinding {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val container: LinearLayoutCompat = binding.contentLayout
        // With attachToRoot false the view gets the container's layout params but is not added to
        // it here.
        val view: View = layoutInflater.inflate(R.layout.item_create_youtube_url, container, false)
        val id: Int = R.id.edYoutubeUrl
        // If the layout lacks edYoutubeUrl, this fails at once with the resource name rather than
        // later on a null field.
        val found: View? = ViewBindingFinder.findChildViewById(id, view)
        val inputField = found as TextInputEditText?
        if (inputField == null) {
            val resourceName: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The inflated root must be a LinearLayoutCompat or the cast throws.
        childBinding = EditLayoutBinding(view as LinearLayoutCompat, inputField, 2)
        return childBinding
    }

    /**
     * Null or whitespace-only text counts as no input.
     */
    override fun hasInput(): Boolean {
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

    override fun setupViews() {
        super.setupViews()
        setTouchListener(childBinding.inputField)
        // The watcher is attached before the prefill below, so setting the stored text also
        // reaches the watcher.
        childBinding.inputField.addTextChangedListener(FieldWatcher(this, 2))
        if (textCode != null) {
            val textView: TextView = childBinding.inputField
            val code: ItemCode.TextCode? = textCode
            // A null rawValue leaves the field empty.
            textView.setText(code?.rawValue)
        }
    }
}
