/*
 * Single no-argument callback signalling that group members were removed.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView

interface DeleteMemberView : MvpBaseView{

    /**
     * 删除群聊成员成功回调
     */
    fun onDeleteSuccess()
}
