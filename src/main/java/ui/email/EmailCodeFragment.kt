/*
 * Provides the e-mail form for creating a QR code on top of BaseQrCodeFragment, with recipient,
 * subject and body fields. A FieldWatcher watches the recipient field. The toolbar's right icon
 * and the done button stay enabled only while the recipient is non-blank and no error label is
 * shown. The three fields are joined into a MATMSG string, which serves as the title and as the
 * content of the saved MailCode item.
 */
package ui.email

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ads.escapeCodeField
import app.phone.input.FieldWatcher
import app.qrcreate.BaseQrCodeFragment
import common.currentTime
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemCreateEmailBinding
import viewext.setTouchListener

class EmailCodeFragment : BaseQrCodeFragment() {

    lateinit var childBinding: ItemCreateEmailBinding

    override fun setupViews() {
        super.setupViews()
        childBinding.edEmail.setTouchListener()
        childBinding.edSubject.setTouchListener()
        childBinding.edContent.setTouchListener()
        childBinding.edEmail.addTextChangedListener(FieldWatcher(this, 3))
    }

    /**
     * The text is trimmed before the empty check, so a recipient of only spaces counts as missing.
     * Subject and body may stay empty.
     */
    override fun isInputValid(): Boolean = !childBinding.edEmail.text?.trim().isNullOrEmpty()

    // MATMSG payload: recipient, subject and body of the e-mail
    override fun getTitleText(): String {
        val to = childBinding.edEmail.text.toString()
        val subject = childBinding.edSubject.text.toString()
        val body = childBinding.edContent.text.toString()
        return "MATMSG:TO:${to.escapeCodeField()};SUB:${subject.escapeCodeField()};BODY:${body.escapeCodeField()};;"
    }

    override fun updateRightIcon() {
        // If either check fails, the icon is dimmed to 0.2 alpha and both it and tvDone are
        // disabled.
        val enable = childBinding.tvEmailError.visibility != View.VISIBLE && isInputValid()
        binding.layoutToolbar.ivRight.apply {
            isEnabled = enable
            alpha = if (enable) 1.0f else 0.2f
        }
        binding.tvDone.isEnabled = enable
    }

    override fun inputField(): TextInputEditText = childBinding.edEmail

    override fun bannerBinding(): ViewBinding {
        // childBinding is lateinit and is assigned only here, so any override that reads it before
        // this inflation runs throws UninitializedPropertyAccessException.
        return ItemCreateEmailBinding.inflate(
            LayoutInflater.from(context), binding.lnViewAdd, false
        ).also { childBinding = it }
    }

    override fun getItemCode(): ItemCode {
        // The raw field texts are stored alongside the escaped MATMSG title, so they can differ
        // wherever escapeCodeField changes a character.
        return ItemCode.MailCode(
            CodeType.EMAIL(),
            getTitleText(),
            -1,
            "",
            false,
            currentTime(),
            false,
            childBinding.edEmail.text.toString(),
            childBinding.edSubject.text.toString(),
            childBinding.edContent.text.toString()
        )
    }

    override fun formatOfCode(): FormatOfCode = FormatOfCode.EMAIL
}
