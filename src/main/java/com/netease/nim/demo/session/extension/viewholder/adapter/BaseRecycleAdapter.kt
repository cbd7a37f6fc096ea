/*
 * Gives RecyclerView adapters a shared base. Subclasses supply a layout id, a holder factory and a
 * bind function; the base inflates rows and hands each bind the item at its position. The data
 * list is swapped in through refreshView, and the item count is 0 when that list is null or empty.
 * When the adapter is attached to a GridLayoutManager, position 0 spans two columns and every
 * other position spans one.
 */
package com.netease.nim.demo.session.extension.viewholder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.utils.GlideUtil

/**
 * 封装基础的RecycleView adapter
 */
abstract class BaseRecycleAdapter<T, VH : RecyclerView.ViewHolder?>(protected var ctx: Context) : RecyclerView.Adapter<VH>() {
    protected var data: MutableList<T>? = null
    fun refreshView(data: List<T>?) {
        // The caller's list is stored through a cast, not copied, so clear() later empties that
        // same list.
        this.data = data as MutableList<T>?
        notifyDataSetChanged()
    }

    fun clear() {
        if (isEmpty(data)) {
            return
        }
        data!!.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        // There is no null or bounds check here, so the position must lie within the current list.
        return data!![position]
    }

    override fun getItemCount(): Int {
        return if (isEmpty(data)) 0 else data!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH & Any {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        // onSetUpViewHolder returns a plain ViewHolder, and this cast assumes it is really of type
        // VH.
        return onSetUpViewHolder(view) as (VH & Any)
    }

    override fun onBindViewHolder(holder: VH & Any, position: Int) {
        onBindView(holder, data!![position], position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = spanSizeLookup
        }
    }

    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
        /**
         * Each read builds a new lookup object; it is read only when the adapter attaches.
         */
        private get() = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return initSpanSize(position)
            }
        }

    fun initSpanSize(position: Int): Int {
        // With two grid columns, item 0 fills the first row and items 1 and 2 share the next.
        return if (position == 0) 2 else 1
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun onSetUpViewHolder(itemView: View?): RecyclerView.ViewHolder
    protected abstract fun onBindView(holder: VH?, data: T, position: Int)

    /**
     * 加载网络图片
     */
    fun loadImage(imageView: ImageView, imageUrl: String?, error: Int) {
        GlideUtil.load(imageView.context, imageUrl, imageView,error)
    }

    /**
     * 判断集合是否为null或者为空
     */
    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * 显示限制
     */
    fun showLimit(limit: Int): Int {
        // Caps the count at limit: 5 items with limit 3 gives 3, and 2 items give 2. Needs a
        // non-null list.
        return if (data!!.size > limit) {
            limit
        } else {
            data!!.size
        }
    }

    override fun getItemId(position: Int): Long {
        // Item ids are just positions, so they change whenever items shift.
        return position.toLong()
    }
}
