/*
 * Fetches remote configuration in two concurrent waves and writes the results into fields of a
 * shared RemoteConfigRepository. The first wave loads five kinds of profile data in parallel. Its
 * profile-type result feeds every section load of the second wave, and the screen-event and ad-id
 * results also feed the four ad-place loads. Callers should read the repository fields only after
 * load returns.
 */
package app.remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Holds no state of its own: every load and every stored value goes through the repository passed
 * as result.
 */
internal class ProfileDataLoader(private val result: RemoteConfigRepository) {
    /**
     * Declared as a CoroutineScope extension, so each async child runs as a child of the caller's
     * scope and must be called from inside one.
     */
    suspend fun CoroutineScope.load() {
        // All five profile loads start before any await, so this wave takes about as long as its
        // slowest load rather than the sum of all five.
        val multiProfileData = async { result.loadProfileData(ProfileTypeAd.PROFILE_TYPE) }
        val screenEventDeferred = async { result.loadProfileData(ProfileTypeAd.SCREEN_EVENT) }
        val adIdDeferred = async { result.loadProfileData(ProfileTypeAd.AD_ID) }
        val adsIdGmaDeferred = async { result.loadProfileData(ProfileTypeAd.ADS_ID_GMA) }
        val preventClickAdDeferred = async { result.loadProfileData(ProfileTypeAd.PREVENT_CLICK_AD) }
        val loadProfileType = multiProfileData.await()
        val loadOrAwait = screenEventDeferred.await()
        val loadPlaceAdIdConfigResult = adIdDeferred.await()
        // This result is not stored, but awaiting it still makes the wave wait for it and rethrows
        // any failure here.
        adsIdGmaDeferred.await()
        // Assigned before the second wave starts, so this field is already set while the section
        // loads run.
        this@ProfileDataLoader.result.preventAdClickConfig = preventClickAdDeferred.await()
        // The remaining sections depend on the profile data loaded above.
        val rawAppConfigDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.CAIE) }
        val iapConfigDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.IAP_PRODUCT) }
        val bannerAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.BANNER_ADS) }
        val nativeAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.NATIVE_ADS) }
        val appOpenAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.APP_OPEN_ADS) }
        val interstitialAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.INTERSTITIAL_ADS) }
        val rewardedInterstitialAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.REWARDED_INTERSTITIAL_ADS) }
        val rewardedAdsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.REWARDED_ADS) }
        val scheduleDailyDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.SCHEDULE_DAILY) }
        val splashScreenDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.SPLASH_SCREEN) }
        val languageScreenDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.LANGUAGE_SCREEN) }
        val introductionScreenDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.INTRODUCTION_SCREEN) }
        val settingsDeferred = async { result.loadRemoteSection(loadProfileType, ProfileTypeAd.SETTINGS) }
        // The ad-place loads use the overload taking three profile results, so they depend on the
        // screen-event and ad-id values from the first wave.
        val adPlacesAppOpenDeferred = async { result.loadRemoteSection(loadProfileType, loadOrAwait, loadPlaceAdIdConfigResult, ProfileTypeAd.ADPLACE_APP_OPEN) }
        val adPlacesBannerDeferred = async { result.loadRemoteSection(loadProfileType, loadOrAwait, loadPlaceAdIdConfigResult, ProfileTypeAd.ADPLACE_BANNER) }
        val adPlacesNativeDeferred = async { result.loadRemoteSection(loadProfileType, loadOrAwait, loadPlaceAdIdConfigResult, ProfileTypeAd.ADPLACE_NATIVE) }
        val adPlacesFullscreenDeferred = async { result.loadRemoteSection(loadProfileType, loadOrAwait, loadPlaceAdIdConfigResult, ProfileTypeAd.ADPLACE_FULLSCREEN) }
        // Fields are assigned one at a time in this order. If an await throws, the fields assigned
        // before it keep their new values and the rest keep their old ones.
        this@ProfileDataLoader.result.rawAppConfig = rawAppConfigDeferred.await()
        this@ProfileDataLoader.result.iapConfig = iapConfigDeferred.await()
        this@ProfileDataLoader.result.bannerAdsConfig = bannerAdsDeferred.await()
        this@ProfileDataLoader.result.nativeAdsConfig = nativeAdsDeferred.await()
        this@ProfileDataLoader.result.appOpenAdsConfig = appOpenAdsDeferred.await()
        this@ProfileDataLoader.result.interstitialAdsConfig = interstitialAdsDeferred.await()
        this@ProfileDataLoader.result.rewardedInterstitialAdsConfig = rewardedInterstitialAdsDeferred.await()
        this@ProfileDataLoader.result.rewardedAdsConfig = rewardedAdsDeferred.await()
        this@ProfileDataLoader.result.scheduleDailyConfig = scheduleDailyDeferred.await()
        this@ProfileDataLoader.result.splashScreenConfig = splashScreenDeferred.await()
        this@ProfileDataLoader.result.languageScreenConfig = languageScreenDeferred.await()
        this@ProfileDataLoader.result.introductionScreenConfig = introductionScreenDeferred.await()
        // Like the ADS_ID_GMA load, this section is awaited only so that it completes and any
        // failure surfaces; its value is discarded.
        settingsDeferred.await()
        this@ProfileDataLoader.result.adPlacesAppOpenCache = adPlacesAppOpenDeferred.await()
        this@ProfileDataLoader.result.adPlacesBannerCache = adPlacesBannerDeferred.await()
        this@ProfileDataLoader.result.adPlacesNativeCache = adPlacesNativeDeferred.await()
        this@ProfileDataLoader.result.adPlacesFullscreenCache = adPlacesFullscreenDeferred.await()
    }
}
