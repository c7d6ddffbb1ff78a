package app.base

import ads.AdManager
import analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.coroutines2.HomeViewModel
import app.di.SingletonComponentImpl
import app.screen.ScreenName
import com.elnetra.featurefirst.R
import com.google.android.gms.internal.consent_sdk.CommonUtils
import dagger.hilt.internal.GeneratedComponentManager
import remoteconfig.RemoteConfigRepositoryImpl

/**
 * A content page of the third intro: its views, its bottom ad and the control that moves on.
 */
abstract class BaseIntroV3Fragment<VB : ViewBinding, VM : HomeViewModel>(@LayoutRes layoutRes: Int, val pageKind: Int) :
    Fragment(layoutRes) {
    abstract val binding: VB

    abstract val viewModel: VM

    abstract val lazyMode: ScreenName

    /** The introduction page, 1 to 3, that this fragment shows. */
    abstract fun pageNumber(): Int

    private val singletonComponent
        get() = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

    val firebaseAnalytics: AnalyticsManager by lazy { singletonComponent.analyticsManagerProvider.get() }

    val adHostViewModel: AdManager by lazy { singletonComponent.adManagerProvider.get() }

    val remoteConfig: RemoteConfigRepositoryImpl by lazy {
        singletonComponent.remoteConfigRepositoryProvider.get() as RemoteConfigRepositoryImpl
    }

    var getStartLogged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::onApplyWindowInsets)
        bindViews()
        observeState()
    }

    open fun observeState() {}

    open fun bindViews() {}

    /** Whether the page waits for its ad before it is shown; no intro page does. */
    open fun shouldShowAds(): Boolean = false

    open fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    abstract fun loadNativeAd()

    abstract fun loadInterstitialAd()

    /**
     * Pages 1 and 2 move the activity's pager on one page. Page 3 logs the get-start events once,
     * then shows the pass-intro ad; the activity leaves the intro when that ad ends, or fails, as it
     * does here with no ad network.
     */
    fun dispatchNextPage() {
        if (pageNumber() < 3) {
            val pager = requireActivity().findViewById<ViewPager2>(R.id.view_pager)
            pager.setCurrentItem(pager.currentItem + 1, true)
            return
        }
        if (!getStartLogged) {
            getStartLogged = true
            CommonUtils.recordEventUnchecked(firebaseAnalytics, "fo_3_intro_get_start")
            CommonUtils.recordEventUnchecked(firebaseAnalytics, "fo_3_intro_get_start_manual")
        }
        adHostViewModel.showAd(requireActivity(), "pass_intro")
    }
}
