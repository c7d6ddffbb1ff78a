/*
 * Reads every preference, keeps only the entries whose keys are in keys, and copies set values so
 * callers get their own sets.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsSnapshot(
    val prefs: SharedPreferences, val keys: Set<String>?
) {
    fun getFilteredAll(): Map<String, Any?> {
        val k = prefs.all
        val m = keys
        // a null key set keeps every entry
        return k.filterKeys { m?.contains(it) ?: true }
            .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
    }
}
