/*
 * Shows a scanned Wi-Fi code in a bottom result view with its SSID, password and two text buttons.
 * createViewBinding inflates the layout and stores childBinding, which showCodeInfo then fills;
 * the first button runs WifiConnectAction in connect mode and the second in copy mode.
 * wifiSettingsOpened is state shared with WifiConnectAction, which reads and sets it.
 * bindCallbacks and bindActions pass the password and a two-line SSID/password note to base-class
 * callbacks, only for WifiCode items.
 */
package wifiresult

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

class WifiBottomFragment : ResultScanFragment() {
    lateinit var childBinding: ResultListBinding
    private val resultBinding: ResultListBinding get() = childBinding

    /**
     * Starts false; WifiConnectAction sets it to true after the first connect attempt on Android
     * 10 and later, after which that button opens the system Wi-Fi settings instead.
     */
    var wifiSettingsOpened = false

    override fun bindCallbacks(callback: (value: Any?) -> Unit) {
        (viewModel.currentCode as? ItemCode.WifiCode)?.run {
            callback.invoke(this.password)
        }
    }

    override fun createViewBinding(): androidx.viewbinding.ViewBinding {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_result_scan_wifi_bottom, binding.lnViewAdd, false)
        var missingId = R.id.content
        val content = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ContentResultLayout?
        if (content != null) {
            missingId = R.id.tvConnect
            val tvConnect = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
            if (tvConnect != null) {
                missingId = R.id.tvCopyPassword
                val tvCopyPassword = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatTextView?
                if (tvCopyPassword != null) {
                    childBinding = ResultListBinding(view as LinearLayoutCompat, content, tvConnect, tvCopyPassword, 9)
                    return childBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindActions(callback: app.resultscan.ResultScanCallback) {
        val valueCodeRaw = viewModel.currentCode
        (valueCodeRaw as? ItemCode.WifiCode)?.run {
            val password = this.password
            val ssid = this.SSID
            // For SSID Home and password abc the note is the SSID label and ": Home", a line
            // break, then the password label and ": abc"; a blank SSID makes the note start with
            // the line break, and if both are blank the callback receives an empty string.
            var info = ""

            if (!ssid.isBlank()) {
                info = "${getString(R.string.txt_note_wifi_ssid)}: $ssid"
            }

            if (!password.isBlank()) {
                info = info + "\n" + getString(R.string.txt_note_wifi_password) + ": " + password
            }
            callback.invoke(info)
        }
    }

    override fun showCodeInfo() {
        // super runs first; the Wi-Fi fields and button handlers below are set only when the
        // current code is a WifiCode.
        super.showCodeInfo()

        (viewModel.currentCode as? ItemCode.WifiCode)?.run {
            resultBinding.resultLayout.tvContent1.text = this.SSID
            resultBinding.resultLayout.tvContent2.text = this.password

            TouchFeedback.attachTo(resultBinding.firstText).setClickListener {
                WifiConnectAction(this@WifiBottomFragment, this@run, 0)()
            }

            TouchFeedback.attachTo(resultBinding.secondText).apply {
                setClickListener {
                    WifiConnectAction(this@WifiBottomFragment, this@run, 1)()
                }
            }

            // The cast throws ClassCastException if remoteConfigRepository is not a
            // RemoteConfigRepository; when showOnResult is true both buttons get the ripple stroke
            // background.
            if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                resultBinding.run {
                    secondText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                    firstText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
