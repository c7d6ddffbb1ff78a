package adconfig

/**
 * The resolved ad settings of each format. Times are in seconds; delayTimesD and delayTimesS are
 * the retry delays of the two floors.
 */
class AppOpenAdsConfig(
    val maxRetryCount: Int,
    val timeInterval: Long,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    /** Whether a reopen ad waits for timeInterval after the app went to the background; no config key sets it. */
    val intervalCheckEnabled: Boolean = true,
)

class BannerAdsConfig(
    val maxRetryCount: Int,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
    val bannerCollapsibleTimeInterval: Long,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
)

class InterstitialAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxShowPerSession: Int,
    val timePerSession: Long,
    val timeInterval: Long,
    val timeIntervalAfterShowOpenAd: Long,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

class NativeAdsConfig(
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

class RewardedInterstitialAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

class RewardedAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

class PreventAdClickConfig(
    val maxAdClickPerSession: Int,
    val timePerSession: Long,
    val timeDisableAdsWhenReachedMaxAdClick: Long,
)
