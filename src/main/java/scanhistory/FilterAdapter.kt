/*
 * Shows FormatOfCode items as toggleable filter rows, with text and image taken from each item. A
 * row's selected state depends on whether its adapter position is in selectedPositions. Tapping a
 * row flips that position's membership and rebinds only that row.
 */
package scanhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import app.binding.FilterItemBinding
import com.elnetra.featuremain.data.FormatOfCode
import util.threading.ThreadPools
import viewext.setOnClick

class FilterAdapter(threadPools: ThreadPools, callback: DiffUtil.ItemCallback<FormatOfCode>) :
    BaseListAdapter<ViewBinding, FormatOfCode>(threadPools, callback) {

    /**
     * Must be assigned before the first bind. It holds adapter positions rather than items, so an
     * entry refers to whatever item currently sits at that position.
     */
    lateinit var selectedPositions: LinkedHashSet<Int>
    lateinit var filters: List<FormatOfCode>

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's type id, so two items of the same type yield the same id.
        return (getItem(position) as FormatOfCode).type().id
    }

    override fun bindItem(
        binding: ViewBinding,
        item: FormatOfCode,
        holder: BaseViewHolder
    ) {
        // Rows whose binding is not a FilterItemBinding are left untouched.
        if (binding !is FilterItemBinding) return
        holder.bindingAdapterPosition
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { position ->
                binding.text.setText(item.title)
                binding.image.setImageResource(item.drawable())
                binding.button.isSelected = selectedPositions.contains(position)
                binding.root.setOnClick {
                    // The position is read again at click time rather than captured at bind time,
                    // since the holder may have moved since it was bound.
                    val newSelectedIndex = holder.bindingAdapterPosition
                    if (newSelectedIndex != RecyclerView.NO_POSITION) {
                        // add returns false when the position is already present, so a second tap
                        // removes it; tapping position 2 twice leaves the set as it was.
                        if (!selectedPositions.add(newSelectedIndex)) {
                            selectedPositions.remove(newSelectedIndex)
                        }
                        // Rebinds just this row so that button.isSelected reflects the updated
                        // set.
                        notifyItemChanged(newSelectedIndex)
                    }
                }
            }
    }
}
