/*
 * Shows a scanned e-mail code on the full result screen. getContentBinding inflates the mail
 * layout and stores childBinding, which bindResultCode then relies on. bindResultCode fills the
 * address, subject and body rows and wires the send and add-contact buttons through
 * MailEmailLambda. It also builds a labelled share message for the toolbar's copy and share
 * buttons.
 */
package app.result.mail

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode
import app.resultscan.ResultScanFragmentBase
import app.anim.TouchFeedback
import viewext.setGone
import viewext.setOnClick
import app.res2.R
import app.binding.ResultListBinding

class MailResultFragment : ResultScanFragmentBase() {

    companion object {}

    lateinit var childBinding: ResultListBinding


    override fun bindResultCode() {
        super.bindResultCode()

        // Stops after the base binding when the current code is not a mail code.
        val currentCode = viewModel.currentCode as? ItemCode.MailCode ?: return

        val email = currentCode.address
        val body = currentCode.body
        val subject = currentCode.subject

        childBinding.resultLayout.apply {
            // Hides the first note and its dot only when subject and body are both empty;
            // whitespace-only values keep them shown.
            if (subject.isEmpty() && body.isEmpty()) {
                tvNote1.setGone()
                dot1.setGone()
            }
            tvContent1.text = email
            tvContent2.text = subject
            tvContent3.text = body
        }



        TouchFeedback.attachTo(childBinding.secondText).setClickListener { MailEmailLambda(this, currentCode, 0).invoke() }
        TouchFeedback.attachTo(childBinding.firstText).setClickListener { MailEmailLambda(this, currentCode, 1).invoke() }

        // Each non-blank part adds a labelled line. A blank address makes the message start with a
        // newline, and if all parts are blank the message stays empty.
        var shareMsg = ""
        if (email.isNotBlank()) {
            shareMsg =
                getString(R.string.tv_email) + ": " + email
        }
        if (subject.isNotBlank()) {
            shareMsg += "\n" + getString(R.string.generate_edt_hint_code_email_subject) + ": " + subject
        }
        if (body.isNotBlank()) {
            shareMsg += "\n" + getString(R.string.result_text) + ": " + body
        }

        // ivRightThree copies the message (index 0), and ivRightTwo shares it (index 1).
        binding.toolbar.ivRightThree.setOnClick(MailTextLambda(this, shareMsg, 0))
        binding.toolbar.ivRightTwo.setOnClick(MailTextLambda(this, shareMsg, 1))
    }

    override fun getContentBinding(): androidx.viewbinding.ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_scan_mail, binding.root, false)
        // id records the lookup in progress, so the exception reports the first view that is
        // missing.
        var id = R.id.content
        val layout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ContentResultLayout?
        if (layout != null) {
            id = R.id.tvAddToContact
            val addToContact = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatTextView?
            if (addToContact != null) {
                id = R.id.tvSendEmail
                val sendEmail = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatTextView?
                if (sendEmail != null) {
                    childBinding = ResultListBinding(view as LinearLayoutCompat, layout, addToContact, sendEmail, 2)
                    return childBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
