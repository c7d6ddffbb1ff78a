package com.elnetra.featurefirst.language

import languagedata.LanguageModel

/**
 * A language with its regional variants, listed as one row that expands to them. Picking a variant
 * picks the group, with the variant's tag.
 */
class LanguageGroup(
    private val baseCode: String,
    override val title: String,
    val items: List<LanguageItem>,
) : LanguageModel {
    var isExpanded = false

    override val code: String
        get() = items.firstOrNull { it.isSelected }?.code ?: baseCode

    /** Clearing it clears the picked variant. */
    override var isSelected: Boolean
        get() = items.any { it.isSelected }
        set(value) {
            if (!value) items.forEach { it.isSelected = false }
        }

    companion object {
        val ENGLISH = LanguageGroup(
            "en", LanguageItem.English.title,
            listOf(
                LanguageItem.English, LanguageItem.EnglishUnitedKingdom, LanguageItem.EnglishAustralia,
                LanguageItem.EnglishCanada, LanguageItem.EnglishIndia, LanguageItem.EnglishSouthAfrica,
            ),
        )
        val ESPANOL = LanguageGroup(
            "es", LanguageItem.Spanish.title,
            listOf(
                LanguageItem.Spanish, LanguageItem.SpanishArgentina, LanguageItem.SpanishMexico,
                LanguageItem.SpanishUnitedStates,
            ),
        )
        val FRENCH = LanguageGroup("fr", LanguageItem.French.title, listOf(LanguageItem.French, LanguageItem.FrenchCanada))
        val PORTUGUES = LanguageGroup(
            "pt", LanguageItem.Portuguese.title, listOf(LanguageItem.Portuguese, LanguageItem.PortugueseBrazil),
        )
        val ZHONG_WEN = LanguageGroup(
            "zh", LanguageItem.Chinese.title,
            listOf(
                LanguageItem.Chinese, LanguageItem.ChineseHongKong, LanguageItem.ChineseSingapore,
                LanguageItem.ChineseTaiwan,
            ),
        )

        /** The rows of the second language screen: the groups, then the languages without variants. */
        val all: List<LanguageModel> = listOf(
            ENGLISH, ESPANOL, FRENCH, PORTUGUES, ZHONG_WEN,
            LanguageItem.German, LanguageItem.Italian, LanguageItem.Russian, LanguageItem.Japanese,
            LanguageItem.Korean, LanguageItem.Hindi, LanguageItem.Arabic, LanguageItem.Turkish,
            LanguageItem.Vietnamese,
        )
    }
}
