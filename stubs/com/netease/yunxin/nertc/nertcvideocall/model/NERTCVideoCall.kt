// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.nertcvideocall.model): the call engine, in-process and with no
// media or signalling server. It keeps the state of the one current call, answers the local side's actions (call,
// accept, reject, cancel, hang up, leave, mute, switch type) and reports to the screen's delegate. What the remote side
// does arrives through the onPeer* methods (from a test, or from another in-process user), and an unanswered call
// times out (not the real library).
package com.netease.yunxin.nertc.nertcvideocall.model

import android.os.Handler
import android.os.Looper
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.ui.CallKitUI
import java.util.UUID

class NERTCVideoCall private constructor() {
    enum class State { IDLE, CALLING, CALLED, IN_CALL }

    private val main = Handler(Looper.getMainLooper())
    private val delegates = LinkedHashSet<NERTCCallingDelegate>()
    private val timeout = Runnable {
        if (state == State.CALLING || state == State.CALLED) {
            forEachDelegate { it.timeOut() }
            finish(TIMEOUT, "timeout")
        }
    }

    var state: State = State.IDLE
        private set
    var channelId: String? = null
        private set
    var channelType: ChannelType = ChannelType.AUDIO
        private set
    var localAudioMuted = false
        private set
    var localVideoMuted = false
        private set
    /** Accounts of the other side(s) of the current call. */
    val peers = LinkedHashSet<String>()
    /** The ext text sent with the last invitation. */
    var lastExtra: String? = null
        private set

    fun addDelegate(delegate: NERTCCallingDelegate) {
        delegates.add(delegate)
    }

    fun removeDelegate(delegate: NERTCCallingDelegate) {
        delegates.remove(delegate)
    }

    private fun forEachDelegate(action: (NERTCCallingDelegate) -> Unit) {
        delegates.toList().forEach(action)
    }

    fun setupLocalView(view: NERtcVideoView?) {
        view?.bind(null, true)
    }

    fun setupRemoteView(view: NERtcVideoView?, userId: String?) {
        view?.bind(userId, false)
    }

    private fun startTimer() {
        main.removeCallbacks(timeout)
        main.postDelayed(timeout, CallKitUI.options?.timeOutMillisecond ?: 30_000L)
    }

    /** A one-to-one call from this side. */
    fun call(calledAccId: String?, type: ChannelType, extra: String?, callback: JoinChannelCallBack?) {
        if (state != State.IDLE || calledAccId.isNullOrEmpty()) {
            callback?.onJoinFail(if (state != State.IDLE) "busy" else "no callee", BUSY)
            return
        }
        start(listOf(calledAccId), type, extra)
        callback?.onJoinChannel(null)
    }

    fun groupCall(
        userIds: List<String>?, groupId: String?, selfAccId: String?, type: ChannelType, extra: String?,
        callback: JoinChannelCallBack?
    ) {
        val others = userIds.orEmpty().filter { it != selfAccId }
        if (state != State.IDLE || others.isEmpty()) {
            callback?.onJoinFail(if (state != State.IDLE) "busy" else "no members", BUSY)
            return
        }
        start(others, type, extra)
        callback?.onJoinChannel(null)
    }

    private fun start(others: List<String>, type: ChannelType, extra: String?) {
        state = State.CALLING
        channelType = type
        channelId = UUID.randomUUID().toString()
        lastExtra = extra
        peers.clear()
        peers.addAll(others)
        startTimer()
    }

    /** An invitation has reached this side (the called screen is opening). */
    fun onInvited(invitor: String, type: ChannelType, channel: String?) {
        state = State.CALLED
        channelType = type
        channelId = channel ?: UUID.randomUUID().toString()
        peers.clear()
        peers.add(invitor)
        startTimer()
    }

