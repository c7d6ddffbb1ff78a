/*
 * Shows a scanned Wi-Fi code on a result screen: getContentBinding inflates the layout into
 * childBinding, and bindResultCode fills in the SSID and password and wires actions through
 * WifiResultAction. The first button opens the connection guide (mode 0), the second button is
 * hidden, and the toolbar's ivRightThree copies the password (mode 1) while ivRightTwo shares the
 * note (mode 2). wifiSettingsOpened is read and set by WifiResultAction's connect branch.
 */
package wifiresult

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

class WifiResultFragment : ResultScanFragmentBase() {
    lateinit var childBinding: ResultListBinding
    private val resultBinding: ResultListBinding get() = childBinding

    /**
     * Stays false until the first connect attempt on API 29 and later made through the guide
     * dialog's callback; from then on that action opens the system Wi-Fi settings.
     */
    var wifiSettingsOpened = false

    override fun getContentBinding(): androidx.viewbinding.ViewBinding {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_result_scan_wifi, binding.lnViewAdd, false)
        var missingId = R.id.content
        val content = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ContentResultLayout?
        if (content != null) {
            missingId = R.id.tvConnect
            val tvConnect = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
            if (tvConnect != null) {
                missingId = R.id.tvCopyPassword
                val tvCopyPassword = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
                if (tvCopyPassword != null) {
                    childBinding = ResultListBinding(view as LinearLayoutCompat, content, tvConnect, tvCopyPassword, 8)
                    return childBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindResultCode() {
        // Nothing below runs unless the current code is a WifiCode, so other item types keep only
        // what super binds.
        super.bindResultCode()

        (viewModel.currentCode as? ItemCode.WifiCode)?.run {
            resultBinding.resultLayout.tvContent1.text = this.SSID
            resultBinding.resultLayout.tvContent2.text = this.password
            TouchFeedback.attachTo(resultBinding.firstText).setClickListener {
                WifiResultAction(this@WifiResultFragment, this@run, 0)()
            }
            resultBinding.secondText.setGone()
            // setOnClick receives the WifiResultAction itself, since it is a () -> Unit.
            binding.toolbar.ivRightThree.setOnClick(
                WifiResultAction(this@WifiResultFragment, this@run, 1)
            )

            binding.toolbar.ivRightTwo.setOnClick(
                WifiResultAction(this@run, this@WifiResultFragment)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
