/*
 * Shows a one-button notice whose close button, wrapped by TouchFeedback, only dismisses it.
 * dismissAllowingStateLoss lets the close go through even after state is saved, and no callback
 * reports the close.
 */
package app.dialog

import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogSaveSuccessBinding
import delegate.ViewBindingDelegate

class SaveSuccessDialog : BaseFragmentDialog(R.layout.dialog_save_success) {

    private val binding: DialogSaveSuccessBinding by ViewBindingDelegate { fragment: Fragment ->
        DialogSaveSuccessBinding.bind(fragment.requireView())
    }

    override fun setupView() {
        TouchFeedback.attachTo(binding.btnClose).setClickListener { dismissAllowingStateLoss() }
    }
}
