/*
 * Shows a content page of the second intro and is the base for page 2, which passes its own
 * layout, page number and background. The page number serves three purposes. It is the intro
 * position. It is the suffix of the entry event, which is logged once per instance on resume. It
 * is also the key checked against the remote config's ad positions before the bottom ad loads.
 */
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
import com.google.android.gms.internal.consent_sdk.CommonUtils
import databinding.FragmentIntroV2Page1Binding
import intro.BaseIntroFragment
import intro.IntroViewModel
import viewbinding.FragmentViewBindingDelegate

/**
 * Page 1 of the second intro, as [IntroV2Page3Fragment] is page 3; page 2 is the same page with its
 * own layout, number and background.
 */
open class IntroV2Page1Fragment(
    layoutId: Int = R.layout.fragment_intro_v2_page_1,
    private val page: Int = 1,
    private val background: Int = R.drawable.bg_intro_1,
) : BaseIntroFragment(layoutId, page) {
    private val viewModel: IntroViewModel by activityViewModels()

    override val introType = ScreenName.NONE

    override val introductionPosition: Int
        get() = page

    /**
     * Page 2 reuses this binding class, so its layout must contain the views this binding looks
     * up.
     */
    override val binding by FragmentViewBindingDelegate { fragment -> FragmentIntroV2Page1Binding.bind(fragment.requireView()) }

    var introTracked = false

    override fun onResume() {
        super.onResume()
        if (!IntroV2Activity.isActivityDestroyed && !introTracked) {
            introTracked = true
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_in_page_$page")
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
        // Loads the drawable resource into ivIntroduction, scaled to fill and cropped. Disk
        // caching is off, so nothing from this load is written to Glide's disk cache.
        Glide.with(this).load(background).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivIntroduction)
    }

    override fun consumeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    override fun loadAd() {
        // For example, with ad positions [1, 3], page 1 loads its ad and page 2 loads none.
        if (remoteConfig.getIntroductionScreenConfig().v2AdPagePositions.contains(page)) {
            adManager.loadBannerNative(requireActivity(), "intro_v2_bottom", page)
        }
    }

    override fun showAd() {
        adManager.showBannerNative(requireActivity(), "intro_v2_bottom", false, page)
    }
}
