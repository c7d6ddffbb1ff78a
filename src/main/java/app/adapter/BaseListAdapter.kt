/*
 * Shows a list in a RecyclerView through view bindings: submitList hands each new list to an
 * AsyncListDiffer, which diffs it against the current one on the worker executor and passes the
 * changes to this adapter. getItemCount and getItem read the differ's current list, so they change
 * only once a diff is applied. Subclasses create and fill the binding, and the holder only keeps
 * it.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import util.threading.ThreadPools

/**
 * A list of [T] shown through view bindings of type [VB]; lists are diffed on the worker pool.
 */
abstract class BaseListAdapter<VB : ViewBinding, T : Any>(
    threadPools: ThreadPools,
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<BaseViewHolder>() {
    val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(threadPools.workerExecutor).build(),
    )

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(binding: VB, item: T, holder: BaseViewHolder)

    fun submitList(list: List<T>?) = differ.submitList(list)

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(createBinding(parent, viewType))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because each holder bound here came from onCreateViewHolder, which wraps
        // the VB returned by createBinding.
        bindItem(holder.binding as VB, getItem(position), holder)
    }
}

class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
