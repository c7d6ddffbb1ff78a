package com.elnetra.featurefirst.language

import languagedata.LanguageModel

/**
 * The languages the app can be shown in, each named in its own language.
 */
enum class LanguageItem(override val code: String, override val title: String) : LanguageModel {
    English("en", "English"),
    EnglishUnitedKingdom("en-GB", "English (UK)"),
    EnglishAustralia("en-AU", "English (Australia)"),
    EnglishCanada("en-CA", "English (Canada)"),
    EnglishIndia("en-IN", "English (India)"),
    EnglishSouthAfrica("en-ZA", "English (South Africa)"),
    Spanish("es", "Español"),
    SpanishArgentina("es-AR", "Español (Argentina)"),
    SpanishMexico("es-MX", "Español (México)"),
    SpanishUnitedStates("es-US", "Español (Estados Unidos)"),
    French("fr", "Français"),
    FrenchCanada("fr-CA", "Français (Canada)"),
    Portuguese("pt", "Português"),
    PortugueseBrazil("pt-BR", "Português (Brasil)"),
    Chinese("zh", "中文"),
    ChineseHongKong("zh-HK", "中文 (香港)"),
    ChineseSingapore("zh-SG", "中文 (新加坡)"),
    ChineseTaiwan("zh-TW", "中文 (台灣)"),
    German("de", "Deutsch"),
    Italian("it", "Italiano"),
    Russian("ru", "Русский"),
    Japanese("ja", "日本語"),
    Korean("ko", "한국어"),
    Hindi("hi", "हिन्दी"),
    Arabic("ar", "العربية"),
    Turkish("tr", "Türkçe"),
    Vietnamese("vi", "Tiếng Việt");

    override var isSelected = false

    /** The hint on the suggested row, until a row is picked. */
    var showFingerAnim = false

    companion object {
        /** One row per language; the regional variants are listed only where the device uses them. */
        val defaultList: List<LanguageItem> = listOf(
            English, Spanish, French, Portuguese, Chinese, German, Italian,
            Russian, Japanese, Korean, Hindi, Arabic, Turkish, Vietnamese,
        )

        fun getByCode(code: String): LanguageItem? = entries.firstOrNull { it.code == code }
    }
}
