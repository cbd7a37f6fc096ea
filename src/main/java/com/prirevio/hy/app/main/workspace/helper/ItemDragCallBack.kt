/*
 * Lets an ItemTouchHelper reorder or remove rows by editing the list handed to setAdapterData in
 * place and then notifying the adapter, so the list and the shown rows stay in step. Until
 * setAdapterData is called, moves are refused and swipes change nothing. The held row takes the
 * colour from setLongPressColor when a drag or swipe starts, and clearView resets it.
 */
package com.prirevio.hy.app.main.workspace.helper

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag-to-reorder for a list: moving a row swaps it through the adapter's data list (set with
 * setAdapterData, the same list the adapter shows) and tells the adapter. While a row is held it
 * is tinted with the long-press colour. Swiping is on only when swipeEnable is true, and then
 * removes the row.
 */
class ItemDragCallBack(private val swipeEnable: Boolean) : ItemTouchHelper.Callback() {

    /**
     * Star-projected so one callback can hold a list of any element type; onMove and onSwiped only
     * swap and remove, which need no element type.
     */
    private var data: MutableList<*>? = null
    private var longPressColor = Color.TRANSPARENT

    fun setLongPressColor(color: Int) {
        longPressColor = color
    }

    fun <T> setAdapterData(data: MutableList<T>) {
        this.data = data
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids get all four drag directions so items can move sideways between columns; other
        // layouts move only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager)
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = if (swipeEnable) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val list = data ?: return false
        // adapterPosition is -1 (NO_POSITION) while a layout update is pending, and the index
        // check below turns that into a refused move.
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from !in list.indices || to !in list.indices) return false
        // The row is carried one step at a time so the others shift by one: from 1 to 4 swaps 1↔2,
        // 2↔3, 3↔4, leaving the old items 2–4 at 1–3; from 4 to 1 swaps 4↔3, 3↔2, 2↔1.
        if (from < to) {
            for (i in from until to) Collections.swap(list, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(list, i, i - 1)
        }
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val list = data ?: return
        val position = viewHolder.adapterPosition
        if (position in list.indices) {
            list.removeAt(position)
            viewHolder.bindingAdapter?.notifyItemRemoved(position)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnable

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state, drag or swipe, tints the row; the idle call adds no tint, and
        // clearView removes it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.setBackgroundColor(longPressColor)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs after the base clean-up and sets the background to transparent, not to whatever
        // colour the row had before the tint.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
    }
}
