/*
 * Subclasses supply how a binding is made and how it is filled. Each created binding is wrapped in
 * a BindingHolder, and at bind time that holder's binding is passed back with the item at that
 * position.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import util.threading.ThreadPools

/**
 * A list adapter over view bindings; lists are diffed on the pools' background executor.
 */
abstract class BaseBindingAdapter<T : Any>(
    appExecutors: ThreadPools,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BindingHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(appExecutors.workerExecutor).build()
) {
    abstract fun createBinding(viewGroup: ViewGroup, viewType: Int): ViewBinding

    abstract fun bindItem(binding: ViewBinding, item: T, holder: BindingHolder)

    /**
     * The diff runs asynchronously, so the shown items change only after it completes, not when
     * this call returns.
     */
    fun setData(list: List<T>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindItem(holder.binding, getItem(position), holder)
    }
}
