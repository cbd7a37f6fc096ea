/*
 * Base holder for banner pages: it inflates the given layout without attaching it to parent, and
 * subclasses fill their views through getView in onBindView.
 */
package com.prirevio.hy.app.main.main.newhome.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.hy.app.main.network.bean.BannerData

/**
 * 列表中使用的ViewHolder
 */
abstract class BannerViewHolder(parent: ViewGroup, itemLayoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)) {

    /**
     * 按 id 查找子 View
     */
    fun <V : View> getView(viewId: Int): V? {
        // Returns null when the layout has no view with that id.
        return itemView.findViewById<V>(viewId)
    }

    abstract fun onBindView(holder: BannerViewHolder, data: BannerData)
}
