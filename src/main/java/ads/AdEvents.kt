package ads

/**
 * The state of the ad SDK's start: the consent request under way, the SDK ready, or the consent
 * request failed.
 */
sealed interface AdEvent {
    object Loading : AdEvent
    object Loaded : AdEvent
    object Failed : AdEvent
}

/** What happened to the app-open ad of a place; the splash reads those of its own place. */
sealed class AdStateEvent(val adId: String)

class AdLoading(adId: String) : AdStateEvent(adId)

class AdLoaded(adId: String) : AdStateEvent(adId)

/** The ad's show ended; result tells whether it was shown. */
class AdResult(adId: String, val result: Boolean) : AdStateEvent(adId)

class AdClicked(adId: String) : AdStateEvent(adId)

class AdShown(adId: String) : AdStateEvent(adId)

class AdImpression(adId: String) : AdStateEvent(adId)

/** What happened to the splash interstitial of a place. */
sealed class SplashAdEvent(val adId: String)

class SplashAdLoaded(adId: String) : SplashAdEvent(adId)

class SplashAdFailed(adId: String) : SplashAdEvent(adId)

class SplashAdResult(adId: String, val result: Boolean) : SplashAdEvent(adId)

class SplashAdClicked(adId: String) : SplashAdEvent(adId)

class SplashAdInterstitialShown(adId: String) : SplashAdEvent(adId)
