/*
 * Runs an uninstall screen that underlines a note, wires three controls to
 * UninstallActivityClickAction by index, and drives several ads. onCreate sets the content, clears
 * BaseApp.isEnabled, loads the native ad for "uninstall_bottom", preloads the one for
 * "uninstall_reason_bottom" (the key ReasonUninstallActivity shows), and loads an interstitial
 * under "uninstall". observeState starts two coroutines that pass the ad manager's adState and
 * adEvents to collectUninstallState, with indexes 0 and 1 telling them apart, and bindRootView
 * shows the "uninstall_bottom" ad.
 */
package com.elnetra.featurefirst.uninstall

import activityext.setupWindow
import ads.AdManager
import adsext.loadNativeBottom
import adsext.preloadNativeBottom
import adsext.showNativeBottom
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.ActivityViewBindingDelegate
import kotlin.reflect.KProperty
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityUninstallBinding
import kotlinx.coroutines.launch
import uninstall.collectUninstallState
import uninstall.UninstallActivityClickAction
import uninstall.UninstallRemoteViewModel
import viewext.setOnClick

class UninstallActivity :
    Hilt_UninstallActivity<UninstallRemoteViewModel, ActivityUninstallBinding>(R.layout.activity_uninstall) {
    override val binding: ActivityUninstallBinding by ActivityViewBindingDelegate { activity: UninstallActivity ->
        ActivityUninstallBinding.bind(activity.findViewById(R.id.root_uninstall))
    }

    override val viewModel: UninstallRemoteViewModel by viewModels()

    override fun onInitialize() {
        val tvLink = binding.tvTitleNote
        // Bitwise OR adds the underline flag while keeping whatever paint flags the text view
        // already has.
        tvLink.paintFlags = tvLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.layoutToolbar.ivLeft.setOnClick(UninstallActivityClickAction(this, 0))
        binding.btnDontUninstall.setOnClick(UninstallActivityClickAction(this, 1))
        binding.btnStillUninstall.setOnClick(UninstallActivityClickAction(this, 2))
    }

    override fun observeState() {
        super.observeState()
        val eventBuffer = (adManager as AdManager).adState
        // Each stream gets its own launch, so the two collections run independently and a
        // suspended collector does not hold up the other.
        lifecycleScope.launch { collectUninstallState(this@UninstallActivity, eventBuffer, this@UninstallActivity, 0) }
        val secondaryBuffer = (adManager as AdManager).adEvents
        lifecycleScope.launch { collectUninstallState(this@UninstallActivity, secondaryBuffer, this@UninstallActivity, 1) }
    }

    override fun bindRootView() {
        adManager.showNativeBottom(this, "uninstall_bottom", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the delegate, so root_uninstall must be findable at this
        // point.
        setContentView(binding.root)
        setupWindow()
        // Cleared before any ad loading starts.
        BaseApp.isEnabled = false
        adManager.loadNativeBottom(this, "uninstall_bottom")
        // Only preloaded, so the next screen's ad can be ready when that screen calls
        // loadNativeBottom with the same key.
        adManager.preloadNativeBottom(this, "uninstall_reason_bottom")
        adManager.loadInterstitial(this, "uninstall")
    }

    /**
     * Here binding comes before viewModel, following this class's declaration order, unlike
     * ReasonUninstallActivity.
     */
    companion object {
        /** The properties this activity delegates, in the order they are declared. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(UninstallActivity::binding, UninstallActivity::viewModel)
    }
}
