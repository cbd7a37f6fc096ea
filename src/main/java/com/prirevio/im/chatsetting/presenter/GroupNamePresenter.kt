/*
 * Relays the base presenter's set-success callback to a GroupNameView as updateSuccess after the
 * base handling runs.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.view.GroupNameView

/**
 * 群名称
 */
class GroupNamePresenter : BaseGroupPresenter<GroupNameView>() {
    override fun onSetSuccess() {
        super.onSetSuccess()
        getView()?.updateSuccess()
    }
}
