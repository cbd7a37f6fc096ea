/*
 * Keeps its rows in its own copy of the list given. After changing that list, each update method
 * sends the matching RecyclerView notification. Binding a row runs onItemInit and then onItemBind;
 * both run on every bind, not only when the holder is created.
 */
package com.hl.arch.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-layout RecyclerView adapter over its own copy of the rows given. For each row [onItemInit] and then
 * [onItemBind] run with the row's item; by default they hand on to [onViewHolderInitListener]
 * and [onBindItemListener], which callers set or subclasses override.
 */
abstract class BaseAbstractAdapter<T>(data: List<T>) :
    RecyclerView.Adapter<BaseAbstractAdapter.ViewHolder>() {

    /**
     * The private setter keeps the list object fixed; the update methods change its contents in
     * place.
     */
    var data: MutableList<T> = ArrayList(data)
        private set

    open var onViewHolderInitListener: (ViewHolder, Int, T?) -> Unit = { _, _, _ -> }

    open var onBindItemListener: (ViewHolder, T?) -> Unit = { _, _ -> }

    fun interface OnViewHolderInitListener<T> {
        fun onInit(viewHolder: ViewHolder, position: Int, itemData: T?)
    }

    fun interface OnBindItemListener<T> {
        fun onBind(viewHolder: ViewHolder, itemData: T?)
    }

    /**
     * Wraps the Java-style listener into the function property and replaces any earlier one.
     */
    fun setOnViewHolderInitListener(listener: OnViewHolderInitListener<T>) {
        onViewHolderInitListener = { holder, position, item -> listener.onInit(holder, position, item) }
    }

    fun setOnBindItemListener(listener: OnBindItemListener<T>) {
        onBindItemListener = { holder, item -> listener.onBind(holder, item) }
    }

    abstract fun getItemLayout(): Int

    open fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: T?) {
        onViewHolderInitListener(viewHolder, position, itemData)
    }

    open fun onItemBind(viewHolder: ViewHolder, itemData: T?) {
        onBindItemListener(viewHolder, itemData)
    }

    /**
     * Replaces the rows with [newData] (no rows for null).
     */
    fun updateData(newData: List<T>?) {
        // Copying before the clear keeps the rows when newData is this same list; without the
        // copy, updateData(data) would clear the list and then add nothing.
        val copy = newData?.toMutableList() ?: mutableListOf()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    fun removeData(item: T) {
        // Only the first row equal to item is removed: for rows [a, b, a], removing a leaves [b,
        // a] and notifies position 0.
        val index = data.indexOf(item)
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeData(items: Array<T>) {
        // Removes every row equal to any of the given items, and sends the full refresh only when
        // something was removed.
        if (data.removeAll(items.toSet())) {
            notifyDataSetChanged()
        }
    }

    /** Applies [modify] to every row that meets [condition] and redraws those rows. */
    fun modifyDataByCondition(condition: (T) -> Boolean, modify: T.() -> Unit) {
        data.forEachIndexed { index, item ->
            if (condition(item)) {
                // The item is changed in place, not replaced, and each matching index gets its own
                // change notification.
                item.modify()
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull gives null instead of throwing for a position past the end, which is why the
        // callbacks take T?.
        val item = data.getOrNull(position)
        onItemInit(holder, position, item)
        onItemBind(holder, item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getView(id: Int): V? {
            // Only views that are found are cached; a missing id is searched again on each call.
            val cached = views.get(id)
            if (cached != null) return cached as V
            val found = itemView.findViewById<V>(id)
            if (found != null) views.put(id, found)
            return found
        }
    }
}
