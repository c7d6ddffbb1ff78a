/*
 * Creates a Preferences DataStore on the application context under dataStoreName, exposes it for
 * reads and offers a blocking edit. A corrupted file is replaced by empty preferences, and a
 * SharedPreferences file of the same name is migrated into the store.
 */
package app.coroutines

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class DataStoreHolder(
    val appContext: Context,
    val dataStoreName: String,
) {

    val threadLocal = ThreadLocal<Any?>()

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = dataStoreName,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { context -> listOf(SharedPreferencesMigration(context, dataStoreName)) },
    )

    /**
     * Resolved once at construction through the delegate, so readers of dataStore share this
     * instance.
     */
    val dataStore: DataStore<Preferences> = appContext.dataStore

    // Applies the change synchronously, blocking the calling thread until it is written.
    fun updateData(transform: (MutablePreferences) -> Unit) {
        runBlocking {
            // edit applies transform atomically; if transform throws, nothing is written and the
            // exception propagates out of runBlocking to the caller.
            dataStore.edit {
                transform(it)
            }
        }
    }
}
