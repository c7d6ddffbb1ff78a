/*
 * Shows a bottom-sheet exit prompt with an ad area, built on the hooks of BaseAdBottomDialog. Exit
 * runs dismissCallback and then closes, while Cancel only closes. onDismissCallback runs on every
 * close, so a host that sets both callbacks sees dismissCallback first. The interstitial and the
 * banner share one placement name.
 */
package app.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adcontainer.attachGradeWithScreen
import app.screen.ScreenName
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.ExitAppDialogBinding
import delegate.ViewBindingDelegate
import app.codec.LiveDataExtensions.collectFlow

class ExitAppDialog : BaseAdBottomDialog<ExitAppDialogBinding>(R.layout.exit_app_dialog) {
    /**
     * Set by the host and run only on the Exit path, before the dialog is dismissed.
     */
    var dismissCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    override fun observeData() {
        super.observeData()
        // Rebuilds the ad container on every ad event.
        collectFlow(this, adsManager.adEvents) {
            setupAdContainer()
        }
    }

    override val binding: ExitAppDialogBinding by ViewBindingDelegate { fragment: Fragment ->
        ExitAppDialogBinding.bind(fragment.requireView())
    }

    init {
        ScreenName.NONE
    }

    override fun setupViews() {
        // Back runs the exit callback, as Exit does; other keys pass on.
        dialog?.setOnKeyListener(KeyHandler(0, this))
        binding.tvExit.setOnClickListener {
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun loadAd() {
        adsManager.loadInterstitial(requireActivity(), "exit_app_bottom")
    }

    override fun setupAdContainer() {
        (binding.root as ViewGroup).attachGradeWithScreen(requireActivity(), adsManager)
        adsManager.loadBanner(requireActivity(), "exit_app_bottom")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the KeyHandler, which was given this fragment, so the dialog stops routing keys
        // to it once the view is gone.
        dialog?.setOnKeyListener(null)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
