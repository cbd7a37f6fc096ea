/*
 * Runs the one-to-one audio or video call screen on top of CommonCallActivity, for both the caller
 * and the person being called. After camera and microphone permissions are granted, the screen
 * starts in caller or called mode. The call callbacks then move it to the in-call mode, play or
 * stop tones, or close it. Drawing is handed to a renderer that is picked from
 * callParam.channelType on each access, so a switch from video to audio changes the layout at the
 * next render. The isOnTheCall flag and countTime are shared by the renderers, the click handler
 * and the exit dialog, and they decide between cancel, reject and hang-up and where the call timer
 * resumes.
 */
package com.prirevio.im.call.p2p

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.visible
import com.hl.uikit.visibleOrGone
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.utils.TimeUtil
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import com.prirevio.im.R
import com.prirevio.im.utils.AudioHelper

import kotlinx.coroutines.Job

import org.json.JSONObject

// The click handler here takes the clicked view.
private fun View.onClick(action: (View) -> Unit) = onClick { action(this) }

class MyP2PCallActivity : CommonCallActivity() {
    private val tag = "MyP2PCallActivity"
    /**
     * Only one call timer is meant to run at a time: each renderer's renderForOnTheCall cancels
     * the other type's job before it starts its own.
     */
    private var audioTimingJob: Job? = null
    private var videoTimingJob: Job? = null
    /**
     * Set in doOnCreate before any render runs, because the speaker button and its icon read it.
     */
    private lateinit var audioHelper: AudioHelper

    /**
     * A new renderer is built on every access, so the choice always follows the current channel
     * type. For example, once onCallTypeChange stores AUDIO, the next initForOnTheCall draws with
     * AudioRender.
     */
    private val uiRender: UIRender
        get() = if (callParam.channelType == ChannelType.AUDIO.value) {
            AudioRender()
        } else {
            VideoRender()
        }

    override fun provideLayoutId(): Int {
        return R.layout.prirevio_im_my_activity_p2p_call
    }

    override fun provideRtcDelegate(): NERtcCallDelegateForP2P {
        return object : NERtcCallDelegateForP2P() {
            /**
             * For video calls the in-call layout is shown only when the first remote frame is
             * decoded, so the remote view is bound to a user who is already sending video.
             */
            override fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {
                super.onFirstVideoFrameDecoded(userId, width, height)
                userId?.run { initForOnTheCall(this) }
            }

            override fun onUserEnter(userId: String?) {
                super.onUserEnter(userId)
                AVChatSoundPlayer.instance().stop(this@MyP2PCallActivity)
                // Audio calls have no video frames, so the in-call layout is shown when the peer
                // joins. For video calls this waits for onFirstVideoFrameDecoded.
                if (callParam.channelType == ChannelType.AUDIO.value) {
                    initForOnTheCall(userId)
                }
            }

            override fun onCallEnd(userId: String?) {
                super.onCallEnd(userId)
                AVChatSoundPlayer.instance().stop(this@MyP2PCallActivity)
            }

            override fun onCallFinished(code: Int?, msg: String?) {
                super.onCallFinished(code, msg)
                releaseAndFinish(false)
            }

            override fun onRejectByUserId(userId: String?) {
                // Only the caller is told of a rejection, and the peer-reject tone plays before
                // the base handling runs.
                if (!isDestroyed && !callParam.isCalled) {
                    ToastUtils.showLong("对方已经拒绝")
                    AVChatSoundPlayer.instance()
                        .play(this@MyP2PCallActivity, AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT)
                }
                super.onRejectByUserId(userId)
            }

            override fun onUserBusy(userId: String?) {
                if (!isDestroyed && !callParam.isCalled) {
                    ToastUtils.showLong("对方占线")
                    AVChatSoundPlayer.instance()
                        .play(this@MyP2PCallActivity, AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY)
                }
                super.onUserBusy(userId)
            }

            override fun onCancelByUserId(userId: String?) {
                // A cancel only matters to the person being called. It stops that side's ringing.
                if (!isDestroyed && callParam.isCalled) {
                    ToastUtils.showLong("对方取消")
                    AVChatSoundPlayer.instance().stop(this@MyP2PCallActivity)
                }
                super.onCancelByUserId(userId)
            }

            override fun onDisconnect(res: Int) {
                super.onDisconnect(res)
                AVChatSoundPlayer.instance().stop(this@MyP2PCallActivity)
            }

            override fun timeOut() {
                super.timeOut()
                AVChatSoundPlayer.instance()
                    .play(this@MyP2PCallActivity, AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE)
            }

            override fun onCallTypeChange(type: ChannelType?) {
                super.onCallTypeChange(type)
                if (type == null) return

                // callParam is updated first, so initForOnTheCall picks the renderer for the new
                // type. The call passes no user id, so the renderer gets null.
                callParam.channelType = type.value
                initForOnTheCall()
            }

            override fun onVideoMuted(userId: String?, isMuted: Boolean) {
                super.onVideoMuted(userId, isMuted)
                // Only VideoRender overrides updateOnTheCallState in this class.
                uiRender.updateOnTheCallState(UserState(userId, muteVideo = isMuted))
            }
        }
    }


