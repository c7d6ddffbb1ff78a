package adconfig

/**
 * Where the splash ad comes from: NONE loads the app-open ad, the others the splash interstitial.
 * parseValue is the name the remote config gives it.
 */
enum class AdType(val parseValue: String) {
    NONE("app_open"),
    INTERSTITIAL("interstitial");

    companion object {
        /** The type when the remote config names none, or one this version does not know. */
        @JvmField val Default = NONE

        @JvmStatic
        fun parse(value: String): AdType = entries.firstOrNull { it.parseValue == value } ?: Default
    }
}
