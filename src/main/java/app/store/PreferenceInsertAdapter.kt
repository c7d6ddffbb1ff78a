/*
 * Binds a Preference row for Room's INSERT OR REPLACE, so inserting an existing key overwrites its
 * long_value. Parameter 1 is the key and parameter 2 the value, which is bound as SQL NULL when
 * absent.
 */
package app.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.Preference as ScanFragment

class PreferenceInsertAdapter : EntityInsertAdapter<ScanFragment>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: ScanFragment,
    ) {
        statement.bindText(1, entity.key)
        val longValue = entity.value
        if (longValue == null) statement.bindNull(2) else statement.bindLong(2, longValue)
    }

    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
}
