package com.elnetra.featurefirst.uninstall

import activityext.setupWindow
import ads.AdManager
import adsext.loadNativeBottom
import adsext.showNativeBottom
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ViewBindingProperty
import app.coroutines.TaskCoroutine
import app.feature.ViewBindingFactory
import com.mbridge.msdk.config.component.log.a_2
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityReasonUninstallBinding
import kotlinx.coroutines.launch
import uninstall.ReasonUninstallClickAction
import uninstall.UninstallViewModel
import viewext.setOnClick

class ReasonUninstallActivity :
    Hilt_ReasonUninstallActivity<UninstallViewModel, ActivityReasonUninstallBinding>(R.layout.activity_reason_uninstall) {
    override val viewModel: UninstallViewModel by viewModels()
    override val binding: ActivityReasonUninstallBinding by ViewBindingProperty(
        ViewBindingFactory(R.id.root_reason_uninstall, 5)
    )

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), a_2(11))

    override fun onExtraInit() {
    }

    override fun onInitialize() {
        // Only the index, 0 to 2, tells the three actions apart, so each view must keep its own
        // distinct value.
        binding.toolbar.ivLeft.setOnClick(ReasonUninstallClickAction(this, 0))
        binding.btnCancel.setOnClick(ReasonUninstallClickAction(this, 1))
        binding.btnContinue.setOnClick(ReasonUninstallClickAction(this, 2))
    }

    override fun observeState() {
        super.observeState()
        // The cast throws ClassCastException if adsController is not an AdManager. The collector
        // runs in lifecycleScope and is cancelled when the activity is destroyed.
        val eventBuffer = (adsController as AdManager).eventBuffer
        lifecycleScope.launch(block = TaskCoroutine(this, eventBuffer, null, this))
    }

    override fun bindRootView() {
        adsController.showNativeBottom(this, "uninstall_reason_bottom", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        // Same "uninstall_reason_bottom" key that UninstallActivity preloads; bindRootView shows
        // the ad under this key.
        adsController.loadNativeBottom(this, "uninstall_reason_bottom")
    }
}
