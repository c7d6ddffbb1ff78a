package app.qrcreate

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featuremain.data.FormatOfCode

/**
 * Two entries are the same row when their code type ids match; the entries are objects, so equal
 * contents means the same object.
 */
class DiffCallback : DiffUtil.ItemCallback<FormatOfCode>() {
    override fun areItemsTheSame(oldItem: FormatOfCode, newItem: FormatOfCode): Boolean =
        oldItem.codeType.id == newItem.codeType.id

    override fun areContentsTheSame(oldItem: FormatOfCode, newItem: FormatOfCode): Boolean = oldItem == newItem
}
