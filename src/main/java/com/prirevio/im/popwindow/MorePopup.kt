/*
 * Popup attached to a view that lists the given menu entries in a vertical list. Taps are handled
 * by the adapter, which is handed this popup so it can close it.
 */
package com.prirevio.im.popwindow

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.prirevio.im.R

class MorePopup(context: Context, val data: List<PopMoreMenu>) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.prirevio_im_popup_home_more
    }

    override fun onCreate() {
        super.onCreate()
        val morePopMenuRv = findViewById<RecyclerView>(R.id.pop_more_menu_rv)
        morePopMenuRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Passing this popup lets each row dismiss it before running that row's action.
        val adapter = MorePopupAdapter(data, this)
        morePopMenuRv.adapter = adapter
    }
}
