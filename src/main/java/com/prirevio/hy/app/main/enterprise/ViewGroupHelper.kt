/*
 * Rebuilds an AutoWrapLayout as category labels with single selection: each call drops all
 * children and inflates one label per Category, so the list is the only state.
 */
package com.prirevio.hy.app.main.enterprise

import android.view.View
import android.widget.TextView
import com.hl.uikit.onClick
import com.prirevio.hy.R
import com.prirevio.hy.app.main.enterprise.entity.Category
import com.prirevio.hy.wigget.AutoWrapLayout

fun AutoWrapLayout.refresh(data: MutableList<Category>,
                           observer: OnAutoLabelClickObserver? = null) {
    removeAllViews()
    val size = data.size
    for (index in 0 until size) {
        val category = data[index]
        val autoLabelView = View.inflate(context, R.layout.layout_item_wrap_category, null)
        val label = autoLabelView.findViewById<TextView>(R.id.item_wrap_label)
        label.text = category.categoryName
        // isMore entries are greyed and only call onMore, never becoming selected.
        if (category.isMore) {
            label.setTextColor(resources.getColor(R.color.text_grey))
        }
        label.isSelected = category.isSelect
        autoLabelView.onClick {
            if (category.isMore) {
                observer?.onMore()
            } else {
                if (category.isSelect) return@onClick
                // Moves the selection in the shared list; with item 0 selected, tapping item 2
                // leaves only item 2 set, and the layout is redrawn before the observer hears of
                // it.
                data.forEach { it.isSelect = false }
                data[index].isSelect = true
                refresh(data, observer)
                observer?.onLabelClick(data[index])
            }
        }
        autoLabelView.tag = index
        addView(autoLabelView)
    }
}
