package remoteconfig

import adconfig.InterstitialAdsConfig
import ads.config.AdFrequencyConfig
import ads.config.NativeAdStyle
import adplace.AdConfig
import app.tier.SubscriptionTier
import config.ChangePositionConfig
import app.remoteconfig.FetchStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's remote config, resolved into typed configs; with no server, the app's own defaults
 * apply.
 */
interface RemoteConfigRepository {
    /** True once a fetch has ended, whether it brought new values or failed. */
    val configLoaded: StateFlow<Boolean>

    // region splash
    /** The fetch's progress: started, timed out, completed. */
    val configLoadingState: SharedFlow<FetchStatus>

    fun getScheduleDailyConfig(countryTier: SubscriptionTier): schedule.ScheduleDailyConfig

    fun getAppOpenAdsConfig(): adconfig.AppOpenAdsConfig
    // endregion splash

    /** Names of the ad places whose config changed. */
    val adPlaceEvents: Flow<String>

    fun getAppRawConfig(): ChangePositionConfig

    fun getAdPlaceByName(adPlaceName: String): AdConfig

    fun getCountryTier(): SubscriptionTier

    fun getSplashScreenConfig(): AdFrequencyConfig

    fun getLanguageScreenConfig(): NativeAdStyle

    fun getInterstitialAdsConfig(): InterstitialAdsConfig

    fun checkUpdateConfig()

    fun fetchAndActivate()

    // region frag
    fun displayConfig(): DisplayConfig = DisplayConfig()
    // endregion frag
}

/** The fetch has ended, whether it brought new values or failed (the defaults then stay). */
class FetchCompleted : FetchStatus()

// region frag
/** How screens and dialogs lay out against the system bars. */
class DisplayConfig(val edgeToEdgeEnabled: Boolean = false)
// endregion frag
