/*
 * Shows a scanned phone code in its own layout and wires the call and add-contact buttons.
 * createViewBinding inflates and keeps the child binding, so showCodeInfo must run after it.
 * showCodeInfo and bindCallbacks do nothing when the current code is not a phone code.
 */
package obrenor

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.anim.TouchFeedback
import remoteconfig.RemoteConfigRepository
import app.resultscan.ResultScanFragment
import app.ui.click.ViewClickDispatcher
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanPhoneBottomBinding
import viewext.setVisible

class ScanBottomFragment : ResultScanFragment() {

    /**
     * Set only in createViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childBinding: ItemResultScanPhoneBottomBinding

    override fun createViewBinding(): ViewBinding {
        // With attachToRoot false, binding.root only supplies layout params; the caller receives
        // the view and must add it.
        val phoneBinding = ItemResultScanPhoneBottomBinding.inflate(
            LayoutInflater.from(context), binding.root, false
        )
        childBinding = phoneBinding
        return phoneBinding
    }

    override fun bindCallbacks(actionClick: (Any?) -> Unit) {
        // Passes the phone number to actionClick exactly once, and only when the current code is a
        // PhoneCode.
        val phoneCode = viewModel.currentCode as? ItemCode.PhoneCode
        phoneCode?.apply {
            actionClick.invoke(phone)
        }
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        val phoneCode = viewModel.currentCode as? ItemCode.PhoneCode
        phoneCode?.apply {
            val tvLabel = name
            childBinding.apply {
                // The first line is hidden when the contact name is empty.
                content.line1.setVisible(tvLabel.isNotEmpty())
                content.tvContent1.text = tvLabel
                content.tvContent2.text = phone

                val callFeedback = TouchFeedback.attachTo(childBinding.tvCall)
                // Both buttons use dispatcher argument 14 and differ only in callback kind: 0
                // dials and 1 adds a contact.
                callFeedback.setClickListener(
                    ViewClickDispatcher(
                        14,
                        PhoneActionCallback(this@ScanBottomFragment, phoneCode, 0)
                    )
                )
                val contactFeedback = TouchFeedback.attachTo(
                    childBinding.tvAddToContact)

                contactFeedback.setClickListener(
                    ViewClickDispatcher(
                        14,
                        PhoneActionCallback(this@ScanBottomFragment, phoneCode, 1)
                    )
                )
                val config = remoteConfigRepository as RemoteConfigRepository
                val iconPack = config.getAppRawConfig()
                // The stroked ripple background replaces the layout default only when showOnResult
                // is set.
                if (iconPack.showOnResult) {
                    childBinding.tvAddToContact.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                    childBinding.tvCall.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                }

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
