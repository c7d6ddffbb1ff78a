/*
 * Shows saved codes in a list and supports a multi-select mode. bindItem fills each row and wires
 * taps. The selection methods change selectedItems and then either set a row's highlight directly
 * or notify with PAYLOAD_UPDATE_SELECT_STATE. onBindViewHolder handles that payload by refreshing
 * only the selected highlight and the last row's bottom margin, skipping a full rebind.
 */
package app.codes.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import app.ads.formatTime
import app.ads.setBottomMargin
import app.binding.ItemCodeBinding
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import util.threading.ThreadPools
import viewext.setVisible

class CodeHistoryAdapter(
    appExecutors: ThreadPools,
) : BaseListAdapter<ItemCodeBinding, ItemCode>(
    appExecutors, ItemCodeDiffCallback()
) {
    /**
     * Only toggleSelectionMode changes this; turning it off empties selectedItems first.
     */
    var selectionMode = false
        private set

    var onItemClick: ((ItemCode) -> Unit)? = null
    var onItemLongClick: ((ItemCode) -> Unit)? = null
    var onSelectionChanged: ((List<ItemCode>) -> Unit)? = null

    /**
     * contains checks here use ItemCode equality, but toggleSelection matches by rawValue.
     */
    val selectedItems = mutableListOf<ItemCode>()

    override fun bindItem(binding: ItemCodeBinding, item: ItemCode, holder: BaseViewHolder) {
        val root = binding.lnRoot
        val context = binding.root.context
        binding.tvDate.text = formatTime(item.date, "dd MMM, HH:mm")
        binding.tvTitle.text = context.getString(FormatOfCode.getTitleRes(item.valueType))
        binding.imIcon.setImageResource(FormatOfCode.idOf(item.valueType).icon)
        binding.tvResult.text = ItemCode.getDisplayValue(context, item) ?: ""
        binding.imgFav.setVisible(item.favorite)
        root.isSelected = selectedItems.contains(item)
        // In selection mode a tap selects or unselects the row; out of it, a tap opens the code.
        root.setOnClickListener {
            if (selectionMode) {
                toggleSelection(binding, item)
            } else {
                onItemClick?.invoke(item)
            }
        }
        // A long press notifies the listener and then toggles selection, even outside selection
        // mode. Returning true consumes the press.
        root.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            toggleSelection(binding, item)
            true
        }
        // The R.dimen._96dp margin goes only on the last row while in selection mode. For example,
        // with 10 items only position 9 gets it, and every other row gets 0.
        val position = differ.currentList.indexOf(item)
        val isLastItem = position == differ.currentList.size - 1
        val marginBottom = binding.root.context.resources.getDimensionPixelSize(R.dimen._96dp)
        val bottomMarginValue = if (isLastItem && selectionMode) marginBottom else 0
        binding.viewLine.setBottomMargin(bottomMarginValue)
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemCodeBinding {
        return ItemCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    fun toggleSelectionMode() {
        // Leaving the mode clears the selection without calling onSelectionChanged. All rows are
        // then refreshed through the payload path so highlights and the margin follow the new
        // mode.
        if (selectionMode) selectedItems.clear()
        selectionMode = !selectionMode
        notifyItemRangeChanged(0, differ.currentList.size, PAYLOAD_UPDATE_SELECT_STATE)
    }

    fun selectAll(status: Boolean) {
        // selectAll(true) makes the selection every item currently shown, and selectAll(false)
        // empties it. Either way the listener gets the live list.
        selectedItems.clear()

        val dataList = differ.currentList
        if (status) {
            selectedItems.addAll(dataList)
        }
        onSelectionChanged?.invoke(selectedItems)
        notifyItemRangeChanged(0, dataList.size, PAYLOAD_UPDATE_SELECT_STATE)
    }

    fun toggleSelection(
        holder: ItemCodeBinding,
        codeItem: ItemCode
    ) {
        // Lookup is by rawValue: a match removes that entry and a miss adds codeItem.
        val index = selectedItems.indexOfFirst { it.rawValue == codeItem.rawValue }
        if (index == -1) {
            selectedItems.add(codeItem)
        } else {
            selectedItems.removeAt(index)
        }
        // index == -1 means the item was just added, so the row becomes selected; the view is set
        // directly without a notify.
        holder.lnRoot.isSelected = index == -1
        // As selectAll does, the listener receives the live selectedItems list.
        onSelectionChanged?.invoke(selectedItems)
    }

    /**
     * Ids come from rawValue's hash, so equal rawValues give equal ids and different ones can
     * collide.
     */
    override fun getItemId(position: Int): Long = differ.currentList[position].rawValue.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. A bind with no payloads, or a different first
        // payload, goes to the base class's full bind.
        if (payloads.firstOrNull() == PAYLOAD_UPDATE_SELECT_STATE) {
            with(holder) {
                // A position past the end of the current list is ignored.
                val itemCode = differ.currentList.getOrNull(position) ?: return
                val contributionBinding = holder.binding as ItemCodeBinding
                val isSelected = selectedItems.contains(itemCode)
                contributionBinding.lnRoot.isSelected = isSelected
                val currentList = differ.currentList
                val isLastItem = (position == currentList.size - 1)
                val margin = if (isLastItem && selectionMode)
                    contributionBinding.root.context.resources
                        .getDimensionPixelSize(R.dimen._96dp)
                else 0
                contributionBinding.viewLine.setBottomMargin(margin)
            }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        const val PAYLOAD_UPDATE_SELECT_STATE = "PAYLOAD_UPDATE_SELECT_STATE"
    }

}
