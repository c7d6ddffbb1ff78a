/*
 * Shows the second introduction page, built the same way as the first but with the second
 * background and the indicator on its middle dot. Its next button advances the pager. An analytics
 * event is logged once, on the first resume. Each emission of the shared ad loaded state either
 * shows the bottom native ad for position 2 or asks for it, and it is asked for only when remote
 * config enables position 2.
 */
package com.elnetra.featurefirst.introv3

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.base.BaseIntroV3Fragment
import app.binding.ViewBindingDelegate
import app.codec.LiveDataExtensions
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.screen.ScreenName
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.featurefirst.databinding.FragmentIntroV3Page2Binding
import intro2.IntroConfigViewModel
import viewext.setOnClick

class IntroV3Page2Fragment : BaseIntroV3Fragment<FragmentIntroV3Page2Binding, IntroConfigViewModel>(
    LayoutIds.fragment_intro_v3_page_2,
    6
) {
    override val binding by ViewBindingDelegate(Page2BindingFactory())
    override val viewModel by activityViewModels<IntroConfigViewModel>()

    /**
     * Held per instance and never saved, so a new instance of this page logs again.
     */
    private var impressionLogged = false
    override val lazyMode = ScreenName.NONE

    override fun pageNumber(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
        // While the destroyed flag is set, nothing is logged and impressionLogged stays false, so
        // a later resume still logs.
        if (!IntroV3Activity.isActivityDestroyed && !impressionLogged) {
            impressionLogged = true
            CommonUtils.recordEventUnchecked(firebaseAnalytics, "fo_3_intro_in_page_2")
        }
    }

    override fun observeState() {
        super.observeState()
        // Every emission runs a loader again: a loaded ad is shown, else the native ad is requested.
        LiveDataExtensions.collectFlow(this, adHostViewModel.adLoadedState) {
            if (it) {
                loadInterstitialAd()
            } else {
                loadNativeAd()
            }
        }
    }

    override fun bindViews() {
        // With no disk cache the image is decoded again on every bind; centerCrop scales it to
        // fill the view.
        Glide.with(this)
            .load(DrawableIds.bg_intro_2)
            .dontAnimate()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)

        // Zero-based index: page 2 selects dot 1.
        binding.dotsIndicator.setCurrentPage(1)
        binding.tvNext.setOnClick { dispatchNextPage() }
    }

    override fun shouldShowAds(): Boolean {
        return false
    }

    /**
     * No insets are passed down or applied as padding, because CONSUMED is returned whatever the
     * input.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadNativeAd() {
        // With remote positions [1, 2] this page requests the ad; with [1, 3] the request is
        // skipped, and a false emission then does nothing.
        if (remoteConfig.getIntroductionScreenConfig().v3AdPagePositions.contains(2)) {
            adHostViewModel.loadBannerNative(
                activity = requireActivity(),
                adPlaceName = "intro_v3_bottom",
                introductionPosition = 2
            )
        }
    }

    override fun loadInterstitialAd() {
        // Uses place "intro_v3_bottom" and position 2, the same pair loadNativeAd requests with.
        adHostViewModel.showBannerNative(
            requireActivity(),
            "intro_v3_bottom",
            false,
            introductionPosition = 2
        )
    }

    class Page2BindingFactory : (Any) -> FragmentIntroV3Page2Binding {
        override fun invoke(owner: Any): FragmentIntroV3Page2Binding {
            // Throws if a required view of the layout is missing
            val view = (owner as Fragment).requireView()
            return FragmentIntroV3Page2Binding.bind(view)
        }
    }
}
