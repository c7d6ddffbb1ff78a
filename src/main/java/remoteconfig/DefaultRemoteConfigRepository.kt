package remoteconfig

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Serves the app's own defaults: there is no config server, so each fetch ends with them.
 */
class DefaultRemoteConfigRepository @Inject constructor() : RemoteConfigRepository {
    override val configLoaded = MutableStateFlow(false)

    override val adPlaceEvents = MutableSharedFlow<String>()

    private val rawConfig = AppRawConfig()

    override fun getAppRawConfig() = rawConfig

    override fun getInterstitialAdsConfig() = InterstitialConfig()

    override fun getLanguageScreenConfig() = LanguageScreenConfig()

    override fun checkUpdateConfig() {
    }

    override fun fetchAndActivate() {
        configLoaded.value = true
    }
}
