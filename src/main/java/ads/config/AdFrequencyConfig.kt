/*
 * Immutable holder of interval, timeout, wait and cooldown values, two ad types and an enabled
 * flag.
 */
package ads.config

import adconfig.AdType

class AdFrequencyConfig(
    val interval: Long,
    val firstOpenInterval: Long,
    val timeout: Long,
    val adTypeFirstOpen: AdType,
    val adType: AdType,
    val maxWait: Long,
    val cooldown: Long,
    val enabled: Boolean
)
