package intro

import ads.AdManager
import analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.coroutines2.HomeViewModel
import app.di.SingletonComponentImpl
import app.screen.ScreenName
import com.elnetra.featurefirst.R
import com.google.android.gms.internal.consent_sdk.CommonUtils
import dagger.hilt.internal.GeneratedComponentManager
import remoteconfig.RemoteConfigRepositoryImpl
import viewext.setOnClick

/**
 * A page of the second and third intros: its ad slot, its background and, on a page with a start
 * control, the end of the intro.
 */
abstract class BaseIntroFragment(@LayoutRes layoutRes: Int, val pageKind: Int) : Fragment(layoutRes) {
    abstract val binding: ViewBinding

    abstract val introType: ScreenName

    /** The introduction page, 1 to 3, that this page shows or comes before. */
    abstract val introductionPosition: Int

    abstract fun getViewModel(): HomeViewModel

    private val singletonComponent
        get() = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

    val analyticsManager: AnalyticsManager by lazy { singletonComponent.analyticsManagerProvider.get() }

    val adManager: AdManager by lazy { singletonComponent.adManagerProvider.get() }

    val remoteConfig: RemoteConfigRepositoryImpl by lazy {
        singletonComponent.remoteConfigRepositoryProvider.get() as RemoteConfigRepositoryImpl
    }

    var getStartLogged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::consumeInsets)
        loadBackgroundImage()
        view.findViewById<View>(R.id.tv_start)?.setOnClick { dispatchNextPage() }
        observeAdState()
        loadAd()
    }

    open fun observeAdState() {}

    open fun loadBackgroundImage() {}

    /** Whether the page waits for its ad before it is shown; no intro page does. */
    open fun isAdRequired(): Boolean = false

    open fun consumeInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    abstract fun loadAd()

    abstract fun showAd()

    /**
     * The start control: logs the get-start events once, then shows the pass-intro ad; the activity
     * leaves the intro when that ad ends, or fails, as it does here with no ad network.
     */
    fun dispatchNextPage() {
        if (!getStartLogged) {
            getStartLogged = true
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_get_start")
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_get_start_manual")
        }
        adManager.showAd(requireActivity(), "pass_intro")
    }
}
