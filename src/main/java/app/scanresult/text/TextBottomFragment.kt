/*
 * Shows a scanned plain-text code inside the result bottom sheet. createViewBinding must run
 * before showCodeInfo, because showCodeInfo reads the lateinit childBinding that createViewBinding
 * sets. If the code's format is allowed, showCodeInfo makes the title a link that opens the text
 * on the web. Otherwise it hides the title and turns the detail and subtitle views into SMS and
 * email actions, using TextBottomAction ids 0, 1 and 2. The content view becomes a read-only,
 * selectable, scrollable text with highlighted web links. The remote config flag showOnResult adds
 * a ripple background to the clickable views.
 */
package app.scanresult.text

import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.isFormatAllowed
import app.anim.TouchFeedback
import com.elnetra.featuremain.databinding.ItemResultScanTextBottomBinding
import remoteconfig.RemoteConfigRepository
import app.res2.R
import app.resultscan.ResultScanFragment
import app.ui.click.ViewClickDispatcher
import com.applovin.impl.t8_2
import com.elnetra.featuremain.data.ItemCode
import viewext.setGone
import viewext.setShown

class TextBottomFragment : ResultScanFragment() {

    private lateinit var childBinding: ItemResultScanTextBottomBinding

    override fun createViewBinding(): ViewBinding {
        // attachToRoot is false, so binding.lnViewAdd only supplies layout params and the view is
        // not added here.
        childBinding = ItemResultScanTextBottomBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
        return childBinding
    }

    /**
     * If the current code is null or is not a TextCode, the callback is never called; otherwise it
     * receives only the raw text content.
     */
    override fun bindCallbacks(invoke: (Any?) -> Unit) {
        (viewModel.currentCode as? ItemCode.TextCode)?.let { itemCode ->
            invoke(itemCode.content)
        }
    }

    override fun showCodeInfo() {
        // The base setup runs first, and the text-specific wiring below builds on it.
        super.showCodeInfo()
        (viewModel.currentCode as? ItemCode.TextCode)?.let { itemCode ->
            if (isFormatAllowed(itemCode.valueFormat)) {
                TouchFeedback.attachTo(childBinding.titleText)
                    .setClickListener(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 0)))
                if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                    childBinding.titleText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                }
            } else {
                // The title is hidden only when the format is not allowed, and the two send
                // actions take its place.
                childBinding.titleText.setGone()
                childBinding.detailText.setShown()
                childBinding.subtitleText.setShown()
                TouchFeedback.attachTo(childBinding.detailText)
                    .setClickListener(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 1)))
                TouchFeedback.attachTo(childBinding.subtitleText)
                    .setClickListener(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 2)))
            }

            childBinding.contentView.apply {
                isCursorVisible = false
                // With keyListener null the text cannot be edited, while setTextIsSelectable still
                // lets the user select and copy it.
                keyListener = null
                setTextIsSelectable(true)
                movementMethod = ScrollingMovementMethod()
                isFocusable = true
                isFocusableInTouchMode = true
                setText(itemCode.content)
                setLinkTextColor(requireContext().getColor(R.color.color0029FF))
                // This runs after setText because Linkify marks links in the text already set,
                // using the link colour set on the line above. Only web URLs become links.
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }

            // This runs whichever branch ran above, so the detail and subtitle views get the
            // ripple background even when they were not shown.
            if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                childBinding.detailText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                childBinding.subtitleText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
        // This sits outside the let, so the touch listener is attached even when the current code
        // is not a TextCode.
        childBinding.contentView.setOnTouchListener(t8_2(3))
    }

    companion object {
        const val ID = 0
    }
}
