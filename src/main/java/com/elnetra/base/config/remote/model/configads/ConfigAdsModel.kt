package com.elnetra.base.config.remote.model.configads

/**
 * One ad format's remote config, as its JSON gives it. Every field may be missing; tier1 to tier3
 * hold the overrides for the country tiers.
 */
class ConfigAdsModel(
    val isWaitLoadToShow: Boolean? = null,
    val maxShowPerSession: Int? = null,
    val timePerSession: Long? = null,
    val timeInterval: Long? = null,
    val timeIntervalAfterShowOpenAd: Long? = null,
    val maxRetryCount: Int? = null,
    val delayTimesD: List<Long?>? = null,
    val delayTimesS: List<Long?>? = null,
    val timeDisableV3: Long? = null,
    val timeDisableV2: Long? = null,
    val bannerCollapsibleTimeInterval: Long? = null,
    val tier1: ConfigAdsModel? = null,
    val tier2: ConfigAdsModel? = null,
    val tier3: ConfigAdsModel? = null,
)
