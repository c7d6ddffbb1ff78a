/*
 * Turns Firebase Remote Config values into typed settings for each ad format, app behaviour,
 * in-app purchase prompts, daily notifications and the splash, language and introduction screens.
 * Each parse method decodes one JSON model through getConfigModel and fills every field from the
 * model's top level, using a hard-coded fallback where the value is null. It then picks one
 * override block and lets that block's non-null fields replace the top-level ones. The block is
 * the model property named after the device's country code if there is one, otherwise the tier1,
 * tier2 or tier3 block chosen by the SubscriptionTier. The matching get method returns its field
 * when that field is non-null, and otherwise parses using getCountryTier. On the loading side,
 * fetchAndActivate waits for the defaults and then runs the fetch in coroutineScope, and
 * onFetchComplete marks configLoaded and calls finishFetch.
 */
package remoteconfig

import android.content.Context
import android.graphics.Color
import android.util.Log

import androidx.core.os.LocaleListCompat

import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.elnetra.base.config.remote.model.configads.ConfigAdsModel
import com.elnetra.base.config.remote.model.configads.ConfigPreventAdClickModel
import com.elnetra.base.config.remote.model.configapp.ConfigAppModel
import com.elnetra.base.config.remote.model.configscheduledaily.ConfigScheduleDailyModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenIntroductionModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenLanguageModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenSplashModel
import com.elnetra.base.config.remote.model.iap.BellaTixModel

import adconfig.AppOpenAdsConfig
import adconfig.BannerAdsConfig
import adconfig.InterstitialAdsConfig
import adconfig.NativeAdsConfig
import adconfig.PreventAdClickConfig
import adconfig.RewardedAdsConfig
import adconfig.RewardedInterstitialAdsConfig
import adplace.AdConfig
import adconfig.AdType
import adplace.ButtonStyle
import adplace.EmptyAdPlace
import app.country.policy.FetchPolicyProvider
import app.country.policy.BackoffPolicyProvider
import app.config.tiers.ListConfigHolder
import app.country.policy.NoPreventAdClickConfigHolder
import app.country.policy.PollPolicyProvider
import app.country.policy.SyncPolicyProvider
import app.country.policy.ThrottlePolicyProvider
import analytics.AnalyticsManager
import bh.AppConfig
import config.ChangePositionConfig
import bellatix.BellaTix
import configservice.RemoteConfigKeys
import configservice.RemoteConfigService
import app.config.AppConfig as IapConfigHolder
import remoteconfig.RemoteConfigRepository
import schedule.ScheduleDailyConfig
import app.region.RegionConfig
import ads.config.AdFrequencyConfig
import ads.config.AdPositionConfig
import ads.config.IconType
import ads.config.NativeAdStyle
import ads.config.PaintStyle
import app.config.tiers.FlagConfigHolder
import app.country.policy.TimeoutPolicyProvider
import app.config.tiers.TimeoutConfigHolder
import app.tier.SubscriptionTier
import util.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.Task
import app.remoteconfig.FetchStatus
import app.remoteconfig.fetchWithTimeout
import app.remoteconfig.finishFetch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import javax.inject.Inject
import java.util.Locale
import kotlin.reflect.KProperty
import kotlin.reflect.full.memberProperties

/**
 * Implements RemoteConfigRepository. The context is used to look up the country and to build the
 * policy holders, and RemoteConfigService supplies the value store, the JSON adapters, the
 * defaults task and the Firebase Remote Config instance.
 */
