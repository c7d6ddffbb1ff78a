package language

import android.content.Context

/**
 * True once the user has picked an app language, which getLocale then returns.
 */
fun isLanguageChanged(languageCode: String): Boolean = languageCode.isNotEmpty()

/**
 * Saves the picked app language where getLocale reads it; each screen opened after this starts in
 * that language.
 */
fun Context.saveLanguage(languageCode: String) {
    getSharedPreferences("app_locale", Context.MODE_PRIVATE).edit().putString("language_code", languageCode).apply()
}
