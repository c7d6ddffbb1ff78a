/*
 * Shows a bottom-sheet guide with an ad area, built on the same ad hooks as the exit prompt but
 * with the placement name guide_dialog_bottom. Allow and the close icon both only dismiss it, and
 * onDismissCallback runs on every close.
 */
package app.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adcontainer.attachGradeWithScreen
import app.screen.ScreenName
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogGuideBinding
import delegate.ViewBindingDelegate
import app.codec.LiveDataExtensions.collectFlow

class GuideDialog : BaseAdBottomDialog<DialogGuideBinding>(R.layout.dialog_guide) {
    var onDismissCallback: (() -> Unit)? = null
    override fun observeData() {
        super.observeData()
        // Each emission of adEvents re-attaches the ad container to the root and requests a new
        // banner.
        collectFlow(this, adsManager.adEvents) {
            setupAdContainer()
        }
    }

    override val binding: DialogGuideBinding by ViewBindingDelegate { fragment: Fragment ->
        DialogGuideBinding.bind(fragment.requireView())
    }

    init {
        ScreenName.NONE
    }

    override fun setupViews() {
        binding.tvAllow.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Preloads an interstitial under the same placement name the banner uses.
     */
    override fun loadAd() {
        adsManager.loadInterstitial(requireActivity(), "guide_dialog_bottom")
    }

    override fun setupAdContainer() {
        (binding.root as ViewGroup).attachGradeWithScreen(requireActivity(), adsManager)
        adsManager.loadBanner(requireActivity(), "guide_dialog_bottom")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
