package languagedata

/**
 * A row of the language list: one language, or a group of one language's regional variants.
 */
interface LanguageModel {
    /** The language tag that is saved and applied when this row is picked. */
    val code: String

    val title: String

    var isSelected: Boolean
}
