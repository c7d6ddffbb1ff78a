/*
 * Implements ItemCodeRepository on top of ItemDao. allFlow passes every DAO observation through
 * ItemCollector as mapped ItemCodes. save and toggleFavorite delegate to SaveItemAction, choosing
 * its branch with 0 or 1, and cast its Any result back to the expected type.
 */
package app.item

import app.itemcode.db.ItemDao
import app.repository.ItemCodeRepository
import com.elnetra.featuremain.data.ItemCode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import util.threading.ThreadPools

class ItemRepositoryImpl @Inject constructor(
    internal val itemDao: ItemDao,
    itemCodeDataToEntityMapper: ItemCodeDataToEntityMapper,
    internal val itemCodeEntityToDataMapper: ItemCodeEntityToDataMapper,
    private val executor: ThreadPools
) : ItemCodeRepository {
    override val allFlow: Flow<List<ItemCode>> = flow {
        itemDao.observeAll().collect(ItemCollector(this, this@ItemRepositoryImpl))
    }

    override suspend fun save(itemCode: ItemCode): ItemCode =
        SaveItemAction(0, itemCode, this).execute() as ItemCode

    override suspend fun toggleFavorite(itemCode: ItemCode): Boolean =
        SaveItemAction(1, itemCode, this).execute() as Boolean

    override suspend fun deleteItems(items: List<ItemCode>) {
        // Deletion is keyed by rawValue, with one DAO call per item; an empty list makes no calls.
        items.forEach { itemDao.delete(it.rawValue) }
    }
}
