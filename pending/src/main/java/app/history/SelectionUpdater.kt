package app.history

import com.elnetra.featuremain.data.ItemCode

class SelectionUpdater(
    private val store: ItemFilterViewModel, private val items: List<ItemCode>
) {
    fun update(): ItemsLoaded {
        val source = items
        val uiStore = store
        // Refilled in place, so existing holders of allItems see the new contents.
        uiStore.allItems.apply {
            clear()
            addAll(source)
        }
        // Every item lands in exactly one tab: scan codes in primary, all others in secondary.
        val scanItems = uiStore.allItems.filter(ItemCode::isScanCode)
        uiStore.primaryDisplayed = scanItems
        // Distinct keys, kept in order of first appearance.
        uiStore.primaryCodes = scanItems.map { barcode -> barcode.valueType.sortKey }.distinct()
        val createCode = uiStore.allItems.filterNot(ItemCode::isScanCode)
        uiStore.secondaryDisplayed = createCode
        uiStore.secondaryCodes =
            createCode.map { barcode -> barcode.valueType.sortKey }.distinct()
        val sortedItems = mutableListOf<ItemCode>().apply {
            addAll(source)
            // sortWith is stable. The name sort therefore wins, and date order only breaks ties
            // between equal names.
            if (size > 1) sortWith(DateComparator())
            if (size > 1) sortWith(NameComparator())
        }
        // Only the returned list is sorted. allItems keeps the source order.
        return ItemsLoaded(sortedItems.toList())
    }

}
