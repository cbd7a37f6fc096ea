/*
 * Shows a bottom popup listing the given strings, with a cancel button below the list. onCreate
 * fills the list and wires the clicks: tapping a row passes the popup and that row's string to
 * onSelectAction, which by default only dismisses, and cancel calls onCancelAction. Both callbacks
 * are read at click time, so a caller can replace them at any point before the user taps.
 */
package com.prirevio.hy.xpop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.arch.utils.getPxByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.setItemDecoration
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.prirevio.hy.R

/**
 * 底部列表弹窗
 *
 */
class BottomListPop(context: Context, val data: List<String>) : BottomPopupView(context) {

    /**
     * 点击条目的回调
     *
     */
    var onSelectAction: (BasePopupView, String) -> Unit = { popupView, _ ->
        popupView.dismiss()
    }

    /**
     * 点击取消的回调
     *
     */
    var onCancelAction: (BasePopupView) -> Unit = {
        dismiss()
    }

    /**
     * The layout must contain menu_recycler_view and cancel_action, because onCreate looks both up
     * by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_list
    }

    override fun onCreate() {
        super.onCreate()
        //初始化菜单列表
        initMenuRecyclerView(findViewById(R.id.menu_recycler_view), data)
        //取消按钮点击事件
        findViewById<View>(R.id.cancel_action).onClick {
            onCancelAction.invoke(this@BottomListPop)
        }
    }

    /**
     * 初始化菜单列表
     */
    private fun initMenuRecyclerView(menuRecyclerView: RecyclerView, data: List<String>) {
        // The adapter gets its own mutable copy of data, so changing the caller's list later does
        // not change the rows shown.
        menuRecyclerView.adapter = object : BaseAbstractAdapter<String>(data.toMutableList()) {
            override fun getItemLayout(): Int {
                return R.layout.item_pop_bottom_list_menu
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: String?) {
                // A null entry binds no text.
                val item = itemData ?: return
                viewHolder.getView<TextView>(R.id.item_menu)?.apply {
                    text = item
                }
            }

            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: String?) {
                val item = itemData ?: return
                // The click listener is set when the row is initialised and keeps that row's
                // string, so the callback receives the exact text shown.
                viewHolder.itemView.onClick {
                    //分发选中
                    onSelectAction.invoke(
                        this@BottomListPop, item
                    )
                }
            }

        }
        // Draws a thin divider between rows, using the dp_0_5 size and the _E5E5E5 colour
        // resource.
        menuRecyclerView.setItemDecoration(
            RecyclerViewDividerDecoration().apply {
                setColor(context.getColorByRes(R.color._E5E5E5))
                setDividerSpace(context.getPxByRes(R.dimen.dp_0_5))
            }
        )
    }

}
