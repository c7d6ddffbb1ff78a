package ads

import adplace.AdConfig
import adplaces.AdUnit
import adplaces.BannerCollapsibleConfig
import adstate.AdHidden
import adstate.AdIdle
import adstate.AdPlaceConfig
import adstate.BannerLoaded
import adstate.BannerUiResource
import adstate.FullscreenAdResource
import adstate.FullscreenAdState
import adstate.FullscreenUiResource
import android.app.Activity
import android.content.Context
import app.config.MediaAspectRatio
import app.config.NativeAdPlace
import app.session.AppOpenItem
import app.session.BannerItem
import app.session.ControllerBase
import app.session.InterstitialItem
import app.session.NativeItem
import com.applovin.sdk.AppLovinPrivacySettings
import com.elnetra.featurefirst.splash.SplashActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.mbridge.msdk.out.MBridgeSDKFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepository
import tracking.FacebookTracker

/**
 * Loads and shows the app's interstitial, splash and bottom ads. No ad network is linked, so every
 * load reports failure and nothing is shown.
 */
class AdManager @Inject constructor(val context: Context, val remoteConfig: RemoteConfigRepository) {
    var shown = false

    val initState = MutableStateFlow(false)
    val splashLoadState = MutableSharedFlow<SplashAdEvent>(extraBufferCapacity = 4)
    val adClosedState = MutableStateFlow(false)
    val showFailedState = MutableStateFlow(false)

    private val adFlowStates = mutableMapOf<String, AdFlowState>()

    // region splash
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lateinit var consentInformation: ConsentInformation

    /** The consent request's state: under way, or failed (no connection). */
    val adsState = MutableStateFlow<AdEvent>(AdEvent.Loading)
    val initialized = AtomicBoolean(false)

    /** Ids of the splash ads the user clicked. */
    val adClicks = MutableSharedFlow<String>(extraBufferCapacity = 1)
    var adShown = false

    /** Asks for consent; the ad SDK starts once the consent form is dismissed. */
    fun initialize(activity: SplashActivity) {
        scope.launch { consentFlowCoroutine(activity) }
    }

    /** Starts the ad SDK once; a later call only reports it started. */
    suspend fun initialize(consentGathered: Boolean) {
        if (initialized.getAndSet(true)) {
            initState.emit(true)
            return
        }
        initializeSdk()
    }

    /** Consent and privacy settings go to the mediation SDKs, then MobileAds starts. */
    fun initializeSdk() {
        try {
            val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
            mBridgeSDK.setConsentStatus(context, 1)
            AppLovinPrivacySettings.setHasUserConsent(true, context)
            AppLovinPrivacySettings.setDoNotSell(true, context)
            MobileAds.initialize(context, SdkInitListener(this, mBridgeSDK))
            MobileAds.setAppVolume(0.5f)
        } catch (e: Exception) {
            scope.launch { configWaitLambda(this@AdManager)() }
        }
    }

    // region reopen
    @JvmField var isInBackground = false

    /** No full-screen ad is ever shown. */
    fun isAdShowing(): Boolean = false
    // endregion reopen

    /** No ad has been shown, so no place has reached its cap. */
    fun isCapped(adId: String): Boolean = false

    /** Nothing is loaded, so the show ends at once, not shown. */
    fun showAd(activity: Activity, adId: String, isSplash: Boolean) {
        splashLoadState.tryEmit(SplashAdResult(adId, false))
    }
    // endregion splash

    fun cleanupTimeout() {
        adFlowStates.clear()
    }

    fun clearAds() {
        adFlowStates.clear()
    }

    fun getAdFlowState(adId: String): AdFlowState = adFlowStates.getOrPut(adId) { AdFlowState() }

    fun loadSplash(activity: Activity, adId: String, isSplash: Boolean) {
        getAdFlowState(adId).loaded = false
        splashLoadState.tryEmit(SplashAdFailed(adId))
    }

    fun showSplash(activity: Activity, adId: String) {
        showFailedState.value = true
    }

    // region inter
    private val interstitials = mutableMapOf<String, InterstitialItem>()

    private fun interstitialItem(adId: String) =
        interstitials.getOrPut(adId) { InterstitialItem(InterstitialItem.AdPlace(adId)) }

    /** Asks the SDK for the place's interstitial, unless one is loaded or on its way. */
    fun loadInterstitial(activity: Activity, adId: String) {
        val item = interstitialItem(adId)
        if (item.isLoading || item.interstitialAd != null) return
        item.isLoading = true
        InterstitialAd.load(activity, item.adPlace.adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(item, this, activity))
    }

    /**
     * Shows the place's interstitial, loading it first when none is loaded; with no fill the place
     * reports a finished failure, carrying [result], and the screen goes on.
     */
    private fun showInterstitial(activity: Activity, adId: String, result: Int?) {
        val item = interstitialItem(adId)
        item.result = result
        item.pendingShow = true
        if (item.interstitialAd != null) onInterstitialLoaded(activity, item) else loadInterstitial(activity, adId)
    }

    fun onInterstitialLoaded(activity: Activity, item: InterstitialItem) {
        item.isLoading = false
        getAdFlowState(item.adPlace.adUnitId).loaded = true
        val ad = item.interstitialAd
        if (item.pendingShow && ad != null) {
            item.pendingShow = false
            item.interstitialAd = null
            ad.show(activity)
        }
    }

    fun onInterstitialLoadFailed(activity: Activity, item: InterstitialItem, error: LoadAdError) {
        item.isLoading = false
        getAdFlowState(item.adPlace.adUnitId).loaded = false
        if (item.pendingShow) {
            item.pendingShow = false
            adEvents.tryEmit(FullscreenAdResource(item.adPlace.adUnitId, FullscreenAdState.Failed, true, item.result))
        }
    }

