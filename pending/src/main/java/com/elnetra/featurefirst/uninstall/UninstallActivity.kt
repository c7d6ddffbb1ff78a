package com.elnetra.featurefirst.uninstall

import activityext.setupWindow
import ads.AdManager
import adsext.loadInterstitial
import adsext.loadNativeBottom
import adsext.preloadNativeBottom
import adsext.showNativeBottom
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ViewBindingProperty
import app.feature.ViewBindingFactory
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityUninstallBinding
import kotlinx.coroutines.launch
import uninstall.CollectUninstallStateCoroutine
import uninstall.UninstallActivityClickAction
import uninstall.UninstallRemoteViewModel
import viewext.setOnClick

class UninstallActivity :
    Hilt_UninstallActivity<UninstallRemoteViewModel, ActivityUninstallBinding>(R.layout.activity_uninstall) {
    override val binding: ActivityUninstallBinding by ViewBindingProperty(
        ViewBindingFactory(R.id.root_uninstall, 6)
    )

    override val viewModel: UninstallRemoteViewModel by viewModels()

    override fun onInitialize() {
        val tvLink = binding.tvLink
        // OR keeps the paint's existing flags and only adds underlining.
        tvLink.paintFlags = tvLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.toolbar.ivLeft.setOnClick(UninstallActivityClickAction(this, 0))
        binding.btnContinue.setOnClick(UninstallActivityClickAction(this, 1))
        binding.btnCancel.setOnClick(UninstallActivityClickAction(this, 2))
    }

    override fun observeState() {
        super.observeState()
        val eventBuffer = (adsController as AdManager).eventBuffer
        // One collector per AdManager buffer. The last argument, 0 or 1, is the only difference
        // between the two calls, so keep each value paired with its buffer.
        lifecycleScope.launch(block = CollectUninstallStateCoroutine(this, eventBuffer, null, this, 0))
        val secondaryBuffer = (adsController as AdManager).secondaryBuffer
        lifecycleScope.launch(block = CollectUninstallStateCoroutine(this, secondaryBuffer, null, this, 1))
    }

    override fun bindRootView() {
        adsController.showNativeBottom(this, "uninstall_bottom", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupWindow()
        BaseApp.isEnabled = false
        adsController.loadNativeBottom(this, "uninstall_bottom")
        // Preloads the ad for the next screen. ReasonUninstallActivity loads and shows this same
        // "uninstall_reason_bottom" key, so the keys must stay in step.
        adsController.preloadNativeBottom(this, "uninstall_reason_bottom")
        adsController.loadInterstitial(this, "uninstall")
    }
}