    override fun doOnCreate(savedInstanceState: Bundle?) {
        super.doOnCreate(savedInstanceState)
        fitsStatusBarView(findViewById<View>(R.id.status_view))
        audioHelper = AudioHelper(this)
        // The speaker starts on, and the speaker button icon is drawn from this state later.
        audioHelper.switchSpeaker(true)
        ALog.e(tag, callParam.toString())
        // The blankj permission groups are requested, and the result is checked against CAMERA and
        // RECORD_AUDIO. The screen is rendered only from the granted callback.
        PermissionUtils.permission("CAMERA", "MICROPHONE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // The result can arrive after the user has left the screen. This return keeps
                    // views from being drawn on a dying activity.
                    if (isFinishing || isDestroyed) return
                    for (s in granted) {
                        ALog.i("onGranted:$s")
                    }
                    // initForLaunch runs only when both permissions are in the granted list. A
                    // partial grant leaves the screen unrendered.
                    if (granted.containsAll(
                            listOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                            )
                        )
                    ) {
                        initForLaunch()
                    }
                }

                override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                    for (s in denied) {
                        ALog.i("onDenied:$s")
                    }
                    ToastUtils.showShort("权限申请失败，暂无法使用！")
                    // finishCall is true, so this also hangs up through releaseAndFinish.
                    releaseAndFinish(true)
                }
            }).request()
        findViewById<UIKitToolbar>(R.id.uikit_toolbar)
            .setNavigationIcon(null)
    }

    /**
     * Every exit path comes here: onCallFinished passes false, while the hang-up button, the exit
     * dialog and a permission denial pass true and also call doHangup.
     */
    override fun releaseAndFinish(finishCall: Boolean) {
        super.releaseAndFinish(finishCall)
        AVChatSoundPlayer.instance().stop(this)
        if (finishCall) {
            doHangup(null)
        }
    }

    /**
     * The back key never closes the screen directly. It always asks first, because leaving must
     * also cancel, reject or hang up the call.
     */
    override fun onBackPressed() = showExitDialog()


    private fun showExitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("结束通话")
        builder.setMessage("是否结束通话？")
        // Before the call connects, the callee rejects and the caller cancels. Once connected, it
        // hangs up and finishes.
        builder.setPositiveButton("是") { dialog, which ->
            if (!isOnTheCall) {
                if (callParam.isCalled) doReject_2() else doCancel_2()
            } else {
                doHangup_2()
            }
        }
        builder.setNegativeButton("否") { dialog, which ->
        }
        builder.show()
    }

    /**
     * The elapsed call time, passed as the start value to each new timer and updated from every
     * tick. A switch from video to audio therefore resumes the count instead of restarting it.
     */
    internal var countTime: Long = 0L

    private fun initForLaunch() {
        if (callParam.isCalled) {
            initForCalled()
        } else {
            initForCaller()
        }
    }

    private fun initForCaller() {
        uiRender.renderForCaller()
        doCall()
    }

    private fun initForCalled() {
        // The ring starts before the called layout is drawn. doAccept_2 stops it.
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)
        uiRender.renderForCalled()
    }

    private fun initForOnTheCall(userAccId: String? = null) {
        uiRender.renderForOnTheCall(userAccId)
    }

    /**
     * When callerAccId is null no invite is sent, but the connecting tone at the end still plays.
     */
    private fun doCall() {
        val accountId = callParam.callerAccId
        accountId?.run {
            fetchNickname { me ->
                val jsonObject = JSONObject()
                jsonObject.putOpt("key", "call")
                jsonObject.putOpt("value", "testValue")
                jsonObject.putOpt("callerNickName", me)
                doCall(object : JoinChannelCallBack {
                    override fun onJoinFail(msg: String?, code: Int) {
                        ToastUtils.showShort("呼叫发起失败")
                    }

                    // A successful join needs no action here. The screen moves to the in-call mode
                    // from the delegate callbacks.
                    override fun onJoinChannel(callback: ChannelFullInfo?) {

                    }
                }, jsonObject.toString())
            }
        }
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
    }

    /**
     * Set to true only by a renderer's renderForOnTheCall, and never reset here. The hang-up
     * buttons and the exit dialog use it to choose hang-up over cancel or reject.
     */
    private var isOnTheCall = false

    /**
     * With visible false the group is hidden and nothing is loaded. With a null accId the group is
     * shown but the name and avatar are left as they are.
     */
    private fun forUserInfo(accId: String? = null, visible: Boolean = true) {
        findViewById<Group>(R.id.userInfoGroup).visibleOrGone(visible)
        if (!visible) return
        accId?.run {
            fetchNickname {
                findViewById<TextView>(R.id.tvUserName).text = it
            }
            loadAvatarByAccId(
                this@MyP2PCallActivity,
                findViewById<UIKitRoundImageView>(R.id.ivUserAvatar)
            )
        }
    }

    private fun doAccept_2() {
        // The ring is stopped before the accept is sent, so it does not keep playing while the
        // join is in progress.
        AVChatSoundPlayer.instance().stop(this)
        doAccept(object : JoinChannelCallBack {
            override fun onJoinFail(msg: String?, code: Int) {
                ToastUtils.showShort("接听失败")
            }

            override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {

            }
        })
    }

    private fun doReject_2() {
        doReject(null)
    }

    private fun doHangup_2() {
        releaseAndFinish(true)
    }

    private fun doCancel_2() {
        doCancel(object : RequestCallbackWrapper<Void?>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                // Result code 10410 returns without stopping the sound. Any other code stops it.
                if (code == 10410) {
                    return
                }
                AVChatSoundPlayer.instance().stop(this@MyP2PCallActivity)
            }
        })

    }


    private fun doMuteAudio(view: TextView) {
        super.doMuteAudio()
        updateMuteAudioIcon(view)
    }

    private fun doMuteSpeaker(view: TextView) {
        // The setting is flipped from the current AudioHelper state. updateMuteSpeakerIcon then
        // reads the new state back, so the icon matches the hardware rather than a local flag.
        val isSpeakerphoneOn = audioHelper.isSpeakerphoneOn
        audioHelper.switchSpeaker(!isSpeakerphoneOn)
        updateMuteSpeakerIcon(view)
    }

    private fun doSwitchCallTypeForAudio() {
        doSwitchCallType(ChannelType.AUDIO, object : RequestCallbackWrapper<Void>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                // On code 200 the screen is redrawn with whichever renderer callParam.channelType
                // selects at that moment. Any other code leaves the layout unchanged and shows a
                // toast.
                if (code == 200) {
                    initForOnTheCall()
                } else {
                    ToastUtils.showShort("切换失败")
                }
            }

        })
    }

    /**
     * The clicked view is compared by identity with each view looked up by id, in the order
     * written. The renderers attach this same lambda to every button. Accept, reject and hang-up
     * disable their button first, so a second tap cannot send the request again. The mute toggles
     * stay enabled.
     */
    private val onClickListener: (v: View) -> Unit = { v ->
        when (v) {
            findViewById<ImageView>(R.id.ivAudioAccept) -> {
                v.isEnabled = false
                val tvConnectingTip = findViewById<TextView>(R.id.tvConnectingTip)
                tvConnectingTip.visible()
                doAccept_2()
            }
            findViewById<ImageView>(R.id.ivAudioReject) -> {
                v.isEnabled = false
                doReject_2()
            }
            findViewById<TextView>(R.id.tv_mute_audio) -> {
                doMuteAudio(v as TextView)
            }
            findViewById<TextView>(R.id.audioHangUp) -> {
                v.isEnabled = false
                // Before the call connects, the shared hang-up button cancels the outgoing invite.
                if (isOnTheCall) {
                    doHangup_2()
                } else {
                    doCancel_2()
                }
            }
            findViewById<TextView>(R.id.tv_mute_speaker) -> {
                doMuteSpeaker(v as TextView)
            }
            findViewById<TextView>(R.id.videoHangUp) -> {
                v.isEnabled = false
                if (isOnTheCall) {
                    doHangup_2()
                } else {
                    doCancel_2()
                }
            }
            findViewById<TextView>(R.id.videoReject) -> {
                v.isEnabled = false
                doReject_2()
            }
            findViewById<TextView>(R.id.videoAccept) -> {
                v.isEnabled = false
                doAccept_2()
            }
            findViewById<TextView>(R.id.calledVideo2Audio) -> {
                doSwitchCallTypeForAudio()
            }
            findViewById<TextView>(R.id.onCallVideo2Audio) -> {
                doSwitchCallTypeForAudio()
            }
            else -> ALog.d("can't response this clicked Event for $v")
        }
    }


    /**
     * Only the top drawable is set. The icon and the label both follow isLocalMuteAudio after the
     * mute has been toggled.
     */
    private fun updateMuteAudioIcon(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isLocalMuteAudio()) R.drawable.prirevio_im_icon_voice_off else R.drawable.prirevio_im_icon_voice_on,
            0,
            0
        )
        view.text = if (isLocalMuteAudio()) "麦克风已关" else "麦克风已开"
    }

    private fun updateMuteSpeakerIcon(view: TextView) {
        val isSpeakerphoneOn = audioHelper.isSpeakerphoneOn
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (!isSpeakerphoneOn) R.drawable.prirevio_im_icon_speaker_off else R.drawable.prirevio_im_icon_speaker_on,
            0,
            0
        )
        view.text = if (!isSpeakerphoneOn) "扬声器已关" else "扬声器已开"
    }

    /**
     * Both icons are refreshed from the live state whenever an audio layout is drawn, so they stay
     * right across re-renders.
     */
    private fun updateMuteAudioAndSpeakerIcon() {
        val tvMuteAudio = findViewById<TextView>(R.id.tv_mute_audio)
        updateMuteAudioIcon(tvMuteAudio)
        val tvMuteSpeaker = findViewById<TextView>(R.id.tv_mute_speaker)
        updateMuteSpeakerIcon(tvMuteSpeaker)
    }

    /**
     * Each renderer first hides the other call type's controls, because both share one layout.
     */
    private fun audioCallLayoutGone() {
        findViewById<LinearLayout>(R.id.llOnTheAudioCallOperation).gone()
        findViewById<Group>(R.id.audioCalledOperationGroup).gone()
    }

    private fun videCallLayoutGone() {
        findViewById<NERtcVideoView>(R.id.videoViewRemote).gone()
        findViewById<NERtcVideoView>(R.id.videoViewLocalBig).gone()
        findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).gone()
        findViewById<ConstraintLayout>(R.id.llOnTheVideoCallOperation).gone()
        findViewById<ConstraintLayout>(R.id.llVideoCalledOperation).gone()
    }

    /**
     * Video layouts: a big local preview while calling, no preview while being called, and in a
     * call the remote view full size with the local video in a small view.
     */
    inner class VideoRender : UIRender() {
        override fun renderForCaller() {
            XLog.d("renderForCaller ----------> 发起视频通话")
            // render toolbar
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("等待对方接受邀请")
            audioCallLayoutGone()
            forUserInfo(callParam.p2pCalledAccId)
            findViewById<NERtcVideoView>(R.id.videoViewRemote).gone()
            findViewById<NERtcVideoView>(R.id.videoViewLocalBig).visible()
            findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).gone()
            // render bottomView
            findViewById<ConstraintLayout>(R.id.llOnTheVideoCallOperation).visible()
            findViewById<ConstraintLayout>(R.id.llVideoCalledOperation).gone()

            // The switch-to-audio button is hidden while the invite is still waiting, but it still
            // gets the listener, because renderForOnTheCall shows the same view later.
            findViewById<TextView>(R.id.onCallVideo2Audio).also {
                it.gone()
                it.onClick(onClickListener)
            }
            findViewById<TextView>(R.id.videoHangUp).onClick(onClickListener)

            // The front camera is chosen before the local view is bound and the preview starts.
            val config = NERtcVideoConfig()
            config.frontCamera = true
            NERtc.getInstance().setLocalVideoConfig(config)
            // setup local big view
            videoCall.setupLocalView(findViewById(R.id.videoViewLocalBig))
            // start preview
            NERtcEx.getInstance().startVideoPreview()
        }

        override fun renderForCalled() {
            XLog.d("renderForCaller ----------> 收到视频通话")
            // render toolbar
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("邀请您视频通话")
            audioCallLayoutGone()
            forUserInfo(callParam.callerAccId)

            // render bottom view
            findViewById<NERtcVideoView>(R.id.videoViewRemote).gone()
            findViewById<NERtcVideoView>(R.id.videoViewLocalBig).gone()
            findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).gone()
            findViewById<ConstraintLayout>(R.id.llOnTheVideoCallOperation).gone()
            findViewById<ConstraintLayout>(R.id.llVideoCalledOperation).visible()
            // render bottom view hideLocalVideo2Audio
            findViewById<TextView>(R.id.calledVideo2Audio).gone()
            findViewById<TextView>(R.id.videoReject).onClick(onClickListener)
            findViewById<TextView>(R.id.calledVideo2Audio).onClick(onClickListener)
            findViewById<TextView>(R.id.videoAccept).onClick(onClickListener)

            val config = NERtcVideoConfig()
            config.frontCamera = true
            NERtc.getInstance().setLocalVideoConfig(config)
        }

        override fun renderForOnTheCall(userAccId: String?) {
            XLog.d("renderForOnTheCall ----------> 与 ${userAccId} 视频通话中")
            // render toolbar
            isOnTheCall = true
            findViewById<UIKitToolbar>(R.id.uikit_toolbar)
                .setTitleTextColor(Color.WHITE)
            // The audio timer is cancelled and a video timer starts from countTime. Each tick
            // writes back the elapsed value and shows the formatted time in the toolbar.
            audioTimingJob?.cancel()
            videoTimingJob = TimeUtil.startTiming(this@MyP2PCallActivity, countTime) { l, f ->
                countTime = l
                findViewById<UIKitToolbar>(R.id.uikit_toolbar)
                    .setTitle(f)
            }
            audioCallLayoutGone()
            forUserInfo(visible = false)
            findViewById<TextView>(R.id.tvConnectingTip).gone()
            // render bottom view
            findViewById<NERtcVideoView>(R.id.videoViewRemote).visible()
            findViewById<NERtcVideoView>(R.id.videoViewLocalBig).gone()
            findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).visible()

            findViewById<ConstraintLayout>(R.id.llOnTheVideoCallOperation).visible()
            findViewById<ConstraintLayout>(R.id.llVideoCalledOperation).gone()
            findViewById<TextView>(R.id.onCallVideo2Audio).also {
                it.visible()
                it.onClick(onClickListener)
            }
            findViewById<TextView>(R.id.videoHangUp).onClick(onClickListener)

            // Only the caller started a preview, in renderForCaller, so only the caller stops it
            // here.
            if (callParam.currentUserIsCaller()) {
                NERtcEx.getInstance().stopVideoPreview()
            }
            // setup remote view
            videoCall.setupRemoteView(findViewById(R.id.videoViewRemote), userAccId)
            // The big local view is released before the local video is bound to the small view, so
            // the local stream is not shown in both views.
            findViewById<NERtcVideoView>(R.id.videoViewLocalBig).release()
            // setup  local small view
            videoCall.setupLocalView(findViewById(R.id.videoViewLocalSmall))
        }

        /**
         * For your own account, the small view goes black when your video is muted and transparent
         * when it is not. For the peer, the remote view is hidden while their video is muted. A
         * null muteVideo changes nothing.
         */
        override fun updateOnTheCallState(state: UserState) {
            if (TextUtils.equals(state.userAccId, callParam.currentAccId)) {
                // 更新小窗（本地视频）背景色
                state.muteVideo?.run {
                    findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).setBackgroundColor(
                        if (this) Color.BLACK else Color.TRANSPARENT
                    )
                }
            } else {
                state.muteVideo?.run {
                    findViewById<NERtcVideoView>(R.id.videoViewRemote).visibleOrGone(!this)
                }
            }
        }
    }

    /**
     * Audio layouts use the shared user info group and the audio button rows. All video views are
     * hidden in every state.
     */
    inner class AudioRender : UIRender() {
        override fun renderForCaller() {
            XLog.d("renderForCaller ----------> 发起音频通话")
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("等待对方接受邀请")
            videCallLayoutGone()
            forUserInfo(callParam.p2pCalledAccId)
            // bottom view
            findViewById<LinearLayout>(R.id.llOnTheAudioCallOperation).visible()
            findViewById<Group>(R.id.audioCalledOperationGroup).gone()
            // The caller gets the mic and speaker toggles while still waiting, so the icons are
            // brought up to date now.
            updateMuteAudioAndSpeakerIcon()
            findViewById<TextView>(R.id.tv_mute_audio).onClick(onClickListener)
            findViewById<TextView>(R.id.audioHangUp).onClick(onClickListener)
            findViewById<TextView>(R.id.tv_mute_speaker).onClick(onClickListener)
        }

        override fun renderForCalled() {
            XLog.d("renderForCalled ----------> 收到音频通话")
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("邀请您语音通话")
            videCallLayoutGone()
            forUserInfo(callParam.callerAccId)
            findViewById<LinearLayout>(R.id.llOnTheAudioCallOperation).gone()
            findViewById<Group>(R.id.audioCalledOperationGroup).visible()
            findViewById<ImageView>(R.id.ivAudioAccept).onClick(onClickListener)
            findViewById<ImageView>(R.id.ivAudioReject).onClick(onClickListener)
        }

        override fun renderForOnTheCall(userAccId: String?) {
            XLog.d("renderForOnTheCall ----------> 与 ${userAccId} 音频通话中")
            isOnTheCall = true
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitleTextColor(Color.WHITE)
            // The video timer is cancelled and an audio timer starts from countTime. After a
            // video-to-audio switch the toolbar keeps counting from the earlier total.
            videoTimingJob?.cancel()
            audioTimingJob = TimeUtil.startTiming(this@MyP2PCallActivity, countTime) { l, f ->
                countTime = l
                findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle(f)
            }
            videCallLayoutGone()
            // Each side shows the other party: the callee sees the caller, and the caller sees the
            // called account.
            forUserInfo(if (callParam.isCalled) callParam.callerAccId else callParam.p2pCalledAccId)
            findViewById<TextView>(R.id.tvConnectingTip).gone()
            findViewById<Group>(R.id.audioCalledOperationGroup).gone()
            // render bottom view
            findViewById<LinearLayout>(R.id.llOnTheAudioCallOperation).visible()
            updateMuteAudioAndSpeakerIcon()
            findViewById<TextView>(R.id.tv_mute_audio).onClick(onClickListener)
            findViewById<TextView>(R.id.audioHangUp).onClick(onClickListener)
            findViewById<TextView>(R.id.tv_mute_speaker).onClick(onClickListener)
            // 隐藏切换摄像头按钮
            findViewById<ImageView>(R.id.ivSwitchCamera).visibility = View.GONE
        }
    }


}
