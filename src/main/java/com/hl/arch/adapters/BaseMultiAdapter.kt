/*
 * Asks registerItemProvider for each row's provider while RecyclerView reads view types, and
 * caches the providers by view type for inflating and binding. The list passed in is kept itself,
 * not copied.
 */
package com.hl.arch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder

/**
 * A RecyclerView adapter whose rows are drawn by item providers: [registerItemProvider] names the
 * provider for each row, and the provider's item view type picks the layout.
 */
abstract class BaseMultiAdapter<T>(data: MutableList<T>) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var data: MutableList<T> = data
        private set

    private val providers = HashMap<Int, BaseItemProvider<T>>()

    abstract fun registerItemProvider(position: Int, itemData: T): BaseItemProvider<T>

    fun updateData(newData: List<T>?) {
        // The new rows are copied first because data is the caller's list, and newData may be that
        // same list.
        val copy = newData?.toMutableList() ?: mutableListOf()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val provider = registerItemProvider(position, data[position])
        // A later provider with the same view type replaces the earlier one in the cache.
        providers[provider.itemViewType] = provider
        return provider.itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // getValue throws when no provider is cached for this type; RecyclerView reads
        // getItemViewType before creating a holder of that type, and that call fills the cache.
        val provider = providers.getValue(viewType)
        val view = LayoutInflater.from(parent.context).inflate(provider.layoutId, parent, false)
        return BaseViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = data[position]
        val provider = providers[holder.itemViewType] ?: registerItemProvider(position, item)
        provider.onItemBind(holder, item)
        // The listener is set anew on each bind with this row's provider. The position is read at
        // click time, so a moved row reports its current place.
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                provider.onItemClick(it, current, data[current])
            }
        }
    }
}
