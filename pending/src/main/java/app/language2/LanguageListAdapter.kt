/*
 * Binds language rows in a RecyclerView: createBinding inflates a row and looks up its three child
 * views, bindItem sets flag, name, layout direction and selected state, and clicks go to an
 * ItemClickListener. clearSelection finds the first selected item, marks it unselected in place
 * and notifies with a private payload. onBindViewHolder sees that payload and only clears the
 * selected flags on the three views instead of doing a full rebind. Item ids come from the title
 * hash.
 */
package app.language2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.s_2
import app.base.BaseAdapter
import app.base.BindingViewHolder
import app.callbacks.CallbackAction
import app.click.ItemClickListener
import app.databinding.ItemLanguageV2ChildBinding
import app.resources2.LayoutIds
import app.res.ViewIds
import util.threading.ThreadPools
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featurefirst.language.LanguageItem
import androidx.viewbinding.ViewBindings

class LanguageListAdapter(
    threadPools: ThreadPools,
    diff: s_2.c_2<LanguageItem>,
) : BaseAdapter<ItemLanguageV2ChildBinding>(threadPools, diff) {
    var listener: CallbackAction? = null

    override fun bindItem(
        binding: ItemLanguageV2ChildBinding,
        item: Any,
        holder: BindingViewHolder
    ) {
        val item = (item as LanguageItem)
        with(binding) {
            // Any direction other than RTL falls back to LTR.
            root.layoutDirection =
                if (item.direction == LanguageItem.LayoutDirection.RTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            ivFlag.setImageResource(item.flagResId)
            // The same selected flag goes to the row, the text and the radio image so their
            // selector states match.
            root.isSelected = item.selected
            tvPrimary.isSelected = item.selected
            radioButton.isSelected = item.selected
            tvPrimary.setText(item.displayName)
            root.setOnClickListener(ItemClickListener(item, this@LanguageListAdapter, binding, 1))
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemLanguageV2ChildBinding {
        val root = LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_language_v2_child, parent, false
        )
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names the first missing view.
        var missingId = ViewIds.iv_flag
        val flag = ViewBindings.findChildViewById<View>(root, missingId) as ShapeableImageView?
        if (flag != null) {
            missingId = ViewIds.radio_button
            val radioButton = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView?
            if (radioButton != null) {
                missingId = ViewIds.tv_primary
                val tvTitle = ViewBindings.findChildViewById<View>(root, missingId) as MaterialTextView?
                if (tvTitle != null) {
                    return ItemLanguageV2ChildBinding(root as LinearLayoutCompat, flag, radioButton, tvTitle)
                }
            }
        }

        val resName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    /**
     * The id depends only on the title, matching the diff callback that compares titles; the same
     * title always yields the same id.
     */
    override fun getItemId(position: Int) =
        (differ.currentList[position] as LanguageItem).title.hashCode().toLong()

    fun clearSelection() {
        // Only the first selected item is cleared, and it is changed inside the current list
        // rather than by submitting a new list.
        val selectedPosition = differ.currentList.indexOfFirst { (it as LanguageItem).selected }

        if (selectedPosition >= 0) {
            // Cập nhật trạng thái của item đang được chọn
            (differ.currentList[selectedPosition] as LanguageItem).selected = false
            notifyItemChanged(selectedPosition, PAYLOAD_UPDATE_FILE_NAME)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val binding = holder.binding as ItemLanguageV2ChildBinding
        val payload = payloads.getOrNull(0)
        // Only the first payload is checked; with it the three views are forced unselected without
        // reading the item, while any other payload or none falls through to the full bind.
        if (payload == PAYLOAD_UPDATE_FILE_NAME) {
            binding.root.isSelected = false
            binding.tvPrimary.isSelected = false
            binding.radioButton.isSelected = false
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        private const val PAYLOAD_UPDATE_FILE_NAME = "PAYLOAD_UPDATE_FILE_NAME"
    }
}