    /** Ad revenue is reported nowhere: no ad network is linked. */
    fun onPaidEvent(ad: InterstitialAd, adValue: AdValue) {
    }
    // endregion inter

    /** Shows the placement's banner once loaded, asking for it when none is loaded or on its way. */
    fun showBottomAd(activity: Activity, placement: String) {
        val item = bannerItem(placement)
        item.autoShow = true
        if (item.isAdLoaded) scope.launch { showBanner(item) } else loadBanner(activity, placement)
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
     * Shows the interstitial of [placeName]. With no fill the place reports its ad finished and the
     * screen goes on as it does when no ad comes.
     */
    fun show(activity: Activity, placeName: String) = showInterstitial(activity, placeName, null)
    // endregion uninst

    // region main
    /** Asks the SDK for the placement's banner, unless one is loaded or on its way. */
    fun loadBanner(activity: Activity, placement: String) {
        val item = bannerItem(placement)
        if (!item.loaded && !item.isAdLoaded) loadBanner(activity, item)
    }

    /**
     * Shows the placement's interstitial; with no fill it reports a finished failure and the screen
     * goes on. Its result is the Int the screens' back handlers read.
     */
    fun showFullScreenAd(activity: Activity, placement: String) = showInterstitial(activity, placement, 0)
    val isCountingDown = MutableStateFlow(false)
    // endregion main

    // region creB
    fun loadNative(activity: Activity, placement: String) = loadNativeAd(activity, placement)
    // endregion creB

    // region native
    private val natives = mutableMapOf<String, NativeItem>()

    /** Asks the SDK for the place's native ad; its slot stays hidden until one comes. */
    fun loadNativeAd(activity: Activity, placeName: String) {
        val item = natives.getOrPut(placeName) { NativeItem(placeName, NativeAdPlace(placeName, MediaAspectRatio.Any)) }
        scope.launch { loadNative(activity, item) }
    }

    /** A native ad is asked for only while the item has none. */
    fun prepareNative(activity: Activity, item: NativeItem): Boolean = item.nativeAd == null && !activity.isFinishing

    suspend fun loadNative(activity: Activity, item: NativeItem) {
        item.load()
        nativeAdLoadLambda(item, this, activity)()
    }

    /** The request carries nothing that the SDK stand-in reads. */
    fun buildAdRequest(collapsible: String?, isNative: Boolean, withExtras: Boolean): AdRequest = AdRequest.Builder().build()

    fun onNativeAdLoaded(activity: Activity, item: NativeItem, nativeAd: NativeAd) {
        item.loaded = false
        item.nativeAd = nativeAd
        getAdFlowState(item.id).loaded = true
    }

    fun onNativeAdFailedToLoad(adUnitId: String, id: String) {
        getAdFlowState(id).loaded = false
    }
    // endregion native

    // region banner
    /** The banner places asked for, by placement. */
    private val banners = mutableMapOf<String, BannerItem>()

    /** The item whose ad is shown for each ad unit. */
    val map = mutableMapOf<String, ControllerBase>()
    val tracker = FacebookTracker(context)
    var collapsibleClosedAt = 0L

    private fun bannerItem(placement: String) = banners.getOrPut(placement) { BannerItem(BannerCollapsibleConfig(placement)) }

    /** The place's ad unit to load from. */
    fun resolveUnit(place: AdConfig): AdUnit = place.currentUnit()

    /** A banner view for the item's unit goes to the SDK; BannerAdListener takes its answer. */
    fun loadBanner(activity: Activity, item: BannerItem) {
        val adView = AdView(activity)
        adView.adUnitId = resolveUnit(item.config).unitId()
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = BannerAdListener(activity, this, item)
        item.adView?.destroy()
        item.adView = adView
        item.load()
        adView.loadAd(buildAdRequest(item.adPlace.collapsible, false, true))
    }

    fun showBanner(item: BannerItem) {
        map[resolveUnit(item.config).unitId()] = item
        item.show(item.config)
        adState.value = BannerLoaded(0, AdPlaceConfig(item.adPlace.name))
    }

    /** The place's slot is hidden: no ad came. */
    fun notifyLoadFailed(item: ControllerBase) {
        getAdFlowState(item.config.name).loaded = false
        adState.value = AdHidden(item.config.name, 0)
    }

    fun notifyLoadFailed(item: AppOpenItem) {
        getAdFlowState(item.config.name).loaded = false
    }

    fun logClick(adId: String) {
        adClicks.tryEmit(adId)
    }
    // endregion banner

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

    /** With no fill the show ends failed, and the screen goes on. */
    fun showAd(activity: Activity, adPlaceName: String) = showInterstitial(activity, adPlaceName, null)
    // endregion intro
    // region lang
    /** Whether the loading screen before a full-screen ad, and the ad itself, are showing; neither ever is. */
    val showLoadingState = MutableStateFlow(false)
    val fullScreenAdState = MutableStateFlow(false)
    // endregion lang
}

// region lang
/** The native ad places of the language screens, asked of the ad SDK; with no fill a place never gets an ad. */
fun AdManager.preloadAdForPlace(activity: Activity, placeName: String, index: Int = 0) = loadNativeAd(activity, placeName)

fun AdManager.registerAlwaysLoadAdPlace(activity: Activity, placeName: String, isDebug: Boolean = false) =
    preloadAdForPlace(activity, placeName)

fun AdManager.registerDelayedAdPlace(activity: Activity, placeName: String) = showBottomAd(activity, placeName)

fun AdManager.releaseAdPlace(activity: Activity, placeName: String, destroy: Boolean) = hideAd(activity, placeName, destroy)

fun AdManager.getNativeAd(placeName: String): BannerUiResource? = null
// endregion lang
