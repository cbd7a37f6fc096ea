/*
 * Abstract RecyclerView adapter over a nullable list: subclasses supply the layout id and fill
 * rows in bindData, while the base inflates rows, wires click listeners and offers resetData and
 * refresh. getItemViewType returns the position, and onCreateViewHolder puts that type in the root
 * view's tag, which the listeners read back as the row index. BaseViewHolder caches child views by
 * id.
 */
package com.prirevio.widght.refresh

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * @description 万能的RecyclerView适配器
 */
abstract class BaseRVAdapter<T>(val mContext: Context, var datas: List<T>?) :
    RecyclerView.Adapter<BaseRVAdapter<T>.BaseViewHolder>() {
    private val clickFlag = true
    private var onItemLongClickListner: OnItemLongClickListner? = null
    private val pageSize = 10
    var onItemClickListner: OnItemClickListner<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // adapterTypeIsParent is always false, so rows are inflated with no parent and the XML
        // layout parameters of the row root are not applied.
        val baseViewHolder: BaseViewHolder = if (adapterTypeIsParent)
            BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false))
        else
            BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), null))
        // The view type equals the position, so this tag is the row index and a holder is only
        // bound at the position it was created for.
        baseViewHolder.rootView.tag = viewType
        baseViewHolder.rootView.setOnClickListener { view ->
            val position = view.tag as Int
            if (onItemClickListner != null && datas != null) {
                val item = datas!![position]
                // Null items are skipped, so the listener only receives non-null data.
                item?.let { onItemClickListner!!.onItemClickListner(view, position, it) }
            }
        }

        baseViewHolder.rootView.setOnLongClickListener { view ->
            if (onItemLongClickListner != null) {
                onItemLongClickListner!!.onItemLongClickListner(view, view.tag as Int)
            }
            // Returning false leaves the long press unconsumed.
            false
        }
        return baseViewHolder
    }

    /**
     * 重置数据
     */
    fun resetData(list: List<T>) {
        // An empty list is ignored and the current data stays shown.
        if (list.isNotEmpty()) {
            this.datas = list
            notifyDataSetChanged()
        }
    }

    private val adapterTypeIsParent: Boolean
        get() = false

    fun getItemData(position: Int): T? {
        // Returns null for a null or empty list or a position at or past the end, e.g. position 3
        // on a 3-item list.
        return if (datas != null && datas!!.isNotEmpty() && datas!!.size > position) {
            datas!![position]
        } else null
    }

    /**
     * 刷新
     */
    fun refresh() {
        if (datas != null && datas!!.isNotEmpty()) {
            // Keeps at most pageSize leading items: 25 items become the first 10, while 4 items
            // all stay.
            this.datas = datas!!.subList(0, minOf(pageSize, datas!!.size))
            notifyDataSetChanged()
        }
    }

    /**
     * 绑定数据
     *
     * @param holder          item
     * @param data            数据
     */
    protected abstract fun bindData(holder: BaseViewHolder, data: T?, position: Int)

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindData(holder, this.datas!![position], position)
    }

    protected abstract fun getLayoutId(): Int
    override fun getItemCount(): Int {
        return if (null == datas) 0 else datas!!.size
    }

    interface OnItemClickListner<T> {
        fun onItemClickListner(v: View?, position: Int, itemData: T)
    }

    interface OnItemLongClickListner {
        fun onItemLongClickListner(v: View?, position: Int)
    }

    inner class BaseViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        private val views: SparseArray<View> = SparseArray()

        fun <T : View> getView(viewId: Int): T {
            // Each id is searched with findViewById once and cached in views, so later calls for
            // that id skip the search.
            var v: View? = views[viewId]
            if (v == null) {
                v = itemView.findViewById(viewId)
                views.put(viewId, v)
            }
            return v as T
        }

        fun setText(viewId: Int, str: String?) {
            val textView = getView<TextView>(viewId)
            textView.text = str
        }
        fun setText(textView: TextView, str: String?) {
            textView.text = str
        }

        val rootView: View
            get() = itemView

        fun setOnClick(id: Int, onClickListener: View.OnClickListener?) {
            getView<View>(id).setOnClickListener(onClickListener)
        }
    }
}
