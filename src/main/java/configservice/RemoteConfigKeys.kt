package configservice

/**
 * The remote config's keys, one for each config group. Their default values are in the
 * remote_config_defaults xml.
 */
enum class RemoteConfigKeys(val key: String) {
    AppRaw("config_app"),
    Iap("config_iap"),
    PreventAdClick("config_prevent_ad_click"),
    AppOpenAds("config_app_open_ads"),
    BannerAds("config_banner_ads"),
    NativeAds("config_native_ads"),
    InterstitialAds("config_interstitial_ads"),
    RewardedInterstitialAds("config_rewarded_interstitial_ads"),
    RewardedAds("config_rewarded_ads"),
    ScheduleDaily("config_schedule_daily"),
    SplashScreen("config_screen_splash"),
    LanguageScreen("config_screen_language"),
    IntroductionScreen("config_screen_introduction");

    companion object {
        /** The products offered when the config lists none. */
        val defaultSkuList: List<String?> = emptyList()
    }
}
