/*
 * Holds the remote timings and ad choices of the splash screen, each null when missing. Times are
 * Longs and ad types are strings; tier1 to tier3 nest models of the same type.
 */
package com.elnetra.base.config.remote.model.configscreen

class ConfigScreenSplashModel(
    val progressTime: Long? = null,
    val progressTimeMinToNextScreenWhenAdsFailed: Long? = null,
    val progressTimeMinToShowAd: Long? = null,
    val progressTimeMinToShowAdWhenLanguageIsNextScreen: Long? = null,
    val progressPerCycle: Long? = null,
    val adTypeFirstOpen: String? = null,
    val adType: String? = null,
    val isAlwaysShowIntroAndLanguageScreen: Boolean? = null,
    val tier1: ConfigScreenSplashModel? = null,
    val tier2: ConfigScreenSplashModel? = null,
    val tier3: ConfigScreenSplashModel? = null,
)
