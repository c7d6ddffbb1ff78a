package app.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class PreferenceInsertAdapter : EntityInsertAdapter<ScanFragment>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: ScanFragment,
    ) {
        // Indexes follow the column order in createQuery.
        statement.bindText(1, entity.key)
        statement.bindLong(2, entity.longValue)
    }

    /**
     * On a key conflict the existing row is replaced instead of the insert failing.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
}
