/*
 * Immutable holder of on/off flags, a version number, four lists of position indices and an
 * auto-next seconds count for ad placement.
 */
package ads.config

class AdPositionConfig(
    val enabled: Boolean,
    val version: Int,
    val showV3Ads: Boolean,
    val showFullPageAds: Boolean,
    val v2AdPagePositions: List<Int>,
    val v2AdFullPagePositions: List<Int>,
    val v3AdPagePositions: List<Int>,
    val v3AdFullPagePositions: List<Int>,
    val showNativeAds: Boolean,
    val autoNextSeconds: Int,
    val showBannerAds: Boolean
)
