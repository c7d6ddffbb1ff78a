/*
 * Runs a screen whose view model, binding and click handlers plug into hooks of the generated Hilt
 * base class (onCreate, onInitialize, observeState, bindRootView). onCreate prepares the window
 * and starts loading a native bottom ad, observeState feeds each ad state into the banner
 * container, and bindRootView asks for that ad to be shown. All three ad calls use the key
 * "uninstall_reason_bottom", so they must stay in step. Three controls share one click-action
 * class, told apart by an index.
 */
package com.elnetra.featurefirst.uninstall

import activityext.setupWindow
import ads.AdManager
import adsext.loadNativeBottom
import adsext.showNativeBottom
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.ActivityViewBindingDelegate
import kotlin.reflect.KProperty
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityReasonUninstallBinding
import kotlinx.coroutines.launch
import uninstall.ReasonUninstallClickAction
import uninstall.UninstallViewModel
import viewext.setOnClick

class ReasonUninstallActivity :
    Hilt_ReasonUninstallActivity<UninstallViewModel, ActivityReasonUninstallBinding>(R.layout.activity_reason_uninstall) {
    override val viewModel: UninstallViewModel by viewModels()
    /**
     * Bound lazily to the view with id root_reason_uninstall, so that view must already be in the
     * activity's content the first time binding is read.
     */
    override val binding: ActivityReasonUninstallBinding by ActivityViewBindingDelegate { activity: ReasonUninstallActivity ->
        ActivityReasonUninstallBinding.bind(activity.findViewById(R.id.root_reason_uninstall))
    }

    /**
     * Registered in a field initializer, which meets the rule that launchers are registered before
     * the activity starts; the empty callback discards every result.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onExtraInit() {
    }

    override fun onInitialize() {
        // Indexes 0, 1 and 2 select which action the shared handler runs for the toolbar icon,
        // uninstall button and cancel button.
        binding.layoutToolbar.ivLeft.setOnClick(ReasonUninstallClickAction(this, 0))
        binding.btnUninstall.setOnClick(ReasonUninstallClickAction(this, 1))
        binding.btnCancel.setOnClick(ReasonUninstallClickAction(this, 2))
    }

    override fun observeState() {
        super.observeState()
        // The cast throws ClassCastException if adManager is not an AdManager. The collector
        // runs in lifecycleScope and is cancelled when the activity is destroyed.
        val eventBuffer = (adManager as AdManager).adState
        lifecycleScope.launch {
            // CREATED keeps collection running from creation until destruction, restarting it if
            // the lifecycle falls below CREATED and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventBuffer.collect { updateBannerAd(binding.layoutBannerNative, it, "uninstall_reason_bottom") }
            }
        }
    }

    override fun bindRootView() {
        adManager.showNativeBottom(this, "uninstall_reason_bottom", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        adManager.loadNativeBottom(this, "uninstall_reason_bottom")
    }

    /**
     * Lists viewModel before binding, matching the declaration order in this class.
     */
    companion object {
        /** The properties this activity delegates, in the order they are declared. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReasonUninstallActivity::viewModel, ReasonUninstallActivity::binding)
    }
}
