/*
 * Generic RecyclerView adapter base. Subclasses supply a layout id, a holder factory and a bind
 * step. The base keeps the item list, inflates each row from that layout and passes each
 * position's element to onBindView. Replacing or clearing the list triggers a full
 * notifyDataSetChanged redraw. When attached to a grid, it installs a span lookup that gives
 * position 0 two spans and every other position one.
 */
package com.prirevio.im.chatsetting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

abstract class BaseRecycleAdapter<T, VH : RecyclerView.ViewHolder>(protected var ctx: Context) : RecyclerView.Adapter<VH>() {
    /**
     * 数据源
     */
    protected var data: List<T>? = null

    /**
     * VH布局
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Must return a holder of type VH, because onCreateViewHolder casts the result to VH without a
     * check.
     */
    protected abstract fun onSetUpViewHolder(view: View): RecyclerView.ViewHolder

    /**
     * Called from onBindViewHolder with the element of data at position.
     */
    protected abstract fun onBindView(vh: VH, t: T?, position: Int)


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener1(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * 替换数据并刷新
     *
     * @param data
     */
    fun refreshView(data: List<T>?) {
        // A null list is accepted, and getItemCount then reports 0.
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * 清空
     */
    fun clear() {
        // Nothing to clear or redraw when data is null or already empty.
        if (isEmpty(data)) {
            return
        }
        (data as MutableList<T>).clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? {
        return data!![position]
    }

    override fun getItemCount(): Int {
        // Null and empty both count as zero rows, so no bind reaches data!! while the list is
        // null.
        return if (isEmpty(data)) 0 else data!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(
                getLayoutId(), parent, false)
        return onSetUpViewHolder(v) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindView(holder, data!![position], position)
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so an item's id changes whenever items shift.
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager = layoutManager
            // Replaces any span lookup the grid already had.
            manager.spanSizeLookup = spanSizeLookup
        }
    }

    /**
     * The getter builds a new lookup object on every access.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup
        get() = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return initSpanSize(position)
            }
        }

    /**
     * Position 0 gets 2 spans and all others get 1. With a span count of 2, the first item fills
     * its own row and items 1 and 2 share the next row.
     */
    fun initSpanSize(position: Int): Int {
        return if (position == 0) {
            2
        } else {
            1
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun loadImage(imageView: ImageView, imageUrl: String?, error: Int) {
        // skipMemoryCache(false) keeps Glide's memory cache on, and error shows the given drawable
        // resource when the load fails.
        val options = RequestOptions()
                .skipMemoryCache(false)
                .error(error)
        Glide.with(imageView.context)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(imageView)
    }

    fun isEmpty(list: List<*>?): Boolean {
        return if (list == null || list.isEmpty()) {
            true
        } else {
            false
        }
    }
}
