/*
 * Adapts a DAO flow of entity lists into a flow of ItemCode lists, mapping each emitted list
 * element by element through the repository's mapper before forwarding it.
 */
package app.item

import app.itemcode.db.ItemCodeEntity
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    private val downstream: FlowCollector<List<ItemCode>>,
    private val itemRepositoryImpl: ItemRepositoryImpl
) : FlowCollector<List<ItemCodeEntity>> {

    override suspend fun emit(value: List<ItemCodeEntity>) {
        val uiItem = value.map { entity ->
            itemRepositoryImpl.itemCodeEntityToDataMapper.toItemCode(entity)
        }.toMutableList()
        downstream.emit(uiItem)
    }
}
