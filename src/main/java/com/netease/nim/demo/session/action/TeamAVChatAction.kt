package com.netease.nim.demo.session.action

import com.netease.nim.demo.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.ResultObserver

/**
 * The team chat's group call: picks members with the call kit's contact selector, then starts the
 * call kit's group call with them, the current user being the caller.
 */
class TeamAVChatAction : BaseAction(R.drawable.prirevio_im_icon_voice_on, R.string.team_avchat_action) {
    override fun onClick() {
        val me = NimUIKit.getAccount()
        CallKitUI.options?.contactSelector?.invoke(activity, account, listOf(me), ResultObserver { result ->
            val picked = result.value
            if (result.success && !picked.isNullOrEmpty()) {
                CallKitUI.startGroupCall(activity, CallParam(false, ChannelType.AUDIO.value, me, me, picked.toMutableList(), account))
            }
        })
    }
}
