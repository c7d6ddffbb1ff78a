/*
 * Rebuilds ItemFilterViewModel's cached lists from a new item list and returns that list sorted.
 * allItems is cleared and refilled in place, so holders of that list see the new content. It is
 * then split by scanCode into the primary (scanned) and secondary (created) displayed lists. Each
 * side also keeps its distinct value-type ids in first-seen order. Example: scan A (type 1),
 * created B (type 2) and scan C (type 1) give primary [A, C] with codes [1], and secondary [B]
 * with codes [2].
 */
package app.history

import app.coroutines2.LoadedResult
import app.feature.ItemCodeInverseComparator
import com.elnetra.featuremain.data.ItemCode

class SelectionUpdater(
    private val store: ItemFilterViewModel, private val items: List<ItemCode>
) {
    fun update(): LoadedResult<List<ItemCode>> {
        val source = items
        val uiStore = store
        uiStore.allItems.apply {
            clear()
            addAll(source)
        }
        val scanItems = uiStore.allItems.filter(ItemCode::scanCode)
        uiStore.primaryDisplayed = scanItems
        uiStore.primaryCodes = scanItems.map { barcode -> barcode.valueType.id }.distinct()
        val createCode = uiStore.allItems.filterNot(ItemCode::scanCode)
        uiStore.secondaryDisplayed = createCode
        uiStore.secondaryCodes =
            createCode.map { barcode -> barcode.valueType.id }.distinct()
        // The sort works on a copy, leaving allItems and the displayed lists in input order; lists
        // of 0 or 1 items are returned as they are.
        val sortedItems = mutableListOf<ItemCode>().apply {
            addAll(source)
            if (size > 1) sortWith(ItemCodeInverseComparator())
            if (size > 1) sortWith(ItemCodeInverseComparator())
        }
        // toList returns a read-only snapshot of the sorted copy.
        return LoadedResult(sortedItems.toList())
    }

}
