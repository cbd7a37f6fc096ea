/*
 * Adapter that shows each menu entry as a row with its icon and text. A tap on a row closes the
 * owning popup and then runs that entry's action.
 */
package com.prirevio.im.popwindow

import android.view.View
import android.widget.TextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.lxj.xpopup.core.BasePopupView
import com.prirevio.im.R

class MorePopupAdapter(private val menus:List<PopMoreMenu>,private val popupWindow: BasePopupView):BaseAbstractAdapter<PopMoreMenu>(menus.toMutableList()){
    override fun getItemLayout(): Int = R.layout.prirevio_im_item_pop_more_menu

    // The stored value is kept, but the getter always supplies the click handler that dismisses the popup
    override var onViewHolderInitListener: (ViewHolder, Int, PopMoreMenu?) -> Unit = { _, _, _ -> }
        get() = { viewHolder, _, popMoreMenu ->
            viewHolder.itemView.setOnClickListener {
                // The popup is dismissed before the action runs, so the action always starts with
                // the menu already closing.
                popupWindow.dismiss()
                popMoreMenu?.action?.invoke()
            }
        }

    override var onBindItemListener: (ViewHolder, PopMoreMenu?) -> Unit = { _, _ -> }
        get() = { viewHloder, item ->
            viewHloder.getView<TextView>(R.id.item_pop_menu)?.apply {
                // A null item gives icon id 0, which leaves the row with no start drawable.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item?.menuIcon ?: 0,0,0,0)
                text=item?.menuText
            }
            viewHloder.getView<View>(R.id.item_pop_divider)?.apply {
                // This is a reference comparison, so only the final entry hides its divider: three
                // entries show two dividers.
                visibility= if (item==menus.last())View.GONE else View.VISIBLE
            }
        }

}
