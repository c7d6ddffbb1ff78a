package com.elnetra.featurefirst.introv2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import app.codec.LiveDataExtensions
import app.coroutines2.HomeViewModel
import app.screen.ScreenName
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.featurefirst.R
import com.google.android.gms.internal.consent_sdk.o0_2
import databinding.FragmentIntroV2Page2Binding
import intro.BaseIntroFragment
import intro.IntroViewModel
import viewbinding.FragmentViewBindingDelegate

/**
 * Page 2 of the second intro, as [IntroV2Page3Fragment] is page 3.
 */
class IntroV2Page2Fragment : BaseIntroFragment(R.layout.fragment_intro_v2_page_2, 2) {
    private val viewModel: IntroViewModel by activityViewModels()

    override val introType = ScreenName.NONE

    override val introductionPosition: Int
        get() = 2

    override val binding by FragmentViewBindingDelegate { fragment -> FragmentIntroV2Page2Binding.bind(fragment.requireView()) }

    var introTracked = false

    override fun onResume() {
        super.onResume()
        if (!IntroV2Activity.isActivityDestroyed && !introTracked) {
            introTracked = true
            o0_2.A(analyticsManager, "fo_3_intro_in_page_2")
        }
    }

    override fun getViewModel(): HomeViewModel = viewModel

    override fun observeAdState() {
        super.observeAdState()
        LiveDataExtensions.collectFlow(this, adManager.placeChanges) {
            showAd()
        }
    }

    override fun loadBackgroundImage() {
        Glide.with(this).load(R.drawable.bg_intro_2).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivIntroduction)
    }

    override fun consumeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    override fun loadAd() {
        if (remoteConfig.getIntroductionScreenConfig().v2AdPagePositions.contains(2)) {
            adManager.loadBannerNative(requireActivity(), "intro_v2_bottom", 2)
        }
    }

    override fun showAd() {
        adManager.showBannerNative(requireActivity(), "intro_v2_bottom", false, 2)
    }
}
