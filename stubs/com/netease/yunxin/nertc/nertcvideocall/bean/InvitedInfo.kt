// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.nertcvideocall.bean): an invitation to a call (not the real library).
package com.netease.yunxin.nertc.nertcvideocall.bean

import java.io.Serializable

class InvitedInfo(
    val invitor: String,
    val channelType: Int,
    val userIds: MutableList<String>? = null,
    val groupId: String? = null,
    val channelId: String? = null,
    val requestId: String? = null,
    val attachment: String? = null
) : Serializable