class RemoteConfigRepositoryImpl @Inject constructor(
    val applicationContext: Context,
    val analyticsManager: AnalyticsManager,
    val remoteConfigService: RemoteConfigService
) : RemoteConfigRepository {
    /**
     * Becomes true only when both the SDK start-up and consent collection succeeded. launchAdsLoad
     * writes it from a coroutine, so it changes only after that coroutine has run.
     */
    var initialized = false

    /**
     * Coroutines in this scope run on the main thread unless told otherwise. The SupervisorJob
     * means that one failing child, such as a fetch, does not cancel the other children of the
     * scope.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val dispatcherHolder: Mutex = Mutex()
    /**
     * This MutableSharedFlow has no replay and no buffer, so a value emitted while nothing is
     * collecting is not kept for later collectors.
     */
    val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow()
    /**
     * Read-only view of eventChannel, so collectors can receive events but cannot emit them.
     */
    val eventBuffer: SharedFlow<Any> = eventChannel.asSharedFlow()

    /**
     * getCountryTier checks the upper-case country code against these lists. Both lazies yield
     * empty lists here, so no code matches either of them.
     */
    val tier1Countries: Lazy<List<String>> = lazy { emptyList<String>() }
    val tier2Countries: Lazy<List<String>> = lazy { emptyList<String>() }

    /**
     * When non-null, getAppRawConfig returns this object as it is and skips parsing.
     */
    var rawAppConfig: ChangePositionConfig? = null
    var iapConfig: BellaTix? = null
    @JvmField var preventAdClickConfig: PreventAdClickConfig? = null

    /**
     * Per-format ad settings. Each get method returns its field when it is set and parses the
     * store when it is null.
     */
    @JvmField var bannerAdsConfig: BannerAdsConfig? = null
    var nativeAdsConfig: NativeAdsConfig? = null
    @JvmField var appOpenAdsConfig: AppOpenAdsConfig? = null
    @JvmField var interstitialAdsConfig: InterstitialAdsConfig? = null
    @JvmField var rewardedInterstitialAdsConfig: RewardedInterstitialAdsConfig? = null
    @JvmField var rewardedAdsConfig: RewardedAdsConfig? = null

    /**
     * Settings for the splash, language and introduction screens, read by their get methods in the
     * same way as the ad fields.
     */
    @JvmField var splashScreenConfig: AdFrequencyConfig? = null
    @JvmField var languageScreenConfig: NativeAdStyle? = null
    @JvmField var introductionScreenConfig: AdPositionConfig? = null

    var scheduleDailyConfig: ScheduleDailyConfig? = null

    /**
     * Ad placements grouped by format. getAdPlaceByName searches these lists in the order
     * app-open, banner, native, fullscreen.
     */
    var adPlacesAppOpenCache: List<AdConfig>? = null
    var adPlacesBannerCache: List<AdConfig>? = null
    var adPlacesNativeCache: List<AdConfig>? = null
    var adPlacesFullscreenCache: List<AdConfig>? = null

    /**
     * False until onFetchComplete runs. Because it is a StateFlow, a collector that starts late
     * still sees the current value at once.
     */
    override val configLoaded = MutableStateFlow(false)

    /**
     * Has no replay, so an ad-place name emitted before a collector subscribes is not delivered to
     * that collector.
     */
    override val adPlaceEvents = MutableSharedFlow<String>()

    // region splash
    /** Set when the fetch has answered; the fetch's timeout reads it. */
    var isFetchComplete = false
    /**
     * replay = 1 keeps the latest FetchStatus, so a splash screen that subscribes after the status
     * was emitted still receives it.
     */
    val _configLoadingState = MutableSharedFlow<FetchStatus>(replay = 1)
    /**
     * Exposes the same flow under the read-only SharedFlow type, so callers cannot emit into it.
     */
    override val configLoadingState: SharedFlow<FetchStatus> = _configLoadingState

    /** The fetch has answered, with new values or not; the splash is told it has ended. */
    fun onFetchComplete(task: Task<Boolean>) {
        // Set before anything else, so the timeout logic sees that the fetch has answered before
        // finishFetch runs. The task's result is never inspected, so success and failure take the
        // same path.
        isFetchComplete = true
        configLoaded.value = true
        // finishFetch runs in coroutineScope, on the main thread, after this callback has
        // returned.
        coroutineScope.launch { finishFetch() }
    }
    // endregion splash
    private var configUpdateListener: ConfigUpdateListenerRegistration? = null

    /**
     * From the first call on, each config update the server announces is activated.
     */
    override fun checkUpdateConfig() {
        // The null check keeps repeated calls from adding more listeners. Nothing in this class
        // removes the registration.
        if (configUpdateListener == null) {
            configUpdateListener = remoteConfigService.remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Applies the newly fetched values. The parse methods read the store on every
                    // call, so get methods whose field is still null return the new values from
                    // then on.
                    remoteConfigService.remoteConfig.activate()
                }

                // Errors from real-time updates are dropped here, with no logging and no retry.
                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })
        }
    }

    /**
     * The fetch starts once the defaults are in place, and configLoaded turns true when it ends;
     * after a failed fetch the defaults stay in force.
     */
    override fun fetchAndActivate() {
        // addOnCompleteListener fires whether the defaults task succeeds, fails or is cancelled,
        // so the fetch starts even when the defaults could not be loaded.
        remoteConfigService.defaultsLoaded
            .addOnCompleteListener { coroutineScope.launch { fetchWithTimeout() } }
    }

    /**
     * The SDK start-up and consent flags are combined into initialized on Dispatchers.Default. If
     * either flag is false, initialized becomes false.
     */
    fun launchAdsLoad(
        initializeSdkSuccess: Boolean,
        consentCollected: Boolean
    ) {
        coroutineScope.launch(Dispatchers.Default) {
            initialized = initializeSdkSuccess && consentCollected
        }
    }

    // Reads a remote config value of type T; model types are decoded from their JSON string
    private inline fun <reified T : Any> getConfigModel(configKey: RemoteConfigKeys): T? {
        // The when below switches on the reified T. Primitive types are read directly from the
        // store, and any other type is decoded as JSON from the string value.
        val store = remoteConfigService.getStore()
        val jsonAdapterRegistry = remoteConfigService.jsonAdapterRegistry
        val value: Any? = when (T::class) {
            String::class -> store.getString(configKey.key)
            // Int is read as a Long and truncated with toInt. For example, a stored 3000000000
            // becomes -1294967296.
            Int::class -> store.getLong(configKey.key).toInt()
            Boolean::class -> store.getBoolean(configKey.key)
            Float::class -> store.getDouble(configKey.key).toFloat()
            Double::class -> store.getDouble(configKey.key)
            Long::class -> store.getLong(configKey.key)
            else -> try {
                // A blank string gives null without calling the adapter. Any exception from the
                // adapter or from fromJson is caught, so broken JSON also yields null.
                store.getString(configKey.key).takeIf { !it.isBlank() }
                    ?.let { jsonAdapterRegistry.adapter(T::class.java).fromJson(it) }
            } catch (_: Exception) {
                null
            }
        }
        // The safe cast returns null instead of throwing when the value does not have type T.
        return value as? T
    }

    // Returns the nested model stored in the property named after the given country code
    private inline fun <reified T : Any> findCountryModel(model: T, countryCode: String): T? {
        // Kotlin reflection scans T's member properties for one whose name equals the country code
        // exactly, such as "vn". It returns null when no property matches, when the getter returns
        // null, or when the call or the cast to T throws.
        return try {
            val property = T::class.memberProperties
                .firstOrNull { (it as KProperty<*>).name == countryCode } as KProperty<*>?
            property?.getter?.call(model) as T?
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Each call builds one combined list from the four caches and returns the first entry whose
     * name matches. Null caches are logged and skipped. If the same name appears in both the
     * app-open and banner lists, the app-open entry wins. EmptyAdPlace(0) is returned when nothing
     * matches.
     */
    override fun getAdPlaceByName(adPlaceName: String): AdConfig {
        val result = buildList<AdConfig> {
            val appOpen = adPlacesAppOpenCache ?: run {
                Log.e("ALO", "adPlacesAppOpenCache is null")
                null
            }
            val banner = adPlacesBannerCache ?: run {
                Log.e("ALO", "adPlacesBannerCache is null")
                null
            }
            val native = adPlacesNativeCache ?: run {
                Log.e("ALO", "adPlacesNativeCache is null")
                null
            }
            val fullscreen = adPlacesFullscreenCache ?: run {
                Log.e("ALO", "adPlacesFullscreenCache is null")
                null
            }
            appOpen?.let { addAll(it) }
            banner?.let { addAll(it) }
            native?.let { addAll(it) }
            fullscreen?.let { addAll(it) }
        }.firstOrNull { it.name == adPlaceName }
        return result
            ?: EmptyAdPlace(0)
    }

    /**
     * The parsed result is never stored in appOpenAdsConfig. While that field stays null, every
     * call reads the store again, reparses and logs.
     */
    override fun getAppOpenAdsConfig(): AppOpenAdsConfig {
        val default = appOpenAdsConfig
        return if (default != null) {
            default
        } else {
            val config = parseAppOpenAdsConfig(getCountryTier())
            Log.e("ALO", "getConfigAppOpenAds")
            config
        }
    }

    /**
     * A missing or undecodable model returns SyncPolicyProvider.DEFAULT. Example: a null top-level
     * timeInterval falls back to 1, and a country or tier block with timeInterval 5 then gives 5.
     * A top-level maxRetryCount of 2 with a null block value stays 2.
     */
    fun parseAppOpenAdsConfig(countryTier: SubscriptionTier): AppOpenAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.AppOpenAds)
            ?: return SyncPolicyProvider.DEFAULT
        val defaultPolicy = SyncPolicyProvider(applicationContext, countryTier)
        configValue.isWaitLoadToShow
        var timeInterval = configValue.timeInterval ?: 1L
        var maxRetryCount = configValue.maxRetryCount ?: 0
        // filterNotNull removes null entries, so [1, null, 3] becomes [1, 3]. A null list becomes
        // an empty list.
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        // Lower-casing with Locale.ROOT makes the result independent of the device locale, so the
        // code always matches the lower-case property names.
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(defaultPolicy.context).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        // A block named after the country takes precedence over any tier block. If neither exists
        // the result is null and the top-level values stand. The local named tier1 holds whichever
        // block was chosen.
        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        // Only non-null block fields override. A block list of [] still replaces the top-level
        // list, because an empty list is not null.
        tier1?.let {
            it.isWaitLoadToShow
            timeInterval = it.timeInterval ?: timeInterval
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
        }
        // The arguments are positional, so their order has to match the AppOpenAdsConfig
        // constructor. Here maxRetryCount comes before timeInterval.
        return AppOpenAdsConfig(
            maxRetryCount,
            timeInterval,
            timeDisableV3,
            timeDisableV2,
            delayTimesD,
            delayTimesS
        )
    }

    /**
     * Returns bannerAdsConfig when it is set. Otherwise it parses for the current tier on every
     * call, without storing the result.
     */
    fun getBannerAdsConfig(): BannerAdsConfig {
        val default = bannerAdsConfig
        return if (default != null) {
            default
        } else {
            val config = parseBannerAdsConfig(getCountryTier())
            Log.e("ALO", "getConfigBannerAds")
            config
        }
    }

    /**
     * Follows the same top-level, then country, then tier merge as the other ad parsers, and adds
     * bannerCollapsibleTimeInterval with a fallback of 45. A missing model returns
     * PollPolicyProvider.DEFAULT.
     */
    fun parseBannerAdsConfig(countryTier: SubscriptionTier): BannerAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.BannerAds)
            ?: return PollPolicyProvider.DEFAULT

        val defaultPolicy = PollPolicyProvider(applicationContext, countryTier)
        var maxRetryCount = configValue.maxRetryCount ?: 0
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        var bannerCollapsibleTimeInterval = configValue.bannerCollapsibleTimeInterval ?: 45L
        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(defaultPolicy.context).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        tier1?.let {
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
            bannerCollapsibleTimeInterval = it.bannerCollapsibleTimeInterval ?: bannerCollapsibleTimeInterval
        }
        // Positional arguments, so the order must match the BannerAdsConfig constructor.
        return BannerAdsConfig(
            maxRetryCount,
            timeDisableV3,
            timeDisableV2,
            bannerCollapsibleTimeInterval,
            delayTimesD,
            delayTimesS
        )
    }

    /**
     * Returns interstitialAdsConfig when it is set. Otherwise it parses for the current tier on
     * every call.
     */
    override fun getInterstitialAdsConfig(): InterstitialAdsConfig {
        val default = interstitialAdsConfig
        return if (default != null) {
            default
        } else {
            val config = parseInterstitialAdsConfig(getCountryTier())
            Log.e("ALO", "getConfigInterstitialAds")
            config
        }
    }

    /**
     * A missing model returns FetchPolicyProvider.DEFAULT. Here the chosen override block is held
     * in the local tier2 instead of tier1.
     */
    fun parseInterstitialAdsConfig(countryTier: SubscriptionTier): InterstitialAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.InterstitialAds)
            ?: return FetchPolicyProvider.DEFAULT

        val defaultPolicy = FetchPolicyProvider(applicationContext, countryTier)
        // Example of the merge: a top-level maxShowPerSession of null gives 10. A chosen block
        // with maxShowPerSession 3 then gives 3, while a null timePerSession in the block keeps
        // 600.
        var isWaitLoadToShow = configValue.isWaitLoadToShow ?: false
        var maxShowPerSession = configValue.maxShowPerSession ?: 10
        var timePerSession = configValue.timePerSession ?: 600L
        var timeInterval = configValue.timeInterval ?: 37L
        var timeIntervalAfterShowOpenAd = configValue.timeIntervalAfterShowOpenAd ?: 10L
        var maxRetryCount = configValue.maxRetryCount ?: 0
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        val tier1 = configValue.tier1
        var tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(defaultPolicy.context).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        tier2 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        // Each of the ten fields is replaced only when the chosen block holds a non-null value for
        // it.
        tier2?.let {
            isWaitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            maxShowPerSession = it.maxShowPerSession ?: maxShowPerSession
            timePerSession = it.timePerSession ?: timePerSession
            timeInterval = it.timeInterval ?: timeInterval
            timeIntervalAfterShowOpenAd = it.timeIntervalAfterShowOpenAd ?: timeIntervalAfterShowOpenAd
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
        }
        // Ten positional arguments in constructor order. The trailing comma is allowed and has no
        // effect.
        return InterstitialAdsConfig(
            isWaitLoadToShow,
            maxShowPerSession,
            timePerSession,
            timeInterval,
            timeIntervalAfterShowOpenAd,
            maxRetryCount,
            delayTimesD,
            delayTimesS,
            timeDisableV3,
            timeDisableV2,
        )
    }

    /**
     * Parses native-ad settings the same way as the other ad formats, with the chosen block held
     * in tier2. A missing model returns BackoffPolicyProvider.DEFAULT.
     */
    fun parseNativeAdsConfig(countryTier: SubscriptionTier): NativeAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.NativeAds)
            ?: return BackoffPolicyProvider.DEFAULT
        val defaultPolicy = BackoffPolicyProvider(applicationContext, countryTier)
        var maxRetryCount = configValue.maxRetryCount ?: 0
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        val tier1 = configValue.tier1
        var tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val configValueFlowPropertyResolver =
            TimeUtils.getCountryCode(defaultPolicy.context).lowercase(Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        tier2 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        tier2?.let {
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
        }
        return NativeAdsConfig(
            maxRetryCount,
            delayTimesD,
            delayTimesS,
            timeDisableV3,
            timeDisableV2
        )
    }

    /**
     * Returns rewardedAdsConfig when it is set. Otherwise it parses for the current tier on every
     * call.
     */
    fun getRewardedAdsConfig(): RewardedAdsConfig {
        val default = rewardedAdsConfig
        return if (default != null) {
            default
        } else {
            val config = parseRewardedAdsConfig(getCountryTier())
            Log.e("ALO", "getConfigRewardedAds")
            config
        }
    }

    /**
     * Returns rewardedInterstitialAdsConfig when it is set. Otherwise it parses for the current
     * tier on every call.
     */
    fun getRewardedInterstitialAdsConfig(): RewardedInterstitialAdsConfig {
        val default = rewardedInterstitialAdsConfig
        return if (default != null) {
            default
        } else {
            val config = parseRewardedInterstitialAdsConfig(getCountryTier())
            Log.e("ALO", "getConfigRewardedInterstitialAds")
            config
        }
    }

    /**
     * A missing model returns ThrottlePolicyProvider.DEFAULT. isWaitLoadToShow falls back to false
     * and can be overridden by the chosen block.
     */
    fun parseRewardedInterstitialAdsConfig(countryTier: SubscriptionTier): RewardedInterstitialAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.RewardedInterstitialAds)
            ?: return ThrottlePolicyProvider.DEFAULT

        val defaultPolicy = ThrottlePolicyProvider(applicationContext, countryTier)
        var isWaitLoadToShow = configValue.isWaitLoadToShow ?: false
        var maxRetryCount = configValue.maxRetryCount ?: 0
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(defaultPolicy.context).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        tier1?.let {
            isWaitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
        }
        return RewardedInterstitialAdsConfig(
            isWaitLoadToShow,
            maxRetryCount,
            delayTimesD,
            delayTimesS,
            timeDisableV3,
            timeDisableV2
        )
    }

    /**
     * A missing model returns TimeoutPolicyProvider.DEFAULT. The fields and the merge match the
     * rewarded-interstitial parser.
     */
    fun parseRewardedAdsConfig(countryTier: SubscriptionTier): RewardedAdsConfig {
        val configValue = getConfigModel<ConfigAdsModel>(RemoteConfigKeys.RewardedAds)
            ?: return TimeoutPolicyProvider.DEFAULT

        val defaultPolicy = TimeoutPolicyProvider(applicationContext, countryTier)
        var isWaitLoadToShow = configValue.isWaitLoadToShow ?: false
        var maxRetryCount = configValue.maxRetryCount ?: 0
        var delayTimesD = configValue.delayTimesD?.filterNotNull() ?: emptyList()
        var delayTimesS = configValue.delayTimesS?.filterNotNull() ?: emptyList()
        var timeDisableV3 = configValue.timeDisableV3 ?: 60L
        var timeDisableV2 = configValue.timeDisableV2 ?: 30L
        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(defaultPolicy.context).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)
        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        tier1?.let {
            isWaitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            maxRetryCount = it.maxRetryCount ?: maxRetryCount
            delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            timeDisableV2 = it.timeDisableV2 ?: timeDisableV2
        }
        return RewardedAdsConfig(
            isWaitLoadToShow,
            maxRetryCount,
            delayTimesD,
            delayTimesS,
            timeDisableV3,
            timeDisableV2,
        )
    }

    /**
     * Returns rawAppConfig when it is set. Otherwise it parses the app model for the current tier
     * on every call.
     */
    override fun getAppRawConfig(): ChangePositionConfig {
        val default = rawAppConfig
        return if (default != null) {
            default
        } else {
            val config = parseAppRawConfig(getCountryTier())
            Log.e("ALO", "getConfigAppRaw")
            config
        }
    }

    /**
     * A missing or undecodable app model returns AppConfig.defaultConfig. Otherwise the top-level
     * fields are merged with the country or tier block.
     */
    fun parseAppRawConfig(countryTier: SubscriptionTier): ChangePositionConfig {
        val configValue = getConfigModel<ConfigAppModel>(RemoteConfigKeys.AppRaw)
            ?: return AppConfig.defaultConfig

        val defaultPolicy = AppConfig(applicationContext, countryTier)
        var isHideNavigationBar = configValue.isHideNavigationBar ?: true
        var isEnableAvoidCrash = configValue.isEnableAvoidCrash ?: true
        configValue.isForceUpdate
        configValue.isUseInAppReview
        var susUrl = configValue.susUrl ?: ""
        configValue.isLoadAdsInStart
        configValue.isEnableOpenAppAdsFromNotification
        var isShowSplashAfterAppGotoBackground =
            configValue.isShowSplashAfterAppGotoBackground ?: false
        var timerInSecondShowSplashAfterAppGoToBackground =
            configValue.timerInSecondShowSplashAfterAppGoToBackground ?: 150L
        var isEnableFilterBarcode = configValue.isEnableFilterBarcode ?: false
        // These two values come only from the top level. The override block below never changes
        // them.
        val changePositionButtonInResult: String = configValue.changePositionButtonInResult
            ?: ButtonStyle.Default.value
        val removeStrokeButtonInResult: Boolean = configValue.removeStrokeButtonInResult ?: false

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3

        // The country code is read from applicationContext directly, where the ad parsers use the
        // policy's context.
        val configValueFlowPropertyResolver = TimeUtils.getCountryCode(applicationContext).lowercase(
            Locale.ROOT)
        val countryConfig = findCountryModel(configValue, configValueFlowPropertyResolver)

        // Performs the same selection as the elvis form in the other parsers: the country block if
        // present, otherwise the block for the tier.
        tier1 = when (countryConfig) {
            null -> {
                when (defaultPolicy.countryTier) {
                    is SubscriptionTier.Tier1 -> tier1
                    is SubscriptionTier.Tier2 -> tier2
                    is SubscriptionTier.Tier3 -> tier3
                    else -> null
                }
            }
            else -> countryConfig
        }

        tier1?.let {
            isHideNavigationBar = it.isHideNavigationBar ?: isHideNavigationBar
            isEnableAvoidCrash = it.isEnableAvoidCrash ?: isEnableAvoidCrash
            it.isForceUpdate
            it.isUseInAppReview
            susUrl = it.susUrl ?: susUrl
            it.isLoadAdsInStart
            it.isEnableOpenAppAdsFromNotification
            isShowSplashAfterAppGotoBackground =
                it.isShowSplashAfterAppGotoBackground ?: isShowSplashAfterAppGotoBackground
            timerInSecondShowSplashAfterAppGoToBackground =
                it.timerInSecondShowSplashAfterAppGoToBackground
                    ?: timerInSecondShowSplashAfterAppGoToBackground
            isEnableFilterBarcode = it.isEnableFilterBarcode ?: isEnableFilterBarcode
        }

        // Eight positional arguments in ChangePositionConfig constructor order.
        return ChangePositionConfig(
            isHideNavigationBar,
            isEnableAvoidCrash,
            susUrl,
            isShowSplashAfterAppGotoBackground,
            timerInSecondShowSplashAfterAppGoToBackground,
            isEnableFilterBarcode,
            changePositionButtonInResult,
            removeStrokeButtonInResult
        )
    }

    /**
     * Example: the code "us" becomes "US". With the empty tier lists, any code, blank or not, maps
     * to DefaultTier. Tier3 is never returned here, so the Tier3 branches in the parsers are
     * reached only when a caller passes Tier3.
     */
    override fun getCountryTier(): SubscriptionTier {
        val countryCode =
            TimeUtils.getCountryCode(applicationContext).uppercase(Locale.ROOT)
        return when {
            countryCode.isBlank() -> SubscriptionTier.DefaultTier.INSTANCE
            tier1Countries.value.contains(countryCode) -> SubscriptionTier.Tier1.INSTANCE
            tier2Countries.value.contains(countryCode) -> SubscriptionTier.Tier2.INSTANCE
            else -> SubscriptionTier.DefaultTier.INSTANCE
        }
    }

    /**
     * A missing model returns IapConfigHolder.defaults, the imported app.config.AppConfig.
     * Otherwise the fields are merged with a country or tier block, where the "vn" block takes
     * priority as described below.
     */
    fun parseIapConfig(countryTier: SubscriptionTier): BellaTix {
        val configValue = getConfigModel<BellaTixModel>(RemoteConfigKeys.Iap)
            ?: return IapConfigHolder.defaults

        val defaultPolicy = IapConfigHolder(applicationContext, countryTier)
        val countryCode = TimeUtils.getCountryCode(defaultPolicy.applicationContext).lowercase(Locale.ROOT)

        var isEnable = configValue.isEnable ?: true
        var isShowInHome = configValue.isShowInHome ?: true
        var isShowWhenScan = configValue.isShowWhenScan ?: true
        var isShowWhenRecover = configValue.isShowWhenRecover ?: true
        var isShowWhenRecoverSuccess = configValue.isShowWhenRecoverSuccess ?: true
        var isShowWhenReOpenApp = configValue.isShowWhenReOpenApp ?: true
        // Entries are lower-cased so they can be compared with the lower-case countryCode. For
        // example, ["VN"] becomes ["vn"].
        var disableByCountries = configValue.disableByCountries
            ?.map { it.lowercase(Locale.ROOT) }
            ?: emptyList()
        var timeDelayToShowIconClose = configValue.timeDelayToShowIconClose ?: 3000L
        var sku = configValue.sku ?: ""
        var skuList = configValue.skuList ?: RemoteConfigKeys.defaultSkuList

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3

        // The "vn" block is used only while a device language is Vietnamese
        var countryModel = findCountryModel(configValue, "vn")
        // && short-circuits, so the device locale list is read only when a "vn" block exists.
        val useVietnameseModel = countryModel != null && run {
            val lowerCaseLanguages = ArrayList<String>()
            // getAdjustedDefault returns the user's preferred locales. Null entries are skipped,
            // and only the language part is compared.
            val locales = LocaleListCompat.getAdjustedDefault()
            for (i in 0 until locales.size()) {
                val locale = locales[i]
                if (locale != null) {
                    lowerCaseLanguages.add(locale.language.lowercase(Locale.ROOT))
                }
            }
            lowerCaseLanguages.contains("vi")
        }
        // Example: a device in "us" with Vietnamese among its languages uses the "vn" block. With
        // only English it uses a "us" block if there is one, and otherwise the tier block.
        if (!useVietnameseModel) {
            countryModel = findCountryModel(configValue, countryCode)
        }

        tier1 = countryModel ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }

        tier1?.let {
            isEnable = it.isEnable ?: isEnable
            isShowInHome = it.isShowInHome ?: isShowInHome
            isShowWhenScan = it.isShowWhenScan ?: isShowWhenScan
            isShowWhenRecover = it.isShowWhenRecover ?: isShowWhenRecover
            isShowWhenRecoverSuccess = it.isShowWhenRecoverSuccess ?: isShowWhenRecoverSuccess
            isShowWhenReOpenApp = it.isShowWhenReOpenApp ?: isShowWhenReOpenApp
            // A non-null block list replaces the top-level list as a whole. The two lists are not
            // merged.
            disableByCountries = it.disableByCountries
                ?.map { c -> c.lowercase(Locale.ROOT) }
                ?: disableByCountries
            timeDelayToShowIconClose = it.timeDelayToShowIconClose ?: timeDelayToShowIconClose
            sku = it.sku ?: sku
            skuList = it.skuList ?: skuList
        }

        // Example: if isEnable is true, disableByCountries is ["vn"] and countryCode is "vn", the
        // purchase feature is reported as disabled.
        return BellaTix(
            isEnable && !disableByCountries.contains(countryCode),
            isShowInHome,
            isShowWhenScan,
            isShowWhenRecover,
            isShowWhenRecoverSuccess,
            isShowWhenReOpenApp,
            timeDelayToShowIconClose,
            sku,
            skuList
        )
    }

    /**
     * This setting has no country or tier overrides. Each call reparses the store, and a missing
     * model returns NoPreventAdClickConfigHolder.DEFAULT.
     */
    fun getPreventAdClickConfig(): PreventAdClickConfig {
        val model = getConfigModel<ConfigPreventAdClickModel>(RemoteConfigKeys.PreventAdClick)
            ?: return NoPreventAdClickConfigHolder.DEFAULT
        NoPreventAdClickConfigHolder()
        // Each fallback applies on its own. A model that gives only maxAdClickPerSession keeps
        // 120L and 1800L for the other two fields.
        return PreventAdClickConfig(
            model.maxAdClickPerSession ?: 6,
            model.timePerSession ?: 120L,
            model.timeDisableAdsWhenReachedMaxAdClick ?: 1800L
        )
    }

    /**
     * The tier comes from the caller and no cached field is consulted, so every call parses the
     * store. A missing model returns RegionConfig.DEFAULT_SETTINGS.
     */
    override fun getScheduleDailyConfig(countryTier: SubscriptionTier): ScheduleDailyConfig {
        val configValue = getConfigModel<ConfigScheduleDailyModel>(RemoteConfigKeys.ScheduleDaily)
            ?: return RegionConfig.DEFAULT_SETTINGS
        val defaultPolicy = RegionConfig(applicationContext, countryTier)

        // Example: if the top level has no noticeHourOfDay and the chosen block sets it to 9, the
        // result is 9 while noticeMinute stays at 30.
        var isEnable = configValue.isEnable ?: true
        var noticeFirstAfterNumberOfDays = configValue.noticeFirstAfterNumberOfDays ?: 0
        var noticeHourOfDay = configValue.noticeHourOfDay ?: 20
        var noticeMinute = configValue.noticeMinute ?: 30
        var noticeDayInterval = configValue.noticeDayInterval ?: 1
        var notificationScheduleDailyScenarioVersion =
            configValue.notificationScheduleDailyScenarioVersion ?: 0

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val countryCode =
            TimeUtils.getCountryCode(applicationContext).lowercase(Locale.ROOT)

        val countryConfig = findCountryModel(configValue, countryCode)

        // The country block is chosen first. Otherwise the tier block for the given tier is used,
        // and an unlisted tier gives null, which keeps the top-level values.
        tier1 = when (countryConfig) {
            null -> when (defaultPolicy.countryTier) {
                is SubscriptionTier.Tier1 -> tier1
                is SubscriptionTier.Tier2 -> tier2
                is SubscriptionTier.Tier3 -> tier3
                else -> null
            }
            else -> countryConfig
        }

        tier1?.let {
            isEnable = it.isEnable ?: isEnable
            noticeFirstAfterNumberOfDays =
                it.noticeFirstAfterNumberOfDays ?: noticeFirstAfterNumberOfDays
            noticeHourOfDay = it.noticeHourOfDay ?: noticeHourOfDay
            noticeMinute = it.noticeMinute ?: noticeMinute
            noticeDayInterval = it.noticeDayInterval ?: noticeDayInterval
            notificationScheduleDailyScenarioVersion =
                it.notificationScheduleDailyScenarioVersion ?: notificationScheduleDailyScenarioVersion
        }

        return ScheduleDailyConfig(
            isEnable,
            noticeFirstAfterNumberOfDays,
            noticeHourOfDay,
            noticeMinute,
            noticeDayInterval,
            notificationScheduleDailyScenarioVersion
        )
    }

    /**
     * Returns introductionScreenConfig when it is set. Otherwise it parses for the current tier on
     * every call.
     */
    fun getIntroductionScreenConfig(): AdPositionConfig {
        val default = introductionScreenConfig
        return if (default != null) {
            default
        } else {
            val config = parseIntroductionScreenConfig(getCountryTier())
            Log.e("ALO", "getConfigIntroductionScreen")
            config
        }
    }

    /**
     * A missing model returns ListConfigHolder.DEFAULT. Every page-position list is filtered for
     * null entries, both at the top level and in the block.
     */
    fun parseIntroductionScreenConfig(countryTier: SubscriptionTier): AdPositionConfig {
        val configValue = getConfigModel<ConfigScreenIntroductionModel>(RemoteConfigKeys.IntroductionScreen)
            ?: return ListConfigHolder.DEFAULT

        val defaultPolicy = ListConfigHolder(applicationContext, countryTier)
        val isEnable = configValue.isEnable ?: true
        val versionUsage = configValue.versionUsage ?: 1
        val isHighlightNextButton = configValue.isHighlightNextButton ?: true
        val isOnlyShowNativeAdsInLastPage = configValue.isOnlyShowNativeAdsInLastPage ?: false
        val v2AdPagePositions = configValue.v2AdPagePositions?.filterNotNull() ?: emptyList()
        val v2FullAdPagePositions = configValue.v2FullAdPagePositions?.filterNotNull() ?: emptyList()
        val v3AdPagePositions = configValue.v3AdPagePositions?.filterNotNull() ?: emptyList()
        val v3AdFullPagePositions = configValue.v3AdFullPagePositions?.filterNotNull() ?: emptyList()
        val nextToLastPageIsEnable = configValue.nextToLastPageIsEnable ?: false
        val nextToLastPageTimeDelayForNext = configValue.nextToLastPageTimeDelayForNext ?: 5
        val isEnableNextLastPageWhenAdClick = configValue.isEnableNextLastPageWhenAdClick ?: false

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3

        val countryCode =
            TimeUtils.getCountryCode(defaultPolicy.context).lowercase(Locale.ROOT)
        val countryConfig = findCountryModel(configValue, countryCode)

        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }

        // These vals are assigned exactly once in the if/else below. The compiler rejects any path
        // that leaves one of them unset.
        val fIsEnable: Boolean
        val fVersionUsage: Int
        val fIsHighlightNextButton: Boolean
        val fIsOnlyShowNativeAdsInLastPage: Boolean
        val fV2AdPagePositions: List<Int>
        val fV2FullAdPagePositions: List<Int>
        val fV3AdPagePositions: List<Int>
        val fV3AdFullPagePositions: List<Int>
        val fNextToLastPageIsEnable: Boolean
        val fNextToLastPageTimeDelayForNext: Int
        val fIsEnableNextLastPageWhenAdClick: Boolean

        // A null block takes the else branch, which passes the top-level values through unchanged.
        if (tier1 != null) {
            fIsEnable = tier1.isEnable ?: isEnable
            fVersionUsage = tier1.versionUsage ?: versionUsage
            fIsHighlightNextButton = tier1.isHighlightNextButton ?: isHighlightNextButton
            fIsOnlyShowNativeAdsInLastPage = tier1.isOnlyShowNativeAdsInLastPage ?: isOnlyShowNativeAdsInLastPage
            fV2AdPagePositions = tier1.v2AdPagePositions?.filterNotNull() ?: v2AdPagePositions
            fV2FullAdPagePositions = tier1.v2FullAdPagePositions?.filterNotNull() ?: v2FullAdPagePositions
            fV3AdPagePositions = tier1.v3AdPagePositions?.filterNotNull() ?: v3AdPagePositions
            fV3AdFullPagePositions = tier1.v3AdFullPagePositions?.filterNotNull() ?: v3AdFullPagePositions
            fNextToLastPageIsEnable = tier1.nextToLastPageIsEnable ?: nextToLastPageIsEnable
            fNextToLastPageTimeDelayForNext = tier1.nextToLastPageTimeDelayForNext ?: nextToLastPageTimeDelayForNext
            fIsEnableNextLastPageWhenAdClick = tier1.isEnableNextLastPageWhenAdClick ?: isEnableNextLastPageWhenAdClick
        } else {
            fIsEnable = isEnable
            fVersionUsage = versionUsage
            fIsHighlightNextButton = isHighlightNextButton
            fIsOnlyShowNativeAdsInLastPage = isOnlyShowNativeAdsInLastPage
            fV2AdPagePositions = v2AdPagePositions
            fV2FullAdPagePositions = v2FullAdPagePositions
            fV3AdPagePositions = v3AdPagePositions
            fV3AdFullPagePositions = v3AdFullPagePositions
            fNextToLastPageIsEnable = nextToLastPageIsEnable
            fNextToLastPageTimeDelayForNext = nextToLastPageTimeDelayForNext
            fIsEnableNextLastPageWhenAdClick = isEnableNextLastPageWhenAdClick
        }

        // Eleven positional arguments in AdPositionConfig constructor order.
        return AdPositionConfig(
            fIsEnable,
            fVersionUsage,
            fIsHighlightNextButton,
            fIsOnlyShowNativeAdsInLastPage,
            fV2AdPagePositions,
            fV2FullAdPagePositions,
            fV3AdPagePositions,
            fV3AdFullPagePositions,
            fNextToLastPageIsEnable,
            fNextToLastPageTimeDelayForNext,
            fIsEnableNextLastPageWhenAdClick
        )
    }

    /**
     * Returns languageScreenConfig when it is set. Otherwise it parses for the current tier on
     * every call.
     */
    override fun getLanguageScreenConfig(): NativeAdStyle {
        val default = languageScreenConfig
        return if (default != null) {
            default
        } else {
            val config = parseLanguageScreenConfig(getCountryTier())
            Log.e("ALO", "getConfigLanguageScreen")
            config
        }
    }

    /**
     * A missing model returns FlagConfigHolder.DEFAULT. Colors are held as nullable Ints, so a
     * color that is missing or cannot be parsed stays null.
     */
    fun parseLanguageScreenConfig(countryTier: SubscriptionTier): NativeAdStyle {
        val configValue = getConfigModel<ConfigScreenLanguageModel>(RemoteConfigKeys.LanguageScreen)
            ?: return FlagConfigHolder.DEFAULT

        val defaultPolicy = FlagConfigHolder(applicationContext, countryTier)

        var ctaStyle = IconType.Factory.parse(configValue.ctaStyle ?: "")
        var ctaHasShadow = configValue.ctaHasShadow ?: true
        // Color.parseColor throws IllegalArgumentException for an unknown color. The catch turns
        // that into null, so "#FF0000" gives an Int while "notacolor" gives null.
        var ctaBackgroundColor: Int? = try {
            configValue.ctaBackground?.let { Color.parseColor(it) }
        } catch (_: Exception) {
            null
        }
        var ctaTextIconColor: Int? = try {
            configValue.ctaTextIconColor?.let { Color.parseColor(it) }
        } catch (_: Exception) {
            null
        }
        var versionUsage = configValue.versionUsage ?: 1
        var itemBackgroundStyle = PaintStyle.Factory.parse(configValue.itemBackgroundStyle ?: "")
        var itemIsShowFlag = configValue.itemIsShowFlag ?: false
        var itemIsShowSecondaryLanguageName =
            configValue.itemIsShowSecondaryLanguageName ?: false
        var mainSaveButtonShowAfterSelectIsEnable =
            configValue.mainSaveButtonShowAfterSelectIsEnable ?: true
        var mainSaveButtonShowAfterSelectDelay =
            configValue.mainSaveButtonShowAfterSelectDelay ?: 2
        var secondarySaveButtonIsEnable =
            configValue.secondarySaveButtonIsEnable ?: false
        var secondarySaveButtonTimeDelayForShow =
            configValue.secondarySaveButtonTimeDelayForShow ?: 12
        var isAutoSelectDefaultLanguage = configValue.isAutoSelectDefaultLanguage ?: false

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3

        val countryCode =
            TimeUtils.getCountryCode(defaultPolicy.context).lowercase(Locale.ROOT)
        val countryConfig = findCountryModel(configValue, countryCode)

        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }

        if (tier1 != null) {
            versionUsage = tier1.versionUsage ?: versionUsage
            // IconType.Factory.parse is called for the block only when the block's string is
            // non-null. Otherwise the top-level style is kept.
            ctaStyle = tier1.ctaStyle?.let { IconType.Factory.parse(it) } ?: ctaStyle

            // A bad color in the block keeps the top-level color, because the assignment happens
            // only after parsing succeeds.
            try {
                tier1.ctaBackground?.let { ctaBackgroundColor = Color.parseColor(it) }
            } catch (e: Exception) {
                // keep the previous color when parsing fails
            }

            try {
                tier1.ctaTextIconColor?.let { ctaTextIconColor = Color.parseColor(it) }
            } catch (e: Exception) {
                // keep the previous color when parsing fails
            }

            ctaHasShadow = tier1.ctaHasShadow ?: ctaHasShadow
            // PaintStyle.Factory.parse runs only on a non-null block value. Otherwise the
            // top-level style is kept.
            itemBackgroundStyle = tier1.itemBackgroundStyle?.let { PaintStyle.Factory.parse(it) }
                ?: itemBackgroundStyle
            itemIsShowFlag = tier1.itemIsShowFlag ?: itemIsShowFlag
            mainSaveButtonShowAfterSelectIsEnable =
                tier1.mainSaveButtonShowAfterSelectIsEnable ?: mainSaveButtonShowAfterSelectIsEnable
            mainSaveButtonShowAfterSelectDelay =
                tier1.mainSaveButtonShowAfterSelectDelay ?: mainSaveButtonShowAfterSelectDelay
            itemIsShowSecondaryLanguageName =
                tier1.itemIsShowSecondaryLanguageName ?: itemIsShowSecondaryLanguageName
            secondarySaveButtonIsEnable =
                tier1.secondarySaveButtonIsEnable ?: secondarySaveButtonIsEnable
            secondarySaveButtonTimeDelayForShow =
                tier1.secondarySaveButtonTimeDelayForShow ?: secondarySaveButtonTimeDelayForShow
            isAutoSelectDefaultLanguage =
                tier1.isAutoSelectDefaultLanguage ?: isAutoSelectDefaultLanguage
        }

        val finalCtaBackground = ctaBackgroundColor
        val finalCtaTextIconColor = ctaTextIconColor

        // Thirteen positional arguments in NativeAdStyle constructor order.
        return NativeAdStyle(
            versionUsage,
            ctaStyle,
            finalCtaBackground,
            finalCtaTextIconColor,
            ctaHasShadow,
            itemBackgroundStyle,
            itemIsShowFlag,
            itemIsShowSecondaryLanguageName,
            mainSaveButtonShowAfterSelectIsEnable,
            mainSaveButtonShowAfterSelectDelay,
            secondarySaveButtonIsEnable,
            secondarySaveButtonTimeDelayForShow,
            isAutoSelectDefaultLanguage
        )
    }

    /**
     * Returns splashScreenConfig when it is set. Otherwise it parses for the current tier on every
     * call.
     */
    override fun getSplashScreenConfig(): AdFrequencyConfig {
        val default = splashScreenConfig
        return if (default != null) {
            default
        } else {
            val config = parseSplashScreenConfig(getCountryTier())
            Log.e("ALO", "getConfigSplashScreen")
            config
        }
    }

    /**
     * A missing model returns TimeoutConfigHolder.DEFAULT. The ad types are parsed from strings,
     * and AdType.Default.parseValue is used when a string is absent.
     */
    fun parseSplashScreenConfig(countryTier: SubscriptionTier): AdFrequencyConfig {
        val configValue = getConfigModel<ConfigScreenSplashModel>(RemoteConfigKeys.SplashScreen)
            ?: return TimeoutConfigHolder.DEFAULT

        val defaultPolicy = TimeoutConfigHolder(applicationContext, countryTier)
        var progressTime = configValue.progressTime ?: 30L
        var progressTimeMinToNextScreenWhenAdsFailed =
            configValue.progressTimeMinToNextScreenWhenAdsFailed ?: 5L
        var progressTimeMinToShowAd = configValue.progressTimeMinToShowAd ?: 5L
        var progressTimeMinToShowAdWhenLanguageIsNextScreen =
            configValue.progressTimeMinToShowAdWhenLanguageIsNextScreen ?: 5L
        var progressPerCycle = configValue.progressPerCycle ?: 10L

        var adTypeFirstOpen = AdType.parse(configValue.adTypeFirstOpen ?: AdType.Default.parseValue)
        var adTypeNormal = AdType.parse(configValue.adType ?: AdType.Default.parseValue)
        var isAlwaysShowIntroAndLanguageScreen =
            configValue.isAlwaysShowIntroAndLanguageScreen ?: false

        var tier1 = configValue.tier1
        val tier2 = configValue.tier2
        val tier3 = configValue.tier3
        val countryCode =
            TimeUtils.getCountryCode(applicationContext).lowercase(Locale.ROOT)
        val countryConfig = findCountryModel(configValue, countryCode)
        tier1 = countryConfig ?: when (defaultPolicy.countryTier) {
            is SubscriptionTier.Tier1 -> tier1
            is SubscriptionTier.Tier2 -> tier2
            is SubscriptionTier.Tier3 -> tier3
            else -> null
        }
        // Inside apply, a bare name resolves to the local variable, because locals shadow the
        // receiver's members. The this. prefix is needed to read the block's field; without it,
        // each line would just reassign the local to itself.
        tier1?.apply {
            progressTime = this.progressTime ?: progressTime
            progressTimeMinToNextScreenWhenAdsFailed =
                this.progressTimeMinToNextScreenWhenAdsFailed ?: progressTimeMinToNextScreenWhenAdsFailed
            progressTimeMinToShowAd = this.progressTimeMinToShowAd ?: progressTimeMinToShowAd
            progressTimeMinToShowAdWhenLanguageIsNextScreen =
                this.progressTimeMinToShowAdWhenLanguageIsNextScreen
                    ?: progressTimeMinToShowAdWhenLanguageIsNextScreen
            progressPerCycle = this.progressPerCycle ?: progressPerCycle
            // A block ad type is parsed only when its string is non-null. Otherwise the top-level
            // AdType is kept.
            adTypeFirstOpen = this.adTypeFirstOpen?.let { AdType.parse(it) }
                ?: adTypeFirstOpen
            adTypeNormal =
                this.adType?.let { AdType.parse(it) } ?: adTypeNormal
            isAlwaysShowIntroAndLanguageScreen =
                this.isAlwaysShowIntroAndLanguageScreen ?: isAlwaysShowIntroAndLanguageScreen
        }

        // Eight positional arguments in AdFrequencyConfig constructor order. progressPerCycle
        // comes before the ad types here.
        return AdFrequencyConfig(
            progressTime,
            progressTimeMinToNextScreenWhenAdsFailed,
            progressPerCycle,
            adTypeFirstOpen,
            adTypeNormal,
            progressTimeMinToShowAd,
            progressTimeMinToShowAdWhenLanguageIsNextScreen,
            isAlwaysShowIntroAndLanguageScreen
        )
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
