// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui): the call kit's settings (not the real library).
package com.netease.yunxin.nertc.ui

import android.app.Activity
import android.content.Context
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.ui.base.ResultObserver

class CallKitUIOptions private constructor(builder: Builder) {
    val rtcAppKey = builder.rtcAppKey
    val currentUserAccId = builder.currentUserAccId
    val timeOutMillisecond = builder.timeOutMillisecond
    val notificationConfigFetcher = builder.notificationConfigFetcher
    val resumeBGInvitation = builder.resumeBGInvitation
    val rtcTokenService = builder.rtcTokenService
    val contactSelector = builder.contactSelector
    val rtcSdkOption = builder.rtcSdkOption
    val logRootPath = builder.logRootPath
    val p2pAudioActivity = builder.p2pAudioActivity
    val p2pVideoActivity = builder.p2pVideoActivity
    val groupActivity = builder.groupActivity

    class Builder {
        internal var rtcAppKey: String? = null
        internal var currentUserAccId: String? = null
        internal var timeOutMillisecond = 30_000L
        internal var notificationConfigFetcher: ((InvitedInfo) -> CallKitNotificationConfig)? = null
        internal var resumeBGInvitation = false
        internal var rtcTokenService: ((Long, RequestCallback<String?>) -> Unit)? = null
        internal var contactSelector: ((Context, String?, List<String>?, ResultObserver<List<String>>?) -> Unit)? = null
        internal var rtcSdkOption: NERtcOption? = null
        internal var logRootPath: String? = null
        internal var p2pAudioActivity: Class<out Activity>? = null
        internal var p2pVideoActivity: Class<out Activity>? = null
        internal var groupActivity: Class<out Activity>? = null

        fun rtcAppKey(value: String?) = apply { rtcAppKey = value }
        fun currentUserAccId(value: String?) = apply { currentUserAccId = value }
        fun timeOutMillisecond(value: Long) = apply { timeOutMillisecond = value }
        fun notificationConfigFetcher(value: (InvitedInfo) -> CallKitNotificationConfig) =
            apply { notificationConfigFetcher = value }
        fun resumeBGInvitation(value: Boolean) = apply { resumeBGInvitation = value }
        fun rtcTokenService(value: (Long, RequestCallback<String?>) -> Unit) = apply { rtcTokenService = value }
        fun contactSelector(value: (Context, String?, List<String>?, ResultObserver<List<String>>?) -> Unit) =
            apply { contactSelector = value }
        fun rtcSdkOption(value: NERtcOption?) = apply { rtcSdkOption = value }
        fun logRootPath(value: String?) = apply { logRootPath = value }
        fun p2pAudioActivity(value: Class<out Activity>) = apply { p2pAudioActivity = value }
        fun p2pVideoActivity(value: Class<out Activity>) = apply { p2pVideoActivity = value }
        fun groupActivity(value: Class<out Activity>) = apply { groupActivity = value }
        fun build() = CallKitUIOptions(this)
    }
}
