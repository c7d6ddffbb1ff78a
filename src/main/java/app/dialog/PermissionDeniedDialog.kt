/*
 * Shows a permission-denied notice with Cancel and Allow buttons. Allow runs deniedCallback before
 * closing, and Cancel only closes. onDismissCallback then runs after either button and after any
 * other dismissal.
 */
package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogPremissionDeniedBinding
import delegate.ViewBindingDelegate

class PermissionDeniedDialog : BaseFragmentDialog(R.layout.dialog_premission_denied) {

    private val binding: DialogPremissionDeniedBinding by ViewBindingDelegate { fragment: Fragment ->
        DialogPremissionDeniedBinding.bind(fragment.requireView())
    }

    /**
     * Runs only on the Allow path, before onDismissCallback fires.
     */
    var deniedCallback: (() -> Unit)? = null

    /** Runs on every way the dialog closes. */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun setupView() {
        TouchFeedback.attachTo(binding.tvCancel).setClickListener { dismissAllowingStateLoss() }
        TouchFeedback.attachTo(binding.tvAllow).setClickListener {
            deniedCallback?.invoke()
            dismissAllowingStateLoss()
        }

    }
}
