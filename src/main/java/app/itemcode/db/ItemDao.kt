/*
 * Declares the item_codes queries Room implements, each keyed by raw_value.
 */
package app.itemcode.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ItemDao {
    /**
     * With REPLACE, an insert that clashes with an existing row's key replaces that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(entity: ItemCodeEntity)

    @Query("DELETE FROM item_codes WHERE raw_value = :rawValue")
    abstract fun delete(rawValue: String)

    /**
     * Returns null when no row has that raw value.
     */
    @Query("SELECT * FROM item_codes WHERE raw_value = :rawValue LIMIT 1")
    abstract fun findByRawValue(rawValue: String): ItemCodeEntity?

    @Query("SELECT * FROM item_codes ORDER BY date DESC")
    abstract fun observeAll(): Flow<List<ItemCodeEntity>>

    /**
     * Only the favorite column changes; the row's other columns are kept.
     */
    @Query("UPDATE item_codes SET favorite = :favorite WHERE raw_value = :rawValue")
    abstract fun updateFavorite(rawValue: String, favorite: Boolean)
}
