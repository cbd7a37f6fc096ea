/*
 * Row holder that caches views by id after their first successful lookup; a missing id is searched
 * again on each call and gives null.
 */
package com.hl.arch.adapters.viewholder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a [com.hl.arch.adapters.BaseMultiAdapter]; [adapter] is the adapter it belongs to.
 */
class BaseViewHolder<T>(itemView: View, val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ViewHolder(itemView) {
    /**
     * There is one cache per holder, since each holder has its own item view.
     */
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V? {
        val cached = views.get(id)
        if (cached != null) return cached as V
        val found = itemView.findViewById<V>(id)
        if (found != null) views.put(id, found)
        return found
    }
}
