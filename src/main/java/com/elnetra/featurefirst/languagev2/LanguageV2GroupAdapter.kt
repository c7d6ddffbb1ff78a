/*
 * Renders the second language list, where plain languages and expandable groups share one list
 * with different row types. Group rows rebuild their variant rows inside the group's container on
 * each bind. Selection state lives in the models. A pick clears every top-level model, marks the
 * chosen language and redraws the whole list, while expanding a group redraws only its own row.
 */
package com.elnetra.featurefirst.languagev2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.databinding.LanguageItemBinding
import com.elnetra.featurefirst.databinding.ItemLanguageGroupBinding
import com.elnetra.featurefirst.language.LanguageGroup
import com.elnetra.featurefirst.language.LanguageItem
import languagedata.LanguageModel
import util.threading.ThreadPools
import viewext.setVisible

/**
 * The rows of the second language screen: languages, and groups that expand to their regional
 * variants. A click on a language or a variant picks it and clears the earlier pick.
 */
class LanguageV2GroupAdapter(threadPools: ThreadPools) : ListAdapter<LanguageModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(LanguageModelDiff).setBackgroundThreadExecutor(threadPools.workerExecutor).build(),
) {
    /** Runs on every pick. */
    var onLanguageItemClick: (() -> Unit)? = null

    /** Runs when a native ad row shows; this list has no ad rows. */
    var showAdNativeListener: (() -> Unit)? = null

    class ItemHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    class GroupHolder(val binding: ItemLanguageGroupBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any model that is not a LanguageGroup is treated as a LanguageItem, and onBindViewHolder
     * casts on that basis.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is LanguageGroup) TYPE_GROUP else TYPE_ITEM

    override fun getItemId(position: Int) = getItem(position).title.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_GROUP) {
            GroupHolder(ItemLanguageGroupBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(LanguageItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupHolder -> bindGroup(holder, getItem(position) as LanguageGroup)
            is ItemHolder -> bindItem(holder.binding, getItem(position) as LanguageItem)
        }
    }

    private fun bindItem(binding: LanguageItemBinding, item: LanguageItem) {
        binding.tvName.text = item.title
        binding.root.isSelected = item.isSelected
        binding.tvName.isSelected = item.isSelected
        binding.ivChecked.isSelected = item.isSelected
        binding.root.setOnClickListener { pick(item) }
    }

    private fun bindGroup(holder: GroupHolder, group: LanguageGroup) {
        val binding = holder.binding
        binding.tvPrimary.text = group.title
        binding.root.isSelected = group.isSelected
        binding.tvPrimary.isSelected = group.isSelected
        binding.ivExpand.isSelected = group.isExpanded
        binding.layoutContainer.setVisible(group.isExpanded)
        // The container is cleared on every bind, so a recycled row never keeps another group's
        // variants and a collapsed group shows none.
        binding.layoutContainer.removeAllViews()
        if (group.isExpanded) {
            val inflater = LayoutInflater.from(binding.root.context)
            // Variant rows are inflated attached to the container and bound like top-level items,
            // so a click on a variant also goes through pick.
            group.items.forEach { bindItem(LanguageItemBinding.inflate(inflater, binding.layoutContainer, true), it) }
        }
        binding.layoutTitle.setOnClickListener {
            group.isExpanded = !group.isExpanded
            // Toggling changes the model in place, so the row is redrawn by its position to show
            // or hide its variants.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun pick(item: LanguageItem) {
        // Setting a LanguageGroup to false clears all its variants, so an earlier pick inside any
        // group is dropped as well as a top-level one.
        currentList.forEach { it.isSelected = false }
        item.isSelected = true
        // The selection changes in place rather than through a new list, and the diff compares
        // only titles, so every row is redrawn here.
        notifyDataSetChanged()
        onLanguageItemClick?.invoke()
    }

    private object LanguageModelDiff : DiffUtil.ItemCallback<LanguageModel>() {
        /**
         * Titles identify rows, so two models with the same title count as the same row.
         */
        override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem.title == newItem.title
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_GROUP = 1
    }
}
