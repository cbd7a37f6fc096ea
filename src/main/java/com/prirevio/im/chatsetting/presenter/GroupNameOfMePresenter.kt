/*
 * Relays the base presenter's set-success callback to a GroupNickNameView as updateSuccess after
 * the base handling runs.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.view.GroupNickNameView

/**
 * 我的群昵称
 */
class GroupNameOfMePresenter : BaseGroupPresenter<GroupNickNameView>() {
    override fun onSetSuccess() {
        super.onSetSuccess()
        getView()?.updateSuccess()
    }
}
