/*
 * Holds the remote look and timing of the language screen, each field null when missing. The
 * button and item styles come as strings, the delays as Ints, and tier1 to tier3 nest models of
 * the same type.
 */
package com.elnetra.base.config.remote.model.configscreen

class ConfigScreenLanguageModel(
    val versionUsage: Int? = null,
    val ctaStyle: String? = null,
    val ctaBackground: String? = null,
    val ctaTextIconColor: String? = null,
    val ctaHasShadow: Boolean? = null,
    val itemBackgroundStyle: String? = null,
    val itemIsShowFlag: Boolean? = null,
    val itemIsShowSecondaryLanguageName: Boolean? = null,
    val mainSaveButtonShowAfterSelectIsEnable: Boolean? = null,
    val mainSaveButtonShowAfterSelectDelay: Int? = null,
    val secondarySaveButtonIsEnable: Boolean? = null,
    val secondarySaveButtonTimeDelayForShow: Int? = null,
    val isAutoSelectDefaultLanguage: Boolean? = null,
    val tier1: ConfigScreenLanguageModel? = null,
    val tier2: ConfigScreenLanguageModel? = null,
    val tier3: ConfigScreenLanguageModel? = null,
)