    fun accept(selfAccId: String?, callback: JoinChannelCallBack?) {
        if (state != State.CALLED) {
            callback?.onJoinFail("no invitation", NOT_FOUND)
            return
        }
        state = State.IN_CALL
        main.removeCallbacks(timeout)
        callback?.onJoinChannel(null)
        // Joining succeeds at once and reports uid and rtcChannelId as 0, since no RTC engine runs
        // here; the real engine reports them only after it has joined its media channel.
        forEachDelegate { it.onJoinChannel(selfAccId, 0L, channelId, 0L) }
        peers.forEach { peer ->
            forEachDelegate {
                it.onUserEnter(peer)
                // The first-frame event comes at once with a fixed 640x480 size, while the real
                // engine sends it when a remote frame is actually decoded, with that frame's size.
                if (channelType == ChannelType.VIDEO) it.onFirstVideoFrameDecoded(peer, 640, 480)
            }
        }
    }

    fun reject(callback: RequestCallback<Void>?) = end(callback, "rejected")

    fun cancel(callback: RequestCallback<Void>?) = end(callback, "cancelled")

    fun hangup(callback: RequestCallback<Void>?) = end(callback, "hung up")

    fun leave(callback: RequestCallback<Void>?) = end(callback, "left")

    /**
     * Ending only resets the local state; unlike the real engine, nothing is sent to the other
     * side.
     */
    private fun end(callback: RequestCallback<Void>?, why: String) {
        if (state == State.IDLE) {
            callback?.onFailed(NOT_FOUND)
            return
        }
        reset()
        callback?.onSuccess(null)
        android.util.Log.i("NERTCVideoCall", "call $why")
    }

    fun muteLocalAudio(mute: Boolean) {
        // Only the flag changes here; the real engine stops sending local audio.
        localAudioMuted = mute
    }

    fun enableLocalVideo(enable: Boolean) {
        localVideoMuted = !enable
    }

    fun switchCallType(type: ChannelType, callback: RequestCallback<Void>?) {
        if (state != State.IN_CALL) {
            callback?.onFailed(NOT_FOUND)
            return
        }
        channelType = type
        callback?.onSuccess(null)
    }

    // The remote side's actions.

    fun onPeerAccept(accId: String) {
        if (state != State.CALLING && state != State.IN_CALL) return
        state = State.IN_CALL
        main.removeCallbacks(timeout)
        forEachDelegate {
            it.onUserEnter(accId)
            // The same fixed 640x480 first frame is reported as in accept.
            if (channelType == ChannelType.VIDEO) it.onFirstVideoFrameDecoded(accId, 640, 480)
        }
    }

    fun onPeerReject(accId: String) = peerLeft(accId) { it.onRejectByUserId(accId) }

    fun onPeerBusy(accId: String) = peerLeft(accId) { it.onUserBusy(accId) }

    fun onPeerCancel(accId: String) = peerLeft(accId) { it.onCancelByUserId(accId) }

    fun onPeerHangup(accId: String) = peerLeft(accId) { it.onCallEnd(accId) }

    fun onPeerSwitchCallType(type: ChannelType) {
        channelType = type
        forEachDelegate { it.onCallTypeChange(type) }
    }

    fun onPeerVideoMuted(accId: String, muted: Boolean) = forEachDelegate { it.onVideoMuted(accId, muted) }

    fun onPeerAudioMuted(accId: String, muted: Boolean) = forEachDelegate { it.onAudioMuted(accId, muted) }

    private fun peerLeft(accId: String, event: (NERTCCallingDelegate) -> Unit) {
        if (state == State.IDLE) return
        forEachDelegate(event)
        peers.remove(accId)
        if (peers.isEmpty()) finish(0, "call ended by $accId")
    }

    private fun finish(code: Int, msg: String) {
        reset()
        forEachDelegate { it.onCallFinished(code, msg) }
    }

    private fun reset() {
        main.removeCallbacks(timeout)
        state = State.IDLE
        peers.clear()
        localAudioMuted = false
        localVideoMuted = false
    }

    companion object {
        const val TIMEOUT = 2
        const val BUSY = 6
        const val NOT_FOUND = 404
        private val INSTANCE = NERTCVideoCall()

        @JvmStatic
        fun sharedInstance(): NERTCVideoCall = INSTANCE
    }
}
