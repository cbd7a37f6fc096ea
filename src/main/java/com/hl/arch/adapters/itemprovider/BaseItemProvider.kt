/*
 * Gives one kind of row its view type, layout, binding and click handling; different kinds in one
 * adapter need different itemViewType values.
 */
package com.hl.arch.adapters.itemprovider

import android.view.View
import com.hl.arch.adapters.viewholder.BaseViewHolder

/**
 * Draws one kind of row of a [com.hl.arch.adapters.BaseMultiAdapter].
 */
abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int

    abstract val layoutId: Int

    abstract fun onItemBind(holder: BaseViewHolder<T>, itemData: T)

    open fun onItemClick(itemView: View, position: Int, itemData: T) {
    }
}
