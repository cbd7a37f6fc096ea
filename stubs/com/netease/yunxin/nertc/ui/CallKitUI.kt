// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui): entry point of the call kit. It keeps the settings, opens
// the app's call screens for outgoing calls and, through onInvited, for incoming ones (not the real library).
package com.netease.yunxin.nertc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.CommonCallActivity

object CallKitUI {
    var options: CallKitUIOptions? = null
        private set
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        appContext = context.applicationContext ?: context
        this.options = options
    }

    @JvmStatic
    fun getCurrentUserAccId(): String = options?.currentUserAccId ?: ""

    /** Opens the one-to-one call screen for the call type; false when the kit is not set up. */
    @JvmStatic
    fun startSingleCall(context: Context, param: CallParam): Boolean {
        val opts = options ?: return false
        val screen = if (param.channelType == ChannelType.VIDEO.value) opts.p2pVideoActivity else opts.p2pAudioActivity
        return open(context, screen, param)
    }

    @JvmStatic
    fun startGroupCall(context: Context, param: CallParam): Boolean = open(context, options?.groupActivity, param)

    /** An invitation has arrived for the current user: opens the called screen. */
    @JvmStatic
    fun onInvited(info: InvitedInfo): Boolean {
        val context = appContext ?: return false
        val param = CallParam(
            true, info.channelType, info.invitor, getCurrentUserAccId(), info.userIds ?: mutableListOf(getCurrentUserAccId()),
            info.groupId, mutableMapOf("invent_channelId" to info.channelId, "invent_requestId" to info.requestId)
        )
        NERTCVideoCall.sharedInstance().onInvited(info.invitor, ChannelType.retrieveType(info.channelType), info.channelId)
        return if (info.groupId != null) startGroupCall(context, param) else {
            val opts = options ?: return false
            open(context, if (info.channelType == ChannelType.VIDEO.value) opts.p2pVideoActivity else opts.p2pAudioActivity, param)
        }
    }

    private fun open(context: Context, screen: Class<out Activity>?, param: CallParam): Boolean {
        screen ?: return false
        val intent = Intent(context, screen).putExtra(CommonCallActivity.KEY_CALL_PARAM, param)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
