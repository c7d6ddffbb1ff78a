package adconfig

/**
 * Where the splash ad comes from: NONE loads the app-open ad, the others the splash interstitial.
 */
enum class AdType {
    NONE,
    INTERSTITIAL,
}
