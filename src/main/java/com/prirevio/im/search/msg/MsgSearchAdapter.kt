/*
 * Binds each found message into the recent-contact row layout, showing the sender's nickname, the
 * message content, a formatted time and the sender's avatar. The online-state and message-status
 * views are always hidden. The top divider is shown only on the row at position 0.
 */
package com.prirevio.im.search.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.im.R

/**
 * @package com.prirevio.im.search.msg
 */
class MsgSearchAdapter(dataList: MutableList<IMMessage>?) : BaseQuickAdapter<IMMessage, BaseViewHolder>(
    R.layout.nim_recent_contact_list_item, dataList) {
    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        helper.setText(R.id.tv_nickname, item.fromNick)
        helper.setText(R.id.tv_message, item.content)
        helper.setText(R.id.tv_date_time, TimeUtil.getTimeShowString(item.time, true))
        helper.getView<HeadImageView>(R.id.img_head).loadBuddyAvatar(item.fromAccount)


        helper.setGone(R.id.tv_online_state, true)
        helper.setGone(R.id.img_msg_status, true)
        // layoutPosition is the row's current place, so after a refresh the divider follows
        // whichever message is now first.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.top_line, false)
        } else {
            helper.setGone(R.id.top_line, true)
        }
    }

}
