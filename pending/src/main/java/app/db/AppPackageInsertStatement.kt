package app.db

import app.db2.InsertStatementBase
import app.sqlite.SqlStatement

class AppPackageInsertStatement : InsertStatementBase<Any>() {
    /**
     * OR REPLACE means inserting an existing packageName, the primary key, overwrites that row.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `AppPackageEntity` (`packageName`) VALUES (?)"
    override fun bind(statement: SqlStatement, entity: Any) {
        // Any entity handed to this adapter is of the wrong type
        throw ClassCastException()
    }
}
