package app.scanresult.text

import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.isFormatAllowed
import app.anim.ScaleFeedback
import app.binding.FormBinding
import app.remoteconfig.RemoteConfigRepository
import app.res2.R
import app.resultscan.ResultScanFragment
import app.ui.click.ViewClickDispatcher
import com.applovin.impl.t8_2
import com.elnetra.featuremain.data.ItemCode
import viewext.setGone
import viewext.setShown

class TextBottomFragment : ResultScanFragment() {

    private lateinit var childBinding: FormBinding

    override fun createViewBinding(): ViewBinding {
        // attachToRoot is false, so binding.container only supplies layout params and the view is
        // not added here.
        childBinding = FormBinding.inflate(LayoutInflater.from(context), binding.container, false)
        return childBinding
    }

    /**
     * invoke runs only when the current code is a TextCode; for any other code it is never called.
     */
    override fun bindCallbacks(invoke: (String) -> Unit) {
        (viewModel.currentCode() as? ItemCode.TextCode)?.let { itemCode ->
            invoke(itemCode.content)
        }
    }

    override fun showCodeInfo() {
        // Base setup always runs first; everything below is skipped when the current code is not a
        // TextCode.
        super.showCodeInfo()
        (viewModel.currentCode() as? ItemCode.TextCode)?.let { itemCode ->
            if (isFormatAllowed(itemCode.valueFormat)) {
                // Allowed formats get only the link action (id 0). Other formats hide it and offer
                // SMS (1) and email (2) instead.
                ScaleFeedback.of(childBinding.titleText)
                    .onClick(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 0)))
                if ((remoteConfig as RemoteConfigRepository).appConfig.useStrokeStyle) {
                    childBinding.titleText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                }
            } else {
                childBinding.titleText.setGone()
                childBinding.detailText.setShown()
                childBinding.subtitleText.setShown()
                ScaleFeedback.of(childBinding.detailText)
                    .onClick(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 1)))
                ScaleFeedback.of(childBinding.subtitleText)
                    .onClick(ViewClickDispatcher(14, TextBottomAction(this, itemCode, 2)))
            }

            // keyListener null blocks editing, while focus and the scrolling movement method keep
            // selection and scrolling working. Linkify must follow setText because it marks up the
            // text already set.
            childBinding.contentView.apply {
                isCursorVisible = false
                keyListener = null
                setTextIsSelectable(true)
                movementMethod = ScrollingMovementMethod()
                isFocusable = true
                isFocusableInTouchMode = true
                setText(itemCode.content)
                setLinkTextColor(requireContext().getColor(R.color.color0029FF))
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }

            if ((remoteConfig as RemoteConfigRepository).appConfig.useStrokeStyle) {
                childBinding.detailText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                childBinding.subtitleText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
        // Set even when the current code is not a TextCode.
        childBinding.contentView.setOnTouchListener(t8_2(3))
    }

    companion object {
        const val ID = 0
    }
}
