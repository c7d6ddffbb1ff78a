package remoteconfig

import adconfig.AdType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's remote config; with no server, the app's own defaults apply.
 */
interface RemoteConfigRepository {
    val configLoaded: StateFlow<Boolean>

    val adPlaceEvents: Flow<String>

    fun getAppRawConfig(): AppRawConfig

    fun getInterstitialAdsConfig(): InterstitialConfig

    fun getLanguageScreenConfig(): LanguageScreenConfig

    fun checkUpdateConfig()

    fun fetchAndActivate()

    // region frag
    fun displayConfig(): DisplayConfig = DisplayConfig()
    // endregion frag
}

/**
 * The splash timing, in seconds, and the ad places of the splash.
 */
class AppRawConfig(
    val interval: Long = 30L,
    val firstOpenInterval: Long = 5L,
    val timeout: Long = 10L,
    val maxWait: Long = 5L,
    val cooldown: Long = 5L,
    val enabled: Boolean = false,
    val adPlace: AdType = AdType.NONE,
    val defaultAdPlace: AdType = AdType.NONE,
    val crashHandlerEnabled: Boolean = false,
    val restartAfterBackground: Boolean = false,
    val backgroundRestartDelay: Long = 0L,
)

class InterstitialConfig(val timeInterval: Long = 30L)

class LanguageScreenConfig(val enabled: Boolean = true)

// region frag
/** How screens and dialogs lay out against the system bars. */
class DisplayConfig(val edgeToEdgeEnabled: Boolean = false)
// endregion frag
