package app.repository

import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.flow.Flow

/**
 * The saved codes. save keeps the stored favorite flag of a code saved again, and returns the
 * code as stored.
 */
interface ItemCodeRepository {
    /** Every saved code, newest first, again after each change. */
    val allFlow: Flow<List<ItemCode>>

    suspend fun save(itemCode: ItemCode): ItemCode

    suspend fun saveItemCode(itemCode: ItemCode): ItemCode = save(itemCode)

    /** Flips the stored favorite flag and returns the new one. */
    suspend fun toggleFavorite(itemCode: ItemCode): Boolean

    suspend fun deleteItems(items: List<ItemCode>)
}
