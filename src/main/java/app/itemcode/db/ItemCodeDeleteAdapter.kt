/*
 * Gives Room the statement that deletes the item_codes row whose raw_value matches the entity's
 * rawValue.
 */
package app.itemcode.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ItemCodeDeleteAdapter : EntityDeleteOrUpdateAdapter<ItemCodeEntity>() {
    override fun createQuery(): String = "DELETE FROM `item_codes` WHERE `raw_value` = ?"

    override fun bind(statement: SQLiteStatement, entity: ItemCodeEntity) {
        statement.bindText(1, entity.rawValue)
    }
}
