/*
 * Shows a full-screen banner-native ad as one page of the second intro pager. On each resume it
 * may start the activity-wide timer that jumps to the last page, and it logs a page-entry event
 * once per instance. The ad is loaded and shown under the intro_item_v2_full placement for its
 * introductionPosition, and it is shown again whenever the ad manager's place changes emit.
 */
package com.elnetra.featurefirst.introv2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.codec.LiveDataExtensions
import app.coroutines2.HomeViewModel
import app.screen.FragmentArgumentDelegate
import app.screen.ScreenName
import com.elnetra.featurefirst.R
import com.google.android.gms.internal.consent_sdk.CommonUtils
import databinding.FragmentIntroV2NativeFullAdBinding
import intro.BaseIntroFragment
import intro.IntroViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingDelegate

/**
 * The full-screen ad page of the second intro, put before the content page it belongs to.
 */
class IntroV2NativeFullAdFragment : BaseIntroFragment(R.layout.fragment_intro_v2_native_full_ad, 4) {
    private val viewModel: IntroViewModel by activityViewModels()

    override val binding by FragmentViewBindingDelegate { fragment -> FragmentIntroV2NativeFullAdBinding.bind(fragment.requireView()) }

    var pagePosition: Int by FragmentArgumentDelegate<Int>()
    override var introductionPosition: Int by FragmentArgumentDelegate<Int>()

    /**
     * This is a plain field, so it starts false again in each new fragment instance.
     */
    var introTracked = false

    override val introType = ScreenName.NONE

    override fun getViewModel(): HomeViewModel = viewModel

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as IntroV2Activity
        val config = remoteConfig.getIntroductionScreenConfig()
        // With the next-to-last-page option, the first ad page to show starts the delayed jump to
        // the last page.
        if (config.showNativeAds && !activity.isFullAdJobStarted) {
            activity.isFullAdJobStarted = true
            // The job is launched in the activity's scope, so the jump still fires after this page
            // leaves. For autoNextSeconds 5 the delay is 5000 ms, and the Long literal keeps the
            // product a Long.
            activity.lifecycleScope.launch {
                delay(config.autoNextSeconds * 1000L)
                activity.goToLastPage(true)
            }
        }
        if (!IntroV2Activity.isActivityDestroyed && !introTracked) {
            introTracked = true
            // pagePosition counts from 0, so pagePosition 2 logs fo_3_intro_in_page_3.
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_in_page_${pagePosition + 1}")
        }
    }

    override fun observeAdState() {
        super.observeAdState()
        LiveDataExtensions.collectFlow(this, adManager.placeChanges) {
            showAd()
        }
    }

    /**
     * Returning CONSUMED stops the insets from reaching child views.
     */
    override fun consumeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    override fun loadAd() {
        adManager.loadBannerNative(requireActivity(), "intro_item_v2_full", introductionPosition)
    }

    override fun showAd() {
        adManager.showBannerNative(requireActivity(), "intro_item_v2_full", false, introductionPosition)
    }
}
