/*
 * Deletes the named SharedPreferences file and returns whether the deletion succeeded.
 */
package app.prefs

import android.content.Context

object SharedPrefsUtil {
    @JvmStatic
    fun deletePrefs(context: Context, name: String) = context.deleteSharedPreferences(name)
}
