/*
 * Keeps a view binding and gives its root to RecyclerView as the item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
