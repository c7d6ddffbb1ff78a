/*
 * Sets the favorite column for rows with a given raw_value, running on a connection handed in by
 * ItemCodeDao_Impl.updateFavorite.
 */
package app.itemcode.db

import androidx.sqlite.SQLiteConnection

class UpdateFavoriteAction(
    val favorite: Boolean,
    val rawValue: String
) : (SQLiteConnection) -> Unit {
    override fun invoke(
        _connection: SQLiteConnection
    ) {
        val _stmt = _connection.prepare("UPDATE item_codes SET favorite = ? WHERE raw_value = ?")
        try {
            var _argIndex = 1
            // true is stored as 1 and false as 0; if no row matches, step changes nothing.
            val _tmp: Long = if (favorite) 1L else 0L
            _stmt.bindLong(_argIndex, _tmp)
            _argIndex = 2
            _stmt.bindText(_argIndex, rawValue)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
