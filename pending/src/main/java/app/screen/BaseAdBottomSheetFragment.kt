/*
 * Provides a base for bottom-sheet dialog fragments that host ads. When its view is created, it
 * applies the cancel settings, a landscape width, optional edge-to-edge insets and a back-press
 * callback. It then calls the subclass's initViews and starts observeFlows. onStart expands the
 * sheet and onStop asks the subclass to pause ads. refreshBannerAd routes ad states from
 * AdsManager into a container only when their unit key matches. Dependencies come from Dagger Lazy
 * providers wrapped in Kotlin lazy, so each is resolved on first use and must be injected before
 * any getter runs.
 */
package app.screen

import ads.AdHidden
import ads.AdIdle
import ads.AdUiResource
import ads.AdsManager
import ads.BannerAdLoaded
import ads.BannerAdResult
import ads.NativeAdLoaded
import ads.NativeAdResult
import analytics.AnalyticsManager
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import backpress.SheetBackPressedCallback
import callbacks.WindowInsetsCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import common.cleanupResources
import common.width
import app.resources.NetworkMonitor
import core.R
import dagger.Lazy
import extensions.edgeToEdge
import extensions.observeNotNull
import javax.inject.Inject
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository
import util.threading.ThreadPools
import dialogs.gone
import dialogs.shown

abstract class BaseAdBottomSheetFragment(layout: Int) : BottomSheetDialogFragment(layout) {

    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>

    @Inject
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkMonitor>

    @Inject
    lateinit var appExecutorsLazy: Lazy<ThreadPools>

    /**
     * Each holder calls Lazy.get() once, on first access, and caches the result. Reading one
     * before injection throws UninitializedPropertyAccessException from the lateinit field.
     */
    private val appPreferencesHolder = lazy {
        appPreferencesLazy.get()
    }

    private val remoteConfigRepositoryHolder = lazy {
        remoteConfigRepositoryLazy.get()
    }

    private val adsManagerHolder = lazy {
        adsManagerLazy.get()
    }

    private val analyticsManagerHolder = lazy {
        analyticsManagerLazy.get()
    }

    private val networkConnectionHolder = lazy {
        networkConnectionManagerLazy.get()
    }

    private val appExecutorsHolder = lazy {
        appExecutorsLazy.get()
    }

    /**
     * Evaluated once, on its first read in onViewCreated, so later remote config changes do not
     * affect this fragment instance.
     */
    private val edgeToEdge = lazy {
        remoteConfigRepository.displayConfig().edgeToEdgeEnabled
    }

    val remoteConfigRepository: RemoteConfigRepository
        get() = remoteConfigRepositoryHolder.value as RemoteConfigRepository

    val adsManager: AdsManager
        get() = adsManagerHolder.value as AdsManager

    val networkConnectionManager: NetworkMonitor
        get() = networkConnectionHolder.value as NetworkMonitor

    abstract val binding: ViewBinding

    /**
     * backPressEnabled, cancelable and canceledOnTouchOutside are read only in onViewCreated, so
     * overrides must be ready by then.
     */
    open val backPressEnabled = true

    open val cancelable = true

    private val backPressedCallback = SheetBackPressedCallback(2, this)

    open val canceledOnTouchOutside = true

