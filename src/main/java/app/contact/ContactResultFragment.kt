/*
 * Shows a scanned contact like ContactItemFragment, but on the ResultScanFragment base with the
 * bottom contact layout. createViewBinding builds the binding, and showCodeInfo fills the rows and
 * wires ContactBottomActionTask to the three action views. When remote config asks for it,
 * showCodeInfo also restyles those views. bindCallbacks hands the parsed contact text to the given
 * consumer. There are no toolbar actions here.
 */
package app.contact

import app.ui.click.ViewClickDispatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.anim.ScaleFeedback
import app.binding.ResultDetailBinding
import app.codec.ContactParser
import app.res2.ColorResources
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import app.resultscan.ResultScanFragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode

class ContactResultFragment : ResultScanFragment() {

    lateinit var childBinding: ResultDetailBinding

    override fun createViewBinding(): ViewBinding {
        val view = LayoutInflater.from(context)
            .inflate(LayoutRes.item_result_scan_contact_bottom, binding.lnViewAdd, false)
        // id tracks the lookup in progress, so a null from any lookup falls through to the throw
        // with id naming the missing view.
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
                            1
                        )
                        return childBinding
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        // For a non-contact code the safe cast yields null and nothing past the base class's
        // display is shown.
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
            tvContent8.text = it.url
            tvContent8.setLinkTextColor(requireContext().getColor(ColorResources.color0029FF))
            // Links are added after the text is set, since a later setText would replace the
            // linked text.
            Linkify.addLinks(tvContent8, Linkify.WEB_URLS)

            // The click listeners sit beside the touch listeners from attachTo; those return
            // false, so clicks still arrive.
            ScaleFeedback.factory.attachTo(childBinding.titleText)
                .setClickListener(ViewClickDispatcher(14, ContactBottomActionTask(this, it, 0)))
            ScaleFeedback.factory.attachTo(childBinding.bodyText)
                .setClickListener(ViewClickDispatcher(14, ContactBottomActionTask(this, it, 1)))
            ScaleFeedback.factory.attachTo(childBinding.footerText)
                .setClickListener(ViewClickDispatcher(14, ContactBottomActionTask(this, it, 2)))
            // Only an explicit true swaps the three action views' backgrounds to the ripple stroke
            // drawable; null or false keeps the layout's own.
            if (remoteConfigRepository.getAppRawConfig().showOnResult == true) {
                childBinding.footerText.setBackgroundResource(DrawableIds.bg_all_ripple_stroke_radius_64)
                childBinding.bodyText.setBackgroundResource(DrawableIds.bg_all_ripple_stroke_radius_64)
                childBinding.titleText.setBackgroundResource(DrawableIds.bg_all_ripple_stroke_radius_64)
            }
        }
    }

    companion object {
        const val childIndex = 0
    }

    override fun bindCallbacks(consumer: (Any?) -> Unit) {
        // The loop body runs once; break skips the consumer when the current code is not a
        // contact, so the consumer is called at most once.
        do {
        val contact = viewModel.currentCode as? ItemCode.ContactCode ?: break
            // The argument order matches ContactActionTask's share and copy, so the consumer gets
            // the same text those produce.
            consumer(ContactParser.parse(
                contact.firstName, contact.lastName, contact.phone, contact.mail,
                contact.address, contact.organization, contact.url, contact.note,
            ))
        } while (false)
    }
}
