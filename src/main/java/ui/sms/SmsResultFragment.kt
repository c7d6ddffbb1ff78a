/*
 * Shows a scanned SMS code on top of ResultScanFragmentBase. bindResultCode runs the base binding
 * and then fills the phone and body views. It wires the SMS and MMS buttons through
 * SmsResultActionLambda and the two toolbar icons through ShareTextLambda.
 */
package ui.sms

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.anim.TouchFeedback
import app.resultscan.ResultScanFragmentBase
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanSmsBinding
import viewext.setOnClick

class SmsResultFragment : ResultScanFragmentBase() {

    lateinit var childBinding: ItemResultScanSmsBinding

    companion object{
        const val NO_FLAG: Int =0
    }

    override fun getContentBinding(): ViewBinding {
        // The layout is inflated without attaching it to lnViewAdd, and it must be stored before
        // bindResultCode reads childBinding.
        childBinding = ItemResultScanSmsBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
        return childBinding
    }

    override fun bindResultCode() {
        super.bindResultCode()
        // A null or non-SMS code stops here, after the base binding, leaving buttons and toolbar
        // icons without these listeners.
        val code = viewModel.currentCode as? ItemCode.SMSCode ?: return
        val body = code.body
        val phone = code.phone
        childBinding.content.tvNote1.text = getString(R.string.txt_note_phone)
        childBinding.content.tvContent1.text = phone
        childBinding.content.tvContent2.text = body
        val sendSms = SmsResultActionLambda(this, code, NO_FLAG)
        TouchFeedback.attachTo(childBinding.tvSendSMS).setClickListener { sendSms() }
        val sendMms = SmsResultActionLambda(this, code, 1)
        TouchFeedback.attachTo(childBinding.tvSendMMS).setClickListener { sendMms() }
        // With phone "123" and a blank body, this gives txt_note_phone + ": 123" with no trailing
        // newline.
        val text = buildString {
            if (phone.isNotBlank()) {
                append(getString(R.string.txt_note_phone))
                append(": ")
                append(phone)
            }
            if (body.isNotBlank()) {
                append("\n")
                append(getString(R.string.result_text))
                append(": ")
                append(body)
            }
        }

        // ivRightThree, with mode 0, copies the summary. ivRightTwo, with mode 1, shares it.
        binding.toolbar.ivRightThree.setOnClick(ShareTextLambda(this,text,NO_FLAG))
        binding.toolbar.ivRightTwo.setOnClick(ShareTextLambda(this,text, 1))
    }

}
