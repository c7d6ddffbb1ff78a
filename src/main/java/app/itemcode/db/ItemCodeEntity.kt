/*
 * One item_codes row; favorite is the only mutable field.
 */
package app.itemcode.db

data class ItemCodeEntity(
    val rawValue: String,
    val type: String,
    val scanCode: Boolean,
    val noteValue: String,
    var favorite: Boolean,
    val date: Long,
    val jsonData: String
)
