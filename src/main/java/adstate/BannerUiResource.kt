package adstate

/**
 * The ad place a banner or native ad is shown for.
 */
class AdPlaceConfig(val adPlaceName: String?)

/**
 * The state of a banner or native ad slot, as the screen shows it.
 */
sealed interface BannerUiResource

class BannerLoading(val config: AdPlaceConfig, val position: Int) : BannerUiResource

class NativeLoading(val config: AdPlaceConfig, val position: Int) : BannerUiResource

class AdHidden(val adPlaceName: String?, val position: Int) : BannerUiResource

class BannerLoaded(val position: Int, val config: AdPlaceConfig) : BannerUiResource

class NativeLoaded(val config: AdPlaceConfig, val position: Int) : BannerUiResource

object AdIdle : BannerUiResource
