/*
 * Fills the URL result screen's content area with the scanned address and wires its actions. The
 * open button launches the address as a web link, and the toolbar's third and second right icons
 * copy and share it. getContentBinding sets childBinding, which bindResultCode then writes
 * through, so it must run first.
 */
package urlresult

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.openWebLink
import app.ads.shareText
import app.anim.TouchFeedback
import app.resultscan.ResultScanFragmentBase
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanWebBinding
import app.ui.click.ViewClickDispatcher
import viewext.setOnClick

/** The result screen of a URL code: its address, opened as a link, copied or shared. */
class UrlResultFragment : ResultScanFragmentBase() {

    /**
     * Reading this before getContentBinding has run throws, since it is lateinit.
     */
    private lateinit var childBinding: ItemResultScanWebBinding

    override fun getContentBinding(): ViewBinding {
        childBinding = ItemResultScanWebBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
        return childBinding
    }

    override fun bindResultCode() {
        super.bindResultCode()
        (viewModel.currentCode as? ItemCode.UrlCode)?.let { itemCode ->
            childBinding.content.tvContent.text = itemCode.url
            TouchFeedback.attachTo(childBinding.tvOpenWeb)
                .setClickListener(ViewClickDispatcher(14, { requireContext().openWebLink(itemCode.url) }))
            // These toolbar handlers are set here only when the current code is a UrlCode.
            binding.toolbar.ivRightThree.setOnClick { copyText(itemCode.url) }
            binding.toolbar.ivRightTwo.setOnClick { requireContext().shareText(itemCode.url) }
        }
    }
}
