/*
 * Shows a scanned e-mail code on a result screen and builds its shareable text. createViewBinding
 * inflates the mail layout and stores childBinding, so it must run before showCodeInfo.
 * showCodeInfo fills the address, subject and body rows and wires the send and add-contact buttons
 * to MailActionLambda. bindCallbacks passes the caller a labelled summary of the same three
 * fields.
 */
package app.result.mail

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode
import app.resultscan.ResultScanFragment
import app.anim.TouchFeedback
import app.res2.R
import remoteconfig.RemoteConfigRepository
import app.binding.ResultListBinding

class MailResultBottomFragment : ResultScanFragment() {

    companion object {}

    lateinit var childBinding: ResultListBinding

    override fun bindCallbacks(consumer: (Any?) -> Unit) {
        val currentCode = viewModel.currentCode as? ItemCode.MailCode
        val address = currentCode?.address ?: return
        val body = currentCode.body
        val subject = currentCode.subject
        var shareContent = ""
        if (address.isNotBlank()) {
            shareContent += getString(R.string.tv_email) + ": " + address
        }

        if (subject.isNotBlank()) {
            shareContent += "\n" + getString(R.string.generate_edt_hint_code_email_subject) + ": " + subject
        }


        if (body.isNotBlank()) {
            shareContent += "\n" + getString(R.string.result_text) + ": " + body
        }
        consumer(shareContent)
    }

    override fun createViewBinding(): androidx.viewbinding.ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_scan_mail_bottom, binding.root, false)
        // id always holds the view being looked up, so the exception below names the first view
        // that is missing.
        var id = R.id.content
        val layout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ContentResultLayout?
        if (layout != null) {
            id = R.id.tvAddToContact
            val addToContact = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatTextView?
            if (addToContact != null) {
                id = R.id.tvSendEmail
                val sendEmail = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatTextView?
                if (sendEmail != null) {
                    val binding = ResultListBinding(view as LinearLayoutCompat, layout, addToContact, sendEmail, 3)
                    this.childBinding = binding
                    return binding
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        val currentCode = viewModel.currentCode as? ItemCode.MailCode ?: return
        childBinding.resultLayout.apply {
            tvContent1.text = currentCode.address
            tvContent2.text = currentCode.subject
            tvContent3.text = currentCode.body
        }
        // secondText triggers the send-email action (index 0), and firstText triggers the
        // add-contact action (index 1).
        TouchFeedback.attachTo(childBinding.secondText)
            .setClickListener { MailActionLambda(this, currentCode, 0).invoke() }
        TouchFeedback.attachTo(childBinding.firstText)
            .setClickListener { MailActionLambda(this, currentCode, 1).invoke() }

        // firstText gets the stroked ripple background only when the remote config's showOnResult
        // flag is set.
        if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
            childBinding.firstText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
        }
    }
}
