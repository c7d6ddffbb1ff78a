/*
 * Shows a one-button dialog whose Allow button, wrapped by TouchFeedback, only dismisses it. No
 * callback is exposed, so the host gets no signal when it closes.
 */
package app.dialog

import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogResultGuideBinding
import delegate.ViewBindingDelegate

class ResultGuideDialog : BaseFragmentDialog(R.layout.dialog_result_guide) {

    private val binding: DialogResultGuideBinding by ViewBindingDelegate { fragment: Fragment ->
        DialogResultGuideBinding.bind(fragment.requireView())
    }

    override fun setupView() {
        TouchFeedback.attachTo(binding.tvAllow).setClickListener {
            dismissAllowingStateLoss()
        }
    }
}
