package language

/**
 * True once the user has picked an app language, which getLocale then returns.
 */
fun isLanguageChanged(languageCode: String): Boolean = languageCode.isNotEmpty()
