/*
 * onCreateViewHolder wraps the subclass's getViewBinding result in a BaseBindViewHolder.
 * onBindViewHolder sets the shared click listener, then hands the item to onBindDefViewHolder.
 */
package com.base.framework.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** List adapter over `data`; each row is a ViewBinding from getViewBinding. */
abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseBindViewHolder<B>>() {
    /**
     * Public and mutable; direct edits skip the notify calls that the helpers below make.
     */
    val data: MutableList<T> = mutableListOf()
    private var onItemClick: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<T>?) {
        // Copied first so that setData(data) survives data.clear(); a null list empties the
        // adapter.
        val copy = list?.toList()
        data.clear()
        copy?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions give null instead of throwing, so onBindDefViewHolder may receive
     * null.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    fun addItem(item: T) {
        data.add(item)
        // The new item's index, e.g. 2 after adding to a list of two.
        notifyItemInserted(data.size - 1)
    }

    fun updateItem(position: Int, item: T) {
        // Throws IndexOutOfBoundsException for a position outside data.
        data[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder<B> =
        BaseBindViewHolder(getViewBinding(LayoutInflater.from(parent.context), parent, viewType))

    override fun onBindViewHolder(holder: BaseBindViewHolder<B>, position: Int) {
        // Set first, so a subclass may replace the row's click listener in onBindDefViewHolder.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
        onBindDefViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindDefViewHolder(holder: BaseBindViewHolder<B>, item: T?, position: Int)

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): B
}
