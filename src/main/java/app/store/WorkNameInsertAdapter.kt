/*
 * Supplies the query for inserting WorkName rows of name and work_spec_id, where a row that
 * conflicts with an existing one is skipped.
 */
package app.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.WorkName

class WorkNameInsertAdapter : EntityInsertAdapter<WorkName>() {

    override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: WorkName) {
        throw NullPointerException()
    }
}
