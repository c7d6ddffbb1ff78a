package ads

import adstate.AdHidden
import adstate.AdIdle
import adstate.AdPlaceConfig
import adstate.BannerUiResource
import adstate.FullscreenAdResource
import adstate.FullscreenAdState
import adstate.FullscreenUiResource
import android.app.Activity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads and shows the app's interstitial, splash and bottom ads. No ad network is linked, so every
 * load reports failure and nothing is shown.
 */
class AdManager @Inject constructor() {
    var shown = false

    val initState = MutableStateFlow(false)
    val splashLoadState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val adClosedState = MutableStateFlow(false)
    val showFailedState = MutableStateFlow(false)

    private val adFlowStates = mutableMapOf<String, AdFlowState>()

    fun initialize(activity: Activity) {
        initState.value = true
    }

    fun cleanupTimeout() {
        adFlowStates.clear()
    }

    fun clearAds() {
        adFlowStates.clear()
    }

    fun getAdFlowState(adId: String): AdFlowState = adFlowStates.getOrPut(adId) { AdFlowState() }

    fun loadSplash(activity: Activity, adId: String, isSplash: Boolean) {
        getAdFlowState(adId).loaded = false
        splashLoadState.tryEmit(false)
    }

    fun showSplash(activity: Activity, adId: String) {
        showFailedState.value = true
    }

    fun loadInterstitial(activity: Activity, adId: String) {
        getAdFlowState(adId).loaded = false
    }

    fun showBottomAd(activity: Activity, placement: String) {
    }

    fun hideAd(activity: Activity, placement: String, destroy: Boolean) {
    }

    var hasShownFullscreenAd = false

    val adState = MutableStateFlow<BannerUiResource>(AdIdle)
    val adEvents = MutableSharedFlow<FullscreenUiResource>(extraBufferCapacity = 1)

    fun requestLoadBanner(config: AdPlaceConfig, position: Int) {
        adState.value = AdHidden(config.adPlaceName, position)
    }

    // region frag
    /** The ad slots a screen has shown, by place name and screen position. */
    val shownAds = mutableSetOf<Pair<String?, Int>>()

    fun markAdShown(config: AdPlaceConfig, position: Int) {
        shownAds.add(config.adPlaceName to position)
    }
    // endregion frag
    // region uninst
    /**
     * Shows the interstitial of [placeName]. None is ever loaded, so the place reports its ad
     * finished at once and the screen goes on as it does when no ad comes.
     */
    fun show(activity: Activity, placeName: String) {
        adEvents.tryEmit(adstate.FullscreenAdResource(placeName, adstate.FullscreenAdState.Failed, true, null))
    }
    // endregion uninst

    // region main
    fun loadBanner(activity: Activity, placement: String) {
    }

    /**
     * No ad can show, so the placement reports a finished failure at once and the screen goes on;
     * its result is the Int the screens' back handlers read.
     */
    fun showFullScreenAd(activity: Activity, placement: String) {
        adEvents.tryEmit(FullscreenAdResource(placement, FullscreenAdState.Failed, true, 0))
    }
    val isCountingDown = MutableStateFlow(false)
    // endregion main

    // region creB
    fun loadNative(activity: Activity, placement: String) {
    }
    // endregion creB

    class AdFlowState {
        var loaded = false

        fun hasAd(): Boolean = loaded
    }

    // region intro
    /** Names of the ad places whose ad changed; no ad ever loads, so none is sent. */
    val placeChanges = MutableSharedFlow<String>()

    /** Whether a page's bottom native ad is loaded; none ever is. */
    val adLoadedState = MutableStateFlow(false)

    fun preloadAd(activity: Activity, adPlaceName: String) {
        getAdFlowState(adPlaceName).loaded = false
    }

    /** No place is turned off here: each simply loads nothing. */
    fun isPlaceDisabled(adPlaceName: String): Boolean = false

    /** Nothing loads, so the place's slot at [introductionPosition] is reported hidden. */
    fun loadBannerNative(activity: Activity, adPlaceName: String, introductionPosition: Int) {
        adState.value = AdHidden(adPlaceName, introductionPosition)
    }

    fun showBannerNative(activity: Activity, adPlaceName: String, isReload: Boolean, introductionPosition: Int) {
    }

    /** No full-screen ad is loaded, so the show ends at once, failed, and the screen goes on. */
    fun showAd(activity: Activity, adPlaceName: String) {
        adEvents.tryEmit(FullscreenAdResource(adPlaceName, FullscreenAdState.Failed, true, null))
    }
    // endregion intro
    // region lang
    /** Whether the loading screen before a full-screen ad, and the ad itself, are showing; neither ever is. */
    val showLoadingState = MutableStateFlow(false)
    val fullScreenAdState = MutableStateFlow(false)
    // endregion lang
}

// region lang
/** The native ad places of the language screens; no ad network is linked, so a place never gets an ad. */
fun AdManager.preloadAdForPlace(activity: Activity, placeName: String, index: Int = 0) {
    getAdFlowState(placeName).loaded = false
}

fun AdManager.registerAlwaysLoadAdPlace(activity: Activity, placeName: String, isDebug: Boolean = false) =
    preloadAdForPlace(activity, placeName)

fun AdManager.registerDelayedAdPlace(activity: Activity, placeName: String) = showBottomAd(activity, placeName)

fun AdManager.releaseAdPlace(activity: Activity, placeName: String, destroy: Boolean) = hideAd(activity, placeName, destroy)

fun AdManager.getNativeAd(placeName: String): BannerUiResource? = null
// endregion lang
