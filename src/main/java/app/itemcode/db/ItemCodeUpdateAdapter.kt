/*
 * Gives Room the update for an item_codes row: the row is found by raw_value and every column is
 * rewritten from the entity.
 */
package app.itemcode.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ItemCodeUpdateAdapter : EntityDeleteOrUpdateAdapter<ItemCodeEntity>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `item_codes` SET `raw_value` = ?,`type` = ?,`scan_code` = ?,`note_value` = ?,`favorite` = ?,`date` = ?,`json_data` = ? WHERE `raw_value` = ?"

    override fun bind(statement: SQLiteStatement, entity: ItemCodeEntity) {
        statement.bindText(1, entity.rawValue)
        statement.bindText(2, entity.type)
        // Booleans bind as 1 or 0; a favorite entity binds 1 at index 5.
        statement.bindLong(3, if (entity.scanCode) 1L else 0L)
        statement.bindText(4, entity.noteValue)
        statement.bindLong(5, if (entity.favorite) 1L else 0L)
        statement.bindLong(6, entity.date)
        statement.bindText(7, entity.jsonData)
        // Index 8 is the WHERE placeholder, so the row is matched by the raw value being written.
        statement.bindText(8, entity.rawValue)
    }
}
