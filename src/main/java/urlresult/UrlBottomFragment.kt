/*
 * Shows a URL code's address in the bottom result panel and opens it as a web link on tap.
 * createViewBinding must run before showCodeInfo, because only createViewBinding sets
 * childBinding, which showCodeInfo then writes through.
 */
package urlresult

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.openWebLink
import app.anim.TouchFeedback
import app.res2.R
import app.resultscan.ResultScanFragment
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanWebBottomBinding
import app.ui.click.ViewClickDispatcher

/** The bottom variant of the URL result: its address, opened as a link or copied. */
class UrlBottomFragment : ResultScanFragment() {

    /**
     * Reading this before createViewBinding has run throws, since it is lateinit.
     */
    private lateinit var childBinding: ItemResultScanWebBottomBinding

    override fun createViewBinding(): ViewBinding {
        // The view is inflated against lnViewAdd for its layout params but not attached; the
        // returned binding goes back to the caller.
        childBinding = ItemResultScanWebBottomBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
        return childBinding
    }

    /**
     * The callback gets the URL only when the current code is a UrlCode; for any other code it is
     * never called.
     */
    override fun bindCallbacks(fragment: (Any?) -> Unit) {
        (viewModel.currentCode as? ItemCode.UrlCode)?.let { fragment(it.url) }
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        (viewModel.currentCode as? ItemCode.UrlCode)?.let { itemCode ->
            childBinding.content.tvContent.text = itemCode.url
            TouchFeedback.attachTo(childBinding.tvOpenWeb)
                .setClickListener(ViewClickDispatcher(14, { requireContext().openWebLink(itemCode.url) }))
            // The rounded stroke background is set only when the remote config's showOnResult flag
            // is on; otherwise the layout's own background stays.
            if (remoteConfigRepository.getAppRawConfig().showOnResult) {
                childBinding.tvOpenWeb.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
    }
}
