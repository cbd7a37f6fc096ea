/*
 * Shows a bubble popup attached to an anchor view that lists the given menu items in a grid of
 * icons with labels. onCreate finds the popup's RecyclerView and passes a mutable copy of the
 * menus to init. init then sets up the adapter, the grid layout and the cell spacing. Tapping an
 * item runs its action and then closes the popup.
 */
package com.netease.nim.uikit.business.session.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getPxByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.GridSpaceItemDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.netease.nim.uikit.R

class BubbleAttachPop(context: Context,val menus:List<MenuItem>) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        init(findViewById(R.id.bubble_menu_recycler_view),menus.toMutableList())
    }
    private fun init(recyclerView:RecyclerView,data:MutableList<MenuItem>){
        val adapter=object : BaseAbstractAdapter<MenuItem>(data){
            override fun getItemLayout(): Int {
                return R.layout.item_bubble_menu
            }

            override fun onItemInit(
                viewHolder: ViewHolder,
                position: Int,
                itemData: MenuItem?
            ) {
                // A null item is skipped, so its cell gets no click handler.
                itemData?:return
                viewHolder.itemView.onClick {
                    itemData.action.invoke()
                    dismiss()
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: MenuItem?) {
                itemData?:return
                viewHolder.getView<ImageView>(R.id.item_menu_icon)?.let {
                    GlideUtil.load(it.context,itemData.menuIcon,it)
                }
                viewHolder.getView<TextView>(R.id.item_menu_text)?.run {
                    text=itemData.menuText
                }
            }
        }
        // The column count is the number of menus, capped at five. For example, three menus give
        // three columns, and seven menus give five columns over two rows.
        recyclerView.layoutManager= GridLayoutManager(recyclerView.context,if(menus.size<5)menus.size else  5)
        recyclerView.adapter=adapter
        // The horizontal and vertical gaps between grid cells come from dimension resources
        // converted to pixels.
        val horizontal=recyclerView.context.getPxByRes(R.dimen.dp_19)
        val vertical=recyclerView.context.getPxByRes(R.dimen.dp_26)
        recyclerView.setItemDecoration (GridSpaceItemDecoration(horizontal,vertical))
    }
}
