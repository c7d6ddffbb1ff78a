/*
 * Binds an ItemCodeEntity into an insert that overwrites any conflicting row.
 */
package app.itemcode.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ItemCodeInsertAdapter : EntityInsertAdapter<ItemCodeEntity>() {
    /**
     * Parameter indexes 1 to 7 follow the column list in createQuery, so the two must change
     * together; booleans become 1 or 0.
     */
    override fun bind(statement: SQLiteStatement, entity: ItemCodeEntity) {
        statement.bindText(1, entity.rawValue)
        statement.bindText(2, entity.type)
        statement.bindLong(3, (if (entity.scanCode) 1 else 0).toLong())
        statement.bindText(4, entity.noteValue)
        statement.bindLong(5, (if (entity.favorite) 1 else 0).toLong())
        statement.bindLong(6, entity.date)
        statement.bindText(7, entity.jsonData)
    }

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `item_codes` (`raw_value`,`type`,`scan_code`,`note_value`,`favorite`,`date`,`json_data`) VALUES (?,?,?,?,?,?,?)"
    }
}
