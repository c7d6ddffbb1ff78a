/*
 * Stores an item's raw value through ItemSaver with a code type and a boolean whose rule depends
 * on the screen the item came from.
 */
package app.history

import app.saver.ItemSaver
import app.screen.ScreenName
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode

internal suspend fun saveItemCodeCoroutine(
    itemCode: ItemCode,
    fragment: HistoryFragment,
    fromScreen: ScreenName,
) {
    // Null when valueFormat matches no type; the save then falls back to valueType's value.
    val codeType = CodeType.fromValue(itemCode.valueFormat)
    // True for data matrix, Aztec, product and ISBN values, or whenever valueType.isFavorite() is
    // false.
    val isFavorite =
        itemCode.valueType.value == CodeType.DATA_MATRIX().value || itemCode.valueType.value == CodeType.AZTEC().value
                || itemCode.valueType.value == CodeType.PRODUCT().value || itemCode.valueType.value == CodeType.ISBN().value
                || !itemCode.valueType.isFavorite()

    ItemSaver(fragment.requireContext(), fragment.mainViewModel).save(
        itemCode.rawValue,
        CodeType.fromLong(codeType?.value ?: itemCode.valueType.value),
        if (fromScreen == ScreenName.HISTORY_CREATE) {
            isFavorite
        } else {
            // Outside HISTORY_CREATE, an unknown format or a data matrix or Aztec format gives
            // true.
            codeType == null || codeType is CodeType.DATA_MATRIX || codeType is CodeType.AZTEC
        },
        null,
    )
}
