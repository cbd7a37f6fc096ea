// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.group): call events of a group call, turned into member
// state changes (not the real library).
package com.netease.yunxin.nertc.ui.group

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate

abstract class NERtcCallDelegateForGroup : NERTCCallingDelegate {
    data class UserState(
        val accId: String,
        val muteVideo: Boolean? = null,
        val muteAudio: Boolean? = null,
        val callState: Int? = null
    )

    abstract fun onUserStateChanged(data: UserState)

    override fun onUserEnter(userId: String?) {
        userId?.let { onUserStateChanged(UserState(it, callState = 1)) }
    }

    override fun onRejectByUserId(userId: String?) {
        userId?.let { onUserStateChanged(UserState(it, callState = 2)) }
    }

    override fun onCallEnd(userId: String?) {
        userId?.let { onUserStateChanged(UserState(it, callState = 3)) }
    }

    override fun onUserBusy(userId: String?) {
        userId?.let { onUserStateChanged(UserState(it, callState = 4)) }
    }

    override fun onCancelByUserId(userId: String?) {
        userId?.let { onUserStateChanged(UserState(it, callState = 3)) }
    }

    override fun onVideoMuted(userId: String?, isMuted: Boolean) {
        userId?.let { onUserStateChanged(UserState(it, muteVideo = isMuted)) }
    }

    override fun onAudioMuted(userId: String?, isMuted: Boolean) {
        userId?.let { onUserStateChanged(UserState(it, muteAudio = isMuted)) }
    }
}
