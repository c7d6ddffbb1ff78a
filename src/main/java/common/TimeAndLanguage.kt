package common

import android.content.Context

fun currentTime(): Long = System.currentTimeMillis()

/** The language the app's resources are shown in. */
fun Context.getLanguage(): String = resources.configuration.locales[0].language
