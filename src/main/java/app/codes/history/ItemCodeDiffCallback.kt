/*
 * Tells DiffUtil how to compare ItemCode entries. Items count as the same only when equals holds.
 * Contents match only when favorite and noteValue are unchanged and isSameItem holds.
 */
package app.codes.history

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.data.ItemCode.ItemCodeCompanion.isSameItem

class ItemCodeDiffCallback : DiffUtil.ItemCallback<ItemCode>() {

    override fun areItemsTheSame(oldItem: ItemCode, newItem: ItemCode): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ItemCode, newItem: ItemCode): Boolean {
        val isFavoriteChanged = oldItem.favorite != newItem.favorite
        val isNoteChanged = oldItem.noteValue != newItem.noteValue
        return !(isFavoriteChanged || isNoteChanged) && oldItem.isSameItem(newItem)
    }

}
