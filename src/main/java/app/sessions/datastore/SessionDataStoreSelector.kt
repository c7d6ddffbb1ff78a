/*
 * Implements ActionConsumer as one callback whose behavior depends on the kind given at
 * construction. Kinds 0 to 3 ignore the argument and return fixed key strings. Kind 4 tests for
 * null, and kind 5 reads the night-mode bits of a Resources configuration. Kinds 6 and 7 return
 * the argument only when it is of the matching dispatcher type, otherwise null. Kinds 9 and 10
 * step a SQLite statement.
 */
package app.sessions.datastore

import android.content.res.Resources
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.db2.FlagHolder
import app.sessions.SessionDataDefaults
import action.ActionConsumer
import androidx.sqlite.SQLiteStatement as SqlStatement
import kotlinx.coroutines.CoroutineDispatcher as ContextDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher as ExecutorDispatcher

// Several small callbacks share this class; kind selects which one runs.
class SessionDataStoreSelector(@JvmField val kind: Int) : ActionConsumer<Any?, Any?> {

    constructor(holder: FlagHolder) : this(8)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> "KEY_SCHEDULE_DAILY_NOTICE_DAY_INTERVAL"
            1 -> "KEY_IS_SERVICE_RUNNING"
            2 -> "KEY_IS_READ_PHONE_STATE_RUNNING"
            3 -> "KEY_IS_SCREEN_ON"
            4 -> o == null
            5 -> {
                val resources = o as Resources
                // Night-mode bits of uiMode
                (resources.configuration.uiMode and 0x30) == 32
            }
            6 -> o as? ContextDispatcher
            7 -> o as? ExecutorDispatcher
            8 -> throw NotImplementedError()
            9 -> (o as SqlStatement).step()
            10 -> {
                val statement = o as SqlStatement
                buildList {
                    // Reads rows until step returns false and collects column 0 of each row,
                    // narrowing each Long with toInt.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            else -> {
                // Any kind not matched above, negative ones included, treats the argument as a
                // DataStore corruption error, logs it and falls back to default session data.
                val exception = o as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionDataDefaults.DEFAULT
            }
        }
    }
}
