/*
 * Full-screen native ad page inside the V3 intro pager. Its two position arguments are set through
 * newInstance or property assignment. pagePosition names the analytics event, and
 * introductionPosition selects the ad slot. On resume it may start the host activity's auto main
 * flow, guarded by the activity-wide autoFlowStarted flag. It also logs a page-view event once per
 * fragment instance. The host must be IntroV3Activity, or the cast in onResume throws.
 */
package com.elnetra.featurefirst.introv3

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featurefirst.R
import databinding.FragmentIntroV3NativeFullAdBinding
import app.codec.LiveDataExtensions
import intro.BaseIntroFragment
import intro2.IntroConfigViewModel
import kotlinx.coroutines.launch
import app.screen.FragmentArgumentDelegate
import app.screen.ScreenName
import viewbinding.FragmentViewBindingDelegate
import app.coroutines2.HomeViewModel

/**
 * Full-screen ad fragment for IntroV3 (Full Ad Mode)
 */
class IntroV3NativeFullAdFragment : BaseIntroFragment(R.layout.fragment_intro_v3_native_full_ad, 4) {
    private val viewModel: IntroConfigViewModel by activityViewModels()

    override val binding by FragmentViewBindingDelegate(IntroV3NativeFullAdBindingFactory())

    /** Arguments **/
    var pagePosition: Int by FragmentArgumentDelegate<Int>()
    /**
     * Backed by the argument delegate like pagePosition. It overrides the base class's position
     * and is passed to every load and show call.
     */
    override var introductionPosition: Int by FragmentArgumentDelegate<Int>()

    /** Fragment state **/
    var introTracked = false

    override val introType = ScreenName.NONE

    override fun getViewModel(): HomeViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Starts the activity's auto flow once

        val activityInst = requireActivity() as IntroV3Activity
        // autoFlowStarted lives on the activity, so only the first ad page resumed with
        // showNativeAds on launches the flow; later ad pages skip it.
        if (remoteConfig.getIntroductionScreenConfig().showNativeAds && !activityInst.autoFlowStarted) {
            activityInst.autoFlowStarted = true
            // Launched in the activity's scope rather than this fragment's, so the launch is tied
            // to the activity's lifecycle instead of this page's.
            activityInst.lifecycleScope.launch {
                activityInst.startMainFlow(true)
            }
        }
        if (!IntroV3Activity.isActivityDestroyed && !introTracked) {
            introTracked = true
            CommonUtils.recordEventUnchecked(
                analyticsManager,
                "fo_3_intro_in_page_${pagePosition + 1}"
            )
        }

    }


    /**
     * Observe ad initial state
     */
    override fun observeAdState() {
        super.observeAdState()
        // Every emission of place changes re-shows the ad for this fragment's position.
        LiveDataExtensions.collectFlow(this, adManager.placeChanges) {
            showAd()
        }
    }

    override fun isAdRequired(): Boolean  = false

    override fun consumeInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    override fun loadAd() {
        // Unlike the V2 page, this loads without a config check, keyed by introductionPosition.
        adManager.loadBannerNative(requireActivity(), "intro_item_v3_full", introductionPosition)
    }

    override fun showAd() {
        adManager.showBannerNative(requireActivity(), "intro_item_v3_full", false, introductionPosition)
    }


    class IntroV3NativeFullAdBindingFactory : (Fragment) -> FragmentIntroV3NativeFullAdBinding {
        override fun invoke(fragment: Fragment): FragmentIntroV3NativeFullAdBinding {
            val rootView = fragment.requireView()
            return FragmentIntroV3NativeFullAdBinding.bind(rootView)
        }
    }

    companion object IntroV3NativeFullAdCompanion {
        /**
         * Sets both arguments on a new instance; the adapter must supply these before the fragment
         * reads them.
         */
        fun newInstance(pagePosition: Int, introductionPosition: Int) = IntroV3NativeFullAdFragment().apply {
            this.pagePosition = pagePosition
            this.introductionPosition = introductionPosition
        }
    }

}
