/*
 * Third page of the V2 intro: it logs a one-time page-view event, loads a full-bleed background
 * image and shows a bottom banner/native ad. The ad is loaded only when remote config lists
 * position 3 among the V2 ad pages. After that, each emission of the ad manager's place changes
 * triggers showAd. Shared services such as adManager, remoteConfig and analyticsManager come from
 * BaseIntroFragment, which also decides when the overridden hooks run.
 */
package com.elnetra.featurefirst.introv2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featurefirst.R
import databinding.FragmentIntroV2Page3Binding
import app.codec.LiveDataExtensions
import intro.BaseIntroFragment
import intro.IntroViewModel
import app.screen.ScreenName
import viewbinding.FragmentViewBindingDelegate
import app.coroutines2.HomeViewModel

class IntroV2Page3Fragment : BaseIntroFragment(R.layout.fragment_intro_v2_page_3, 3) {
    /**
     * Scoped to the host activity, so every intro page shares the same IntroViewModel instance.
     */
    private val viewModel: IntroViewModel by activityViewModels()

    override val introType = ScreenName.NONE

    override val introductionPosition: Int
        get() = 3

    override val binding by FragmentViewBindingDelegate(IntroV2Page3BindingFactory())

    /**
     * Per-instance guard: the page-in event is logged at most once for each fragment instance,
     * even though onResume runs again after every pause.
     */
    var introTracked = false

    override fun onResume() {
        super.onResume()
        // The destroyed flag is the activity's shared companion field, so logging is skipped once
        // any IntroV2Activity has been destroyed.
        if (!IntroV2Activity.isActivityDestroyed && !introTracked) {
            introTracked = true
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_in_page_3")
        }
    }

    override fun getViewModel(): HomeViewModel = viewModel

    override fun observeAdState() {
        super.observeAdState()
        // Collection is tied to this fragment, and showAd runs again on every emission, not only
        // the first.
        LiveDataExtensions.collectFlow(this, adManager.placeChanges) {
            showAd()
        }
    }

    override fun loadBackgroundImage() {
        // Disk caching is off, so the bundled drawable is decoded from resources each time rather
        // than stored as a cached copy.
        Glide.with(this).load(R.drawable.bg_intro_3).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivIntroduction)
    }

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun consumeInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Returning CONSUMED stops the insets from reaching child views, so this page's layout
        // gets no system-bar padding from them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun loadAd() {
        // Example: with v2AdPagePositions [1, 3] the ad loads here; with [1, 2] nothing is
        // requested and showAd has nothing loaded to display.
        if (remoteConfig.getIntroductionScreenConfig().v2AdPagePositions.contains(3)) {
            adManager.loadBannerNative(requireActivity(), "intro_v2_bottom", 3)
        }
    }

    override fun showAd() {
        adManager.showBannerNative(
            requireActivity(),
            "intro_v2_bottom",
            false,
            3
        )
    }

    class IntroV2Page3BindingFactory : (Fragment) -> FragmentIntroV2Page3Binding {
        override fun invoke(fragment: Fragment): FragmentIntroV2Page3Binding {
            // requireView throws if the view is not created yet or was already destroyed, so the
            // binding must only be accessed while the view exists.
            val rootView = fragment.requireView()
            return FragmentIntroV2Page3Binding.bind(rootView)
        }
    }
}
