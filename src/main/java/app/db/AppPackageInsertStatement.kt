package app.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class AppPackageInsertStatement : EntityInsertAdapter<Any>() {
    /**
     * OR REPLACE means inserting an existing packageName, the primary key, overwrites that row.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `AppPackageEntity` (`packageName`) VALUES (?)"
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Any entity handed to this adapter is of the wrong type
        throw ClassCastException()
    }
}
