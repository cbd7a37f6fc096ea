// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui): how an incoming call is announced (not the real library).
package com.netease.yunxin.nertc.ui

import android.net.Uri

class CallKitNotificationConfig(
    val notificationIconRes: Int?,
    val soundUri: Uri?,
    val title: String?,
    val content: String?,
    val channelId: String?
)
