/*
 * Holds the remote settings of the introduction pages, each null when missing. The page-position
 * lists may also hold null entries, and tier1 to tier3 nest models of the same type.
 */
package com.elnetra.base.config.remote.model.configscreen

class ConfigScreenIntroductionModel(
    val isEnable: Boolean? = null,
    val versionUsage: Int? = null,
    val isHighlightNextButton: Boolean? = null,
    val isOnlyShowNativeAdsInLastPage: Boolean? = null,
    val v2AdPagePositions: List<Int?>? = null,
    val v2FullAdPagePositions: List<Int?>? = null,
    val v3AdPagePositions: List<Int?>? = null,
    val v3AdFullPagePositions: List<Int?>? = null,
    val nextToLastPageIsEnable: Boolean? = null,
    val nextToLastPageTimeDelayForNext: Int? = null,
    val isEnableNextLastPageWhenAdClick: Boolean? = null,
    val tier1: ConfigScreenIntroductionModel? = null,
    val tier2: ConfigScreenIntroductionModel? = null,
    val tier3: ConfigScreenIntroductionModel? = null,
)
