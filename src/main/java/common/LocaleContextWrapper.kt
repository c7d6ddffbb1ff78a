package common

import android.content.Context
import android.content.ContextWrapper

/**
 * Wraps an activity's base context made for the app language.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
