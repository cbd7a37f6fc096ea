/*
 * getItemOffsets and onDraw share hasDivider, so the strip painted always lies in the space
 * reserved below a row; the strip runs from start pixels past the child's left to its right and is
 * drawn beneath the children.
 */
package com.hl.uikit.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of [height] pixels in [color] below every row but the last, starting [start] pixels
 * from the row's left edge.
 */
class MarginStartDecoration(
    private val start: Int,
    private val color: Int,
    private val height: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The colour is fixed when the decoration is built.
     */
    private val paint = Paint().apply { this.color = this@MarginStartDecoration.color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Judged by adapter position, so only the adapter's last item goes without a divider,
        // whatever is on screen; with no adapter the count is 0 and no row gets one, and a row
        // with no position (such as one being removed) gets none.
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The reserved offset begins below the child's bottom margin, so the strip starts
            // there.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(
                (child.left + start).toFloat(), top.toFloat(),
                child.right.toFloat(), (top + height).toFloat(), paint
            )
        }
    }
}