    var enabled = true

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The superclass builds a BottomSheetDialog, so this cast holds. The method is final, so
        // subclasses cannot swap in another dialog type.
        return dialog as BottomSheetDialog
    }

    override fun onDestroyView() {
        // After the superclass tears down the view, the binding root is cleaned up. The root must
        // be a ViewGroup, or the cast throws.
        super.onDestroyView()
        (binding.root as ViewGroup).cleanupResources()
    }

    final override fun onStart() {
        // DialogFragment shows its dialog in super.onStart, so returning early here hides the
        // sheet again.
        super.onStart()
        if (!isAdded) { dialog?.hide(); return } // don't open the dialog if fragment has been detached
        // A finishing or destroyed activity gets the same treatment, so the sheet is not left
        // showing over a closing screen.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) { dialog?.hide(); return }
        // The fragment view sits inside the Material bottom-sheet frame, whose behavior is looked
        // up here. BottomSheetBehavior.from throws if that parent has no BottomSheetBehavior.
        val sheetContainer = requireView().parent as View
        BottomSheetBehavior.from(sheetContainer).also {
            // Setting STATE_EXPANDED on every start opens the sheet fully instead of at its peek
            // height.
            it.state = BottomSheetBehavior.STATE_EXPANDED
            // In landscape the sheet is capped at three quarters of the activity width, truncated.
            // For example, a width of 2400 gives a maxWidth of 1800.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.maxWidth = (requireActivity().width * 0.75F).toInt()
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        // Runs after the superclass stop, so subclasses pause their ads whenever the fragment
        // stops.
        pauseAds()
    }

    abstract fun initViews()

    abstract fun setupObservers()

    abstract fun pauseAds()

    /**
     * @param bannerAdContainer container that shows the ad
     * @param adState           is obtained from AdsManager
     * @param key               ad unit key the state has to match
     */
    fun refreshBannerAd(
        bannerAdContainer: BannerNativeContainerLayout,
        adState: AdUiResource,
        key: String,
    ) {
        // A state changes the container only when its key matches. Banner variants compare
        // adUnitKey, native variants compare adUnitKey2, and AdHidden compares its own key.
        // Unmatched states and AdIdle leave the container as it is.
        when (adState) {
            is BannerAdLoaded -> if (adState.adInformation.adUnitKey == key) {
                // Loaded states only size and reveal the container.
                bannerAdContainer.setAdSize(adState.adInformation)
                bannerAdContainer.apply { shown() }
            }

            is NativeAdLoaded -> if (adState.adInformation.adUnitKey2 == key) {
                bannerAdContainer.apply {
                    setAdSize(adState.adInformation)
                    shown()
                }
            }

            is AdHidden -> if (adState.key == key) {
                bannerAdContainer.apply { gone() }
            }

            is BannerAdResult -> {
                if (adState.adInformation.adUnitKey == key) {
                    // Result states first hand the ad to AdsManager, then reveal the container and
                    // push the result into it.
                    adsManager.displayFBBannerAd(adState.adInformation, adState.ad)
                    bannerAdContainer.apply { shown() }
                    bannerAdContainer.pushAdsResultFacebook(adState)
                }
            }

            is NativeAdResult -> {
                if (adState.adInformation.adUnitKey2 == key) {
                    adsManager.displayFBBannerAd(adState.adInformation, adState.ad)
                    bannerAdContainer.apply { shown() }
                    bannerAdContainer.pushNativeAdsResult(adState)
                }
            }

            is AdIdle -> Unit
        }
    }

    /**
     * Collects the ads and network flows; called from [onViewCreated].
     */
    open fun observeFlows() {
        // The ads flow is collected from the STARTED state onward, and the network flow only while
        // RESUMED.
        observeNotNull(adsManager.openAds, Lifecycle.State.STARTED, BottomSheetCallbackFunction(this, 1))
        observeNotNull(networkConnectionManager.networkFlow, Lifecycle.State.RESUMED, BottomSheetCallbackFunction(this, 0))
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cancel behavior is taken from the open properties once per view creation.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        isCancelable = cancelable

        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Applies the same three-quarter landscape rule as onStart, here to the binding root's
            // layout width.
            binding.root.layoutParams.width = (requireActivity().width * 0.75F).toInt()
        }

        // When remote config enables edge-to-edge, an insets listener is attached to the Material
        // container. requestApplyInsets then asks for a fresh dispatch, so the listener runs
        // without waiting for the next inset change. If the window or container is missing, that
        // step is skipped.
        if (edgeToEdge.value as Boolean) {
            requireDialog().edgeToEdge()
            val container = requireDialog().window?.findViewById<FrameLayout>(com.google.android.material.R.id.container)
            if (container != null) {
                ViewCompat.setOnApplyWindowInsetsListener(container, ViewInsetsListener(container, 1))
                container.requestApplyInsets()
            }
        }

        if (backPressEnabled) {
            // The callback is registered against viewLifecycleOwner, so it is removed when the
            // view is destroyed and added again on the next view creation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }

        // This replaces any insets listener already set on the root. initViews is called before
        // observeFlows, so views are set up before collection starts.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsCallback(29, this))
        // Set up views
        initViews()

        // Set up observers
        observeFlows()
    }
}
