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

    /** No ad can show, so the placement reports a finished failure at once and the screen goes on. */
    fun showFullScreenAd(activity: Activity, placement: String) {
        adEvents.tryEmit(FullscreenAdResource(placement, FullscreenAdState.Failed, true, null))
    }
    val isCountingDown = MutableStateFlow(false)
    // endregion main

    class AdFlowState {
        var loaded = false

        fun hasAd(): Boolean = loaded
    }
}
