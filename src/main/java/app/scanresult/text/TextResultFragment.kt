/*
 * Shows a scanned plain-text code on the full result screen and fills its content area with the
 * WifiBinding layout. getContentBinding must run before bindResultCode, which reads the lateinit
 * childBinding. When the current code is a TextCode with an allowed format, the open-web button is
 * wired to id 0 and the toolbar copy and share buttons to ids 1 and 2. Otherwise the web button is
 * hidden, the send options are shown with SMS and email actions, and the toolbar uses ids 5 and 6,
 * which copy and share in the same way. The content view then gets the same read-only, linked text
 * setup as the bottom sheet.
 */
package app.scanresult.text

import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.isFormatAllowed
import app.anim.TouchFeedback
import app.binding.WifiBinding
import app.res2.R
import app.resultscan.ResultScanFragmentBase
import app.ui.click.ViewClickDispatcher
import com.applovin.impl.t8_2
import com.elnetra.featuremain.data.ItemCode
import viewext.setGone
import viewext.setOnClick
import viewext.setShown

class TextResultFragment : ResultScanFragmentBase() {

    private lateinit var childBinding: WifiBinding
    override fun getContentBinding(): ViewBinding {
            childBinding = WifiBinding.inflate(LayoutInflater.from(context), binding.lnViewAdd, false)
            return childBinding
        }

    override fun bindResultCode() {
        super.bindResultCode()
        (viewModel.currentCode as? ItemCode.TextCode)?.let { itemCode ->
            if (isFormatAllowed(itemCode.valueFormat)) {
                TouchFeedback.attachTo(childBinding.openWebView)
                    .setClickListener(ViewClickDispatcher(14, TextResultAction(this, itemCode, 0)))
                // ivRightThree copies the text and ivRightTwo shares it in both branches; only the
                // action ids differ.
                binding.toolbar.ivRightThree.setOnClick(TextResultAction(this, itemCode, 1))
                binding.toolbar.ivRightTwo.setOnClick(TextResultAction(this, itemCode, 2))
            } else {
                childBinding.openWebView.setGone()
                // The SMS and email options become visible only when the format is not allowed.
                childBinding.sendOptionLayout.setShown()
                TouchFeedback.attachTo(childBinding.sendSmsView)
                    .setClickListener(ViewClickDispatcher(14, TextResultAction(this, itemCode, 3)))
                TouchFeedback.attachTo(childBinding.sendEmailView)
                    .setClickListener(ViewClickDispatcher(14, TextResultAction(this, itemCode, 4)))
                binding.toolbar.ivRightThree.setOnClick(TextResultAction(this, itemCode, 5))
                binding.toolbar.ivRightTwo.setOnClick(TextResultAction(this, itemCode, 6))
            }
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

        }
        // This is attached even when the current code is not a TextCode, because it sits outside
        // the let.
        childBinding.contentView.setOnTouchListener(t8_2(4))
    }

    companion object {
        const val ID = 0
    }
}
