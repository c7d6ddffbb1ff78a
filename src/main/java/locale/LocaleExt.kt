package locale

import android.content.Context

/**
 * The app language the user picked, or an empty string before any pick.
 */
fun Context.getLocale(): String =
    getSharedPreferences("app_locale", Context.MODE_PRIVATE).getString("language_code", "") ?: ""
