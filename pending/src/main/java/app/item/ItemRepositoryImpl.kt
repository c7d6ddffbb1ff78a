package app.item

import app.executor.AppExecutor
import app.itemcode.db.ItemDao
import app.repository.ItemCodeRepository
import javax.inject.Inject

/**
 * itemDao and the entity mapper are internal so that SaveItemAction and ItemCollector can reach
 * them.
 */
class ItemRepositoryImpl @Inject constructor(
    internal val itemDao: ItemDao,
    itemCodeDataToEntityMapper: ItemCodeDataToEntityMapper,
    internal val itemCodeEntityToDataMapper: ItemCodeEntityToDataMapper,
    private val executor: AppExecutor
) : ItemCodeRepository
