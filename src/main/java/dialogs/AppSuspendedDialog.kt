/*
 * Shows a dialog that back press and outside touches cannot dismiss. Its single button, given
 * scale click feedback by ScaleFeedback, opens the store through openPlayStore.
 */
package dialogs

import app.dialog.BaseFragmentDialog as BaseDialog
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.DialogAppSuspendedBinding
import delegates.ViewBindingDelegate
import extensions.openPlayStore
import app.anim.ScaleFeedback

class AppSuspendedDialog : BaseDialog(R.layout.dialog_app_suspended) {
    private val binding: DialogAppSuspendedBinding by ViewBindingDelegate { fragment ->
        DialogAppSuspendedBinding.bind(fragment.requireView())
    }

    override fun setupView() {
        isCancelable = false
        ScaleFeedback.factory.attachTo(binding.btGetNewApp).setClickListener {
            openPlayStore(requireContext())
        }
    }
}
