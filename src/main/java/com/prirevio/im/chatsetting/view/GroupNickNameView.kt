/*
 * One callback with no payload that signals a successful update.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView

interface GroupNickNameView : MvpBaseView{

    fun updateSuccess()
}
