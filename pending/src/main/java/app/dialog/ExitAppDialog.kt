package app.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adcontainer.attachGradeWithScreen
import adcore.AdManagerImpl
import adloader.loadAd
import adloader.loadCommonBottomNativeAd
import app.screen.ScreenName
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.ExitAppDialogBinding
import delegate.ViewBindingDelegate
import util.collectFlow

class ExitAppDialog : BaseAdBottomDialog<ExitAppDialogBinding>(R.layout.exit_app_dialog) {
    var dismissCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    override fun observeData() {
        super.observeData()
        // Rebuilds the ad container on every ad event. The cast throws if adsManager is not an
        // AdManagerImpl.
        collectFlow(this, (adsManager as AdManagerImpl).adEvents) {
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
        // Returning true consumes every key, including Back, so only the two buttons can close
        // this dialog.
        dialog?.setOnKeyListener { _, _, _ -> true }
        binding.tvExit.setOnClickListener {
            // Runs before dismissing and only for Exit. Cancel skips it.
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun loadAd() {
        adsManager.loadAd(requireActivity(), "exit_app_bottom")
    }

    override fun setupAdContainer() {
        (binding.root as ViewGroup).attachGradeWithScreen(requireActivity(), adsManager)
        adsManager.loadCommonBottomNativeAd(requireActivity(), "exit_app_bottom", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener when the view is torn down.
        dialog?.setOnKeyListener(null)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after any dismissal, whichever button closed the dialog.
        onDismissCallback?.invoke()
    }
}
