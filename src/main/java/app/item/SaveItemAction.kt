/*
 * Runs one repository write chosen by type. 0 stores an ItemCode as an ItemCodeEntity; any other
 * value flips its favorite flag. The result is Any, so callers must cast it: the mapped ItemCode
 * for 0, the new Boolean otherwise.
 */
package app.item

import app.itemcode.db.ItemCodeEntity
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.data.ItemCode.ItemCodeCompanion.encode

class SaveItemAction(
    private val type: Int,
    private val itemCode: ItemCode,
    private val itemRepositoryImpl: ItemRepositoryImpl
) {
    suspend fun execute(): Any {
        return when (type) {
            0 -> {
                // The simple class name, for example WifiCode, is passed as the entity's type
                // string.
                val typeString = itemCode::class.java.simpleName
                val itemCodeEntity = ItemCodeEntity(itemCode.rawValue,
                    typeString,
                    scanCode = itemCode.scanCode,
                    noteValue = itemCode.noteValue,
                    favorite = itemCode.favorite,
                    date = itemCode.date,
                    jsonData = itemCode.encode()
                )
                val existing =
                    itemRepositoryImpl.itemDao.findByRawValue(itemCode.rawValue)
                // Keep the stored favorite flag when the item already exists
                if (existing != null) {
                    itemCodeEntity.favorite = existing.favorite
                }
                itemRepositoryImpl.itemDao.insertOrUpdate(itemCodeEntity)
                itemRepositoryImpl.itemCodeEntityToDataMapper.toItemCode(itemCodeEntity)
            }

            else -> {
                // The new value is computed from the in-memory item, not the stored row, so a
                // stale item toggles relative to its own flag.
                val newFav = !itemCode.favorite
                itemRepositoryImpl.itemDao.updateFavorite(itemCode.rawValue, newFav)
                newFav
            }
        }
    }
}
