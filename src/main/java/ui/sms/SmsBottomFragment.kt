/*
 * Shows a scanned SMS code inside ResultScanFragment. createViewBinding inflates the SMS layout
 * into childBinding, and showCodeInfo fills the phone and body views and wires the send-SMS and
 * send-MMS buttons. bindCallbacks hands its caller a text summary of the same code. Both methods
 * act only when viewModel.currentCode is an SMSCode.
 */
package ui.sms

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.anim.TouchFeedback
import remoteconfig.RemoteConfigRepository
import app.resultscan.ResultScanFragment
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanSmsBottomBinding

class SmsBottomFragment : ResultScanFragment() {
    companion object{
        /**
         * Passed as the mode to SmsBottomActionLambda, where 0 selects SMS.
         */
        const val NO_FLAG: Int =0
    }

    lateinit var childBinding: ItemResultScanSmsBottomBinding

    override fun createViewBinding(): ViewBinding {
        return ItemResultScanSmsBottomBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            .also { childBinding = it }
    }

    override fun bindCallbacks(callback: (Any?) -> Unit) {
        // For any code that is not an SMSCode, including null, the callback is never invoked.
        when (val code = viewModel.currentCode) {
            is ItemCode.SMSCode -> {
                val noteTxt = buildString {
                    if (code.phone.isNotBlank()) {
                        append(getString(R.string.txt_note_phone))
                        append(": ")
                        append(code.phone)
                    }
                    // The newline is appended even when the phone part was skipped. A code with
                    // phone "" and body "hi" therefore yields "\n" + result_text + ": hi".
                    if (code.body.isNotBlank()) {
                        append("\n")
                        append(getString(R.string.result_text))
                        append(": ")
                        append(code.body)
                    }
                }
                callback(noteTxt)
            }

            else -> {
                //no-ops
            }
        }
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        // The base showCodeInfo has already run when a null code returns here.
        val code: ItemCode = viewModel.currentCode ?: return
        if (code is ItemCode.SMSCode) {
            childBinding.content.tvNote1.text = getString(R.string.txt_note_phone)
            childBinding.content.tvContent1.text = code.phone
            childBinding.content.tvContent2.text = code.body
            val sendSms = SmsBottomActionLambda(this, code, NO_FLAG)
            TouchFeedback.attachTo(childBinding.tvSendSMS).setClickListener { sendSms() }
            // Any mode other than 0 selects MMS, so 1 routes this button to sendMmsFromCode.
            val sendMms = SmsBottomActionLambda(this, code, 1)
            TouchFeedback.attachTo(childBinding.tvSendMMS).setClickListener { sendMms() }
            // When showOnResult is true, both buttons get the stroked ripple background. Otherwise
            // they keep the layout's default.
            if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                childBinding.tvSendMMS.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                childBinding.tvSendSMS.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
    }
}
