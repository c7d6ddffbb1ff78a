/*
 * Shows a scanned contact on a result screen built on ResultScanFragmentBase. getContentBinding
 * inflates the contact layout and looks up four required children in turn, building a
 * ResultDetailBinding only when all are found. bindResultCode runs the base binding, then writes
 * the contact's fields into the content rows. It attaches scale feedback and ContactActionTask
 * clicks to the three action views and plain clicks to two toolbar icons.
 */
package app.contact

import app.ui.click.ViewClickDispatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.anim.ScaleFeedback
import app.binding.ResultDetailBinding
import app.res2.ColorResources
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import app.resultscan.ResultScanFragmentBase
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode
import viewext.setOnClick

class ContactItemFragment : ResultScanFragmentBase() {
    lateinit var childBinding: ResultDetailBinding
    override fun getContentBinding(): ViewBinding {
        // The parent only supplies layout params here; passing false leaves the view unattached
        // for whoever uses the returned binding.
        val view = LayoutInflater.from(context)
            .inflate(LayoutRes.item_result_scan_contact, binding.lnViewAdd, false)
        // id always holds the lookup in progress, so if tvCall comes back null the exception below
        // names tvCall's resource.
        var id = ViewIds.content
        val content = ViewBindings.findChildViewById<ContentResultLayout>(view, id)
        if (content != null) {
            id = ViewIds.tvAddContact
            val tvAddContact = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (tvAddContact != null) {
                id = ViewIds.tvCall
                val tvCall = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (tvCall != null) {
                    id = ViewIds.tvDirection
                    val tvDirection = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (tvDirection != null) {
                        childBinding = ResultDetailBinding(
                            view as LinearLayoutCompat,
                            content,
                            tvAddContact,
                            tvCall,
                            tvDirection,
                            0
                        )
                        return requireChildBinding()
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun requireChildBinding(): ResultDetailBinding = childBinding

    override fun bindResultCode() {
        super.bindResultCode()
        // A code of any other type makes the safe cast null, so only the base class's binding is
        // shown.
        val contactCode = viewModel.currentCode as? ItemCode.ContactCode
        contactCode?.let {
            childBinding.resultLayout.tvNote1.setText(StringIds.tv_name)
            childBinding.resultLayout.tvContent1.text = it.firstName
            childBinding.resultLayout.tvContent3.text = it.organization
            childBinding.resultLayout.tvContent4.text = it.title
            childBinding.resultLayout.tvContent5.text = it.address
            childBinding.resultLayout.tvContent6.text = it.phone
            childBinding.resultLayout.tvContent7.text = it.mail
            val tvContent8 = childBinding.resultLayout.tvContent8
            // Links are added after the text is set, because addLinks scans the current text and a
            // later setText would drop them.
            tvContent8.text = it.url
            tvContent8.setLinkTextColor(requireContext().getColor(ColorResources.color0029FF))
            Linkify.addLinks(tvContent8, Linkify.WEB_URLS)

            // Each call creates a new ScaleFeedback and touch listener. TouchFeedbackListener
            // returns false, so the click listener set here still fires after the animation
            // starts.
            ScaleFeedback.factory.attachTo(childBinding.titleText)
                .setClickListener(
                    ViewClickDispatcher(14, ContactActionTask(this, contact = it, 0))
                )
            ScaleFeedback.factory.attachTo(childBinding.bodyText)
                .setClickListener(ViewClickDispatcher(14, ContactActionTask(this, it, 1)))
            ScaleFeedback.factory.attachTo(childBinding.footerText)
                .setClickListener(ViewClickDispatcher(14, ContactActionTask(this, it, 2)))
            // Index 3 shares the parsed contact text. Index 4 falls to ContactActionTask's else
            // branch and copies it.
            val flBottomContainer = binding.toolbar
            // The toolbar icons get a click action but no scale feedback.
            flBottomContainer.ivRightTwo.setOnClick(
                ContactActionTask(this, it, 3)
            )
            flBottomContainer.ivRightThree.setOnClick(
                ContactActionTask(this, it, 4)
            )
        }
    }

    companion object {
        const val childIndex = 0
    }
}
