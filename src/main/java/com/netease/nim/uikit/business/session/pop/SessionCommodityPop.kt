/*
 * Attached popup that previews a shared commodity link with its image, description and price, and
 * sends it on request. onCreate first changes the popup settings so it draws no shadow, stays open
 * on outside touches, lets touches pass through and does not take focus. It then fills the views
 * from linkShare and wires the send button to run sendAction and dismiss.
 */
package com.netease.nim.uikit.business.session.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.uikit.onClick
import com.hl.utils.GlideUtil
import com.lxj.xpopup.core.AttachPopupView
import com.netease.nim.demo.session.extension.attachment.LinkShare
import com.netease.nim.uikit.R

class SessionCommodityPop(context: Context,val linkShare: LinkShare,val sendAction:()->Unit) : AttachPopupView(context)  {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_session_commodity
    }

    override fun onCreate() {
        super.onCreate()
        // If popupInfo is null, this block is skipped and the library's default settings stay in
        // place.
        popupInfo?.run {
            hasShadowBg=false
            isDismissOnTouchOutside=false
            isClickThrough=true
            isCenterHorizontal=true
            isRequestFocus=false
        }
        findViewById<ImageView>(R.id.commodity_image)?.run {
            GlideUtil.load(context,linkShare.shareImageUrl,this)
        }
        findViewById<TextView>(R.id.commodity_desc).text=linkShare.shareContent
        findViewById<TextView>(R.id.commodity_price).text="\uffe5 ${linkShare.price}"
        findViewById<View>(R.id.send_commodity_info).onClick {
            sendAction.invoke()
            dismiss()
        }
    }
}
