/*
 * Single callback through which FriendInfo details reach the chat settings screen.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.FriendInfo

interface SingleChatSettingView : MvpBaseView{

    /**
     * 好友信息回调
     */
    fun onFriendInfoResult(result: FriendInfo)
}
