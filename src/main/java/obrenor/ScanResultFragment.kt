/*
 * Shows a scanned phone code in its layout, like ScanBottomFragment. It also wires two toolbar
 * icons to copy and share the number. getContentBinding must run before bindResultCode, which
 * reads the lateinit child binding, and binding does nothing when the current code is not a phone
 * code.
 */
package obrenor

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.anim.TouchFeedback
import app.resultscan.ResultScanFragmentBase
import app.ui.click.ViewClickDispatcher
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ItemResultScanPhoneBinding
import viewext.setOnClick
import viewext.setVisible

class ScanResultFragment : ResultScanFragmentBase() {

    /**
     * Assigned in getContentBinding; any access before that throws.
     */
    lateinit var childBinding: ItemResultScanPhoneBinding

    override fun getContentBinding(): ViewBinding {
            val phoneBinding = ItemResultScanPhoneBinding.inflate(
                LayoutInflater.from(context), binding.root, false
            )
            childBinding = phoneBinding
            return childBinding
        }

    override fun bindResultCode() {
        // The base binding runs first; the phone fields are filled only for a PhoneCode.
        super.bindResultCode()
        val phoneCode = viewModel.currentCode as? ItemCode.PhoneCode
        phoneCode?.apply {
            val tvLabel = name
            childBinding.apply {
                content.line1.setVisible(tvLabel.isNotEmpty())
                content.tvContent1.text = tvLabel
                content.tvContent2.text = phone

                val callFeedback = TouchFeedback.attachTo(
                    childBinding.tvCall)

                // Call and add-contact go through dispatcher argument 14 with kinds 0 and 1.
                callFeedback.setClickListener(
                    ViewClickDispatcher(
                        14,
                        PhoneActionListener(this@ScanResultFragment, phoneCode, 0)
                    )
                )
                val contactFeedback = TouchFeedback.attachTo(childBinding.tvAddToContact)

                contactFeedback.setClickListener(
                    ViewClickDispatcher(
                        14,
                        PhoneActionListener(this@ScanResultFragment, phoneCode, 1)
                    )
                )

                // The toolbar icons skip the dispatcher: kind 2 copies the number, and kind 3
                // falls to the listener's share branch.
                binding.toolbar.ivRightThree.setOnClick(
                    PhoneActionListener(this@ScanResultFragment, phoneCode, 2))
                binding.toolbar.ivRightTwo.setOnClick(
                    PhoneActionListener(this@ScanResultFragment, phoneCode, 3))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
