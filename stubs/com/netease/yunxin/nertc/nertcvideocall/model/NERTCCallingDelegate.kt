// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.nertcvideocall.model): every event of a call, each with an
// empty default (not the real library).
package com.netease.yunxin.nertc.nertcvideocall.model

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType

interface NERTCCallingDelegate {
    fun onUserEnter(userId: String?) {}
    fun onCallEnd(userId: String?) {}
    fun onCallFinished(code: Int?, msg: String?) {}
    fun onRejectByUserId(userId: String?) {}
    fun onUserBusy(userId: String?) {}
    fun onCancelByUserId(userId: String?) {}
    fun onDisconnect(res: Int) {}
    fun timeOut() {}
    fun onCallTypeChange(type: ChannelType?) {}
    fun onVideoMuted(userId: String?, isMuted: Boolean) {}
    fun onAudioMuted(userId: String?, isMuted: Boolean) {}
    fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {}
    fun onJoinChannel(accId: String?, uid: Long, channelName: String?, rtcChannelId: Long) {}
}
