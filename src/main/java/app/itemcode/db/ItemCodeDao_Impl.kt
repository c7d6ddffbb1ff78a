/*
 * Room data access for the item_codes table. Writes run through performBlocking as non-read-only
 * transactions, while the single-row lookup runs read-only outside a transaction. observeAll
 * returns a Flow that reruns its query whenever item_codes changes. Inserts go through
 * ItemCodeInsertAdapter and favorite updates through UpdateFavoriteAction, while reads map each
 * row back to an ItemCodeEntity by column name.
 */
package app.itemcode.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class ItemCodeDao_Impl(val db: RoomDatabase) : ItemDao() {
    val __insertItemCodeEntity_EntityInsertAdapter: ItemCodeInsertAdapter

    init {
        this.__insertItemCodeEntity_EntityInsertAdapter = ItemCodeInsertAdapter()
        ItemCodeDeleteAdapter()
        ItemCodeUpdateAdapter()
    }

    /**
     * ItemCodeInsertAdapter uses INSERT OR REPLACE, so an entity that conflicts with an existing
     * row on a unique key replaces that row rather than failing.
     */
    override fun insertOrUpdate(entity: ItemCodeEntity) {
        performBlocking(db, false, true) { _connection ->
            __insertItemCodeEntity_EntityInsertAdapter.insert(_connection, entity)
        }
    }

    /**
     * Removes every row whose raw_value equals the argument; finding no match is not an error.
     */
    override fun delete(rawValue: String) {
        performBlocking(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM item_codes WHERE raw_value = ?")
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, rawValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * LIMIT 1 makes the first matching row the result, and an empty result gives null.
     */
    override fun findByRawValue(rawValue: String): ItemCodeEntity? = performBlocking(
        db, true, false,
    ) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM item_codes WHERE raw_value = ? LIMIT 1")
        try {
            val _argIndex = 1
            _stmt.bindText(_argIndex, rawValue)
            // Indexes are looked up by name, so the table's column order does not matter, but a
            // missing column throws.
            val _columnIndexOfRawValue: Int = getColumnIndexOrThrow(_stmt, "raw_value")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
            val _columnIndexOfNoteValue: Int = getColumnIndexOrThrow(_stmt, "note_value")
            val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "json_data")
            val _result: ItemCodeEntity?
            if (_stmt.step()) {
                val _tmpRawValue: String = _stmt.getText(_columnIndexOfRawValue)
                val _tmpType: String = _stmt.getText(_columnIndexOfType)
                val _tmp: Int = _stmt.getLong(_columnIndexOfScanCode).toInt()
                // Booleans are stored as integers: any nonzero value, e.g. 2, reads as true, and
                // only 0 reads as false.
                val _tmpScanCode: Boolean = _tmp != 0
                val _tmpNoteValue: String = _stmt.getText(_columnIndexOfNoteValue)
                val _tmp_1: Int = _stmt.getLong(_columnIndexOfFavorite).toInt()
                val _tmpFavorite: Boolean = _tmp_1 != 0
                val _tmpDate: Long = _stmt.getLong(_columnIndexOfDate)
                val _tmpJsonData: String = _stmt.getText(_columnIndexOfJsonData)
                _result = ItemCodeEntity(
                    _tmpRawValue,
                    _tmpType,
                    _tmpScanCode,
                    _tmpNoteValue,
                    _tmpFavorite,
                    _tmpDate,
                    _tmpJsonData,
                )
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Passing item_codes as the observed table makes the Flow emit a fresh list after each change
     * to it; an empty table emits an empty list.
     */
    override fun observeAll(): Flow<List<ItemCodeEntity>> = createFlow(
        db, false, arrayOf("item_codes"),
    ) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM item_codes ORDER BY date DESC")
        try {
            val _columnIndexOfRawValue: Int = getColumnIndexOrThrow(_stmt, "raw_value")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
            val _columnIndexOfNoteValue: Int = getColumnIndexOrThrow(_stmt, "note_value")
            val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "json_data")
            val _result: MutableList<ItemCodeEntity> = ArrayList()
            // Each step moves to the next row, and the list keeps the query's order.
            while (_stmt.step()) {
                val _tmpRawValue: String = _stmt.getText(_columnIndexOfRawValue)
                val _tmpType: String = _stmt.getText(_columnIndexOfType)
                val _tmp: Int = _stmt.getLong(_columnIndexOfScanCode).toInt()
                val _tmpScanCode: Boolean = _tmp != 0
                val _tmpNoteValue: String = _stmt.getText(_columnIndexOfNoteValue)
                val _tmp_1: Int = _stmt.getLong(_columnIndexOfFavorite).toInt()
                val _tmpFavorite: Boolean = _tmp_1 != 0
                val _tmpDate: Long = _stmt.getLong(_columnIndexOfDate)
                val _tmpJsonData: String = _stmt.getText(_columnIndexOfJsonData)
                val _item = ItemCodeEntity(
                    _tmpRawValue,
                    _tmpType,
                    _tmpScanCode,
                    _tmpNoteValue,
                    _tmpFavorite,
                    _tmpDate,
                    _tmpJsonData,
                )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    override fun updateFavorite(rawValue: String, favorite: Boolean) {
        // The action binds favorite as 1 or 0 and runs in a write transaction like the other
        // updates.
        performBlocking(
            db, false, true,
            UpdateFavoriteAction(favorite, rawValue),
        )
    }

    companion object {
        /**
         * The list is empty because every column maps straight to text or integer without
         * converters.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
