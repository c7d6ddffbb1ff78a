/*
 * Adapts a list of FormatOfCode items into either title rows or clickable code-format cells.
 * getItemViewType picks the row kind from the item's codeType id, and createBinding inflates the
 * matching layout. bindItem then fills it, and taps on cells go to itemClickListener.
 */
package app.qrcreate

import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import databinding.ItemCreateCodeBinding
import app.binding.ItemTitleBinding
import res.R
import util.threading.ThreadPools
import viewext.setOnClick

class CreateQRCodeAdapter(
    appExecutors: ThreadPools,
    diff: DiffUtil.ItemCallback<FormatOfCode>
) : BaseListAdapter<ViewBinding, FormatOfCode>(appExecutors, diff) {

    /**
     * Uses the codeType id as the stable id, so with stable ids turned on, no two listed items may
     * share a codeType id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).codeType.id
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for a position outside the current list, and a null id falls to
        // the else branch, giving type 2.
        val item = differ.currentList.getOrNull(position)
        // The numbers returned here must match the cases in createBinding: 1 inflates a title row
        // and 2 inflates a code cell.
        return when (item?.codeType?.id) {
            CodeType.TextQRCode().id -> 1
            CodeType.TextBarcode().id -> 1
            CodeType.TextSocialMedia().id -> 1
            else -> 2
        }
    }

    override fun bindItem(binding: ViewBinding, item: FormatOfCode, holder: BaseViewHolder) {
        when (binding) {
            is ItemCreateCodeBinding -> {
                binding.tvTypeCreate.setText(item.title)
                binding.imgCreate.setImageResource(item.icon)
                binding.root.setOnClick {
                    itemClickListener?.invoke(item)
                }
            }

            is ItemTitleBinding -> {
                // Holders are recycled, so padding is set on both branches. Only the title at
                // adapter position 0 gets the 8dp top padding, and a holder reused at any other
                // position has its top padding reset to 0.
                if (holder.bindingAdapterPosition == 0) {
                    binding.root.setPaddingRelative(
                        binding.root.paddingStart,
                        binding.root.resources.getDimensionPixelSize(R.dimen._8dp),
                        binding.root.paddingEnd,
                        binding.root.paddingBottom
                    )
                } else {
                    binding.root.setPaddingRelative(
                        binding.root.paddingStart,
                        0,
                        binding.root.paddingEnd,
                        binding.root.paddingBottom
                    )
                }
                binding.primaryText.setText(item.title)
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            0 -> ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
            1 -> ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
            2 -> ItemCreateCodeBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_create_code,
                    parent,
                    false
                )
            )

            else -> ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
        }
    }

    /**
     * While this is null, taps on cells are ignored.
     */
    var itemClickListener: ((FormatOfCode) -> Unit)? = null
}
