/*
 * Dispatches on kind to one of five callbacks that share a single (Any?) -> Any? shape: a SQL
 * lookup, a deferred block, a preferences trim, a DataStore corruption handler and a remote-config
 * fetch listener. Each branch casts payload and param1 without checking, so the caller must pair
 * each kind with the matching types or a ClassCastException is thrown. Nothing is kept between
 * calls except the two constructor values.
 */
package app.store

import android.util.Log
import android.widget.Toast
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.SQLiteConnection
import app.codec.PreferenceValueFactory
import app.history.SessionStorage
import app.remoteconfig.RemoteConfigRepository
import app.sessions.SessionData
import app.sessions.SessionDataDefaults
import app.sessions.SessionDataHolder
import app.util.TimeUtils

/** Runs one of several small callbacks, selected by [kind], against [payload]. */
class TaskDispatcher(
    val kind: Int,
    val payload: Any,
) : (Any?) -> Any? {
    /**
     * Returns a Long or null for kind 0, the block's result for 1, null for 2, a SessionData for 3
     * and Unit for any other kind.
     */
    override fun invoke(param1: Any?): Any? =
        when (kind) {
            0 -> {
                val key = payload as String
                val connection = param1 as SQLiteConnection
                // Reads only the first row, and use closes the statement even if binding or
                // stepping throws.
                connection.prepare(
                    "SELECT long_value FROM Preference where `key`=?",
                ).use {
                    it.bindText(1, key)
                    // Null covers both a missing key, where step returns false, and a row whose
                    // long_value is SQL NULL.
                    if (it.step() && !it.isNull(0)) it.getLong(0) else null
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as () -> Any?
                block()
            }
            2 -> {
                val sessionStorage = payload as SessionStorage
                val mutablePreferences = param1 as MutablePreferences
                val countKey = SessionStorage.countKey
                var sessionCount: Long = 0
                // Keep only the current entry of each set-valued key and count the keys that had it.
                for ((key, value) in mutablePreferences.asMap()) {
                    if (value !is Set<*>) continue
                    @Suppress("UNCHECKED_CAST") val historyKey = key as Preferences.Key<Set<String>>
                    @Suppress("UNCHECKED_CAST") val typedValue = value as Set<String>

                    val currentSessionKey = sessionStorage.format(System.currentTimeMillis())
                    // Example: a set {a, b} whose current key is b is replaced by
                    // PreferenceValueFactory.of(b) and adds 1 to the count, while a set without
                    // the current key is removed.
                    if (typedValue.contains(currentSessionKey)) {
                        mutablePreferences[historyKey] = PreferenceValueFactory.of(currentSessionKey)
                        sessionCount++
                    } else {
                        mutablePreferences.remove(historyKey)
                    }
                }

                // The count key is removed rather than stored as 0, so an empty history leaves no
                // count entry.
                if (sessionCount == 0L) {
                    mutablePreferences.remove(countKey)
                } else {
                    mutablePreferences[countKey] = sessionCount
                }
                null
            }
            3 -> {
                val store = payload as SessionDataHolder
                val storeCorruptionException = param1 as CorruptionException
                SessionDataDefaults
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", storeCorruptionException)
                // Recovers from a corrupt store instead of rethrowing, by building SessionData
                // from store.dataStore.load(null) with its other two fields null.
                SessionData(store.dataStore.load(null), null, null)
            }
            else -> {
                val executor = payload as RemoteConfigRepository
                val fetched = param1 as Boolean
                val context = executor.applicationContext
                if (TimeUtils.isDebugBuild(context)) {
                    Toast.makeText(
                        context,
                        "fetch RemoteConfig Successfully!",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // Only a fetch that completes before the repository is initialized requests
                // adsLoad=true, and both paths pass initAll=true.
                if (!executor.initialized) {
                    Log.e("RemoteConfigRepository", "fetch complete $fetched")
                    RemoteConfigRepository.launchAdsLoad(executor, adsLoad = true, initAll = true)
                } else {
                    RemoteConfigRepository.launchAdsLoad(executor, adsLoad = false, initAll = true)
                }
                Unit
            }
        }
}
