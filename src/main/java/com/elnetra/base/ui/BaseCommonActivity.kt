/*
 * Gives screens that use CommonUiEvent fixed inset handling: the root view is padded by the insets
 * for the requested types, and content setup is locked as empty.
 */
package com.elnetra.base.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import uievent.CommonUiEvent
import viewmodel.BaseViewModel

abstract class BaseCommonActivity<VM : BaseViewModel, VB : ViewBinding>(layoutResId: Int) :
    BaseFeatureActivity<CommonUiEvent, VM, VB>(layoutResId) {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Status bars, navigation bars, caption bar, IME, display cutout and system overlays
        val systemBars = insets.getInsets(655)
        binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        // Returning CONSUMED stops the insets from reaching child views, so children must not rely
        // on them.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Final and empty, so subclasses cannot add content setup through this hook.
     */
    final override fun onSetupContent() {
    }

}
