/*
 * Holds the app-wide remote flags and values, each null when the config leaves it out. tier1 to
 * tier3 nest further models of this same type.
 */
package com.elnetra.base.config.remote.model.configapp

class ConfigAppModel(
    val isHideNavigationBar: Boolean? = null,
    val isEnableAvoidCrash: Boolean? = null,
    val isForceUpdate: Boolean? = null,
    val isUseInAppReview: Boolean? = null,
    val susUrl: String? = null,
    val isLoadAdsInStart: Boolean? = null,
    val isEnableOpenAppAdsFromNotification: Boolean? = null,
    val isShowSplashAfterAppGotoBackground: Boolean? = null,
    val timerInSecondShowSplashAfterAppGoToBackground: Long? = null,
    val isEnableFilterBarcode: Boolean? = null,
    val changePositionButtonInResult: String? = null,
    val removeStrokeButtonInResult: Boolean? = null,
    val tier1: ConfigAppModel? = null,
    val tier2: ConfigAppModel? = null,
    val tier3: ConfigAppModel? = null,
)
