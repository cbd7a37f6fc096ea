/*
 * Runs the group audio or video call screen for both the side that starts the call and the side
 * that is invited, on top of CommonCallActivity. Once camera and microphone permissions are
 * granted, initForLaunch either shows the invitation with an accept button (invited side) or sends
 * the group call and shows the waiting state (calling side). RTC events arrive through the
 * delegate: joining the channel sets isOnTheCall, and member state changes go to updateItemData.
 * updateItemData refreshes both the grid adapter and the hand-built view holders. The call timer
 * starts on join for the invited side, and for the caller when another member reports callState 1.
 * isOnTheCall decides whether the hang-up button and the back dialog reject or cancel the call, or
 * hang it up.
 */
package com.prirevio.im.call.team

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.visible
import com.hl.uikit.visibleOrGone
import com.hl.utils.TimeUtil
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.group.GroupMemberItem
import com.netease.yunxin.nertc.ui.group.NERtcCallDelegateForGroup
import com.netease.yunxin.nertc.ui.group.NERtcCallDelegateForGroup.UserState
import com.prirevio.im.R
import com.prirevio.im.call.p2p.fetchNicknameByTeam
import com.prirevio.im.utils.AudioHelper
import kotlinx.android.synthetic.main.youma_im_activity_my_group_call.*
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.math.min

// The click handler here takes the clicked view.
private fun View.onClick(action: (View) -> Unit) = onClick { action(this) }

class MyGroupCallActivity : CommonCallActivity() {

    private val tag: String = MyGroupCallActivity::class.java.simpleName
    /**
     * Backs the grid shown for more than three members, but updateItemData and new-member appends
     * always go through it, even when the grid is hidden.
     */
    private val adapter: MyGroupMemberAdapter by lazy {
        MyGroupMemberAdapter(applicationContext)
    }
    /**
     * Holders for the two- or three-member layout; filled inside the post callback of
     * initForRVMemberList and cleared before each rebuild.
     */
    private val myGroupMemberItemViewHolders = ArrayList<MyGroupMemberItemViewHolder>()

    /**
     * 是否已经加入频道，也就是通话中
     */
    private var isOnTheCall: Boolean = false

    /**
     * 通话时长
     */
    private var countTime: Long = 0L
    private lateinit var audioHelper: AudioHelper
    /**
     * Only one timer runs at a time: startTimingJob cancels the previous job, and the new one
     * resumes from countTime, so repeated triggers restart the display without resetting the
     * elapsed time.
     */
    private var timingJob: Job? = null
    /**
     * Read from callParam on first use, so callParam must already be set by then; it is fixed for
     * the rest of the screen's life.
     */
    private val isVideo by lazy { callParam.channelType == ChannelType.VIDEO.value }

    /**
     * Stops any ringing first, because a running timer means someone is connected.
     */
    private fun startTimingJob() {
        AVChatSoundPlayer.instance().stop(this)
        timingJob?.cancel()
        timingJob = TimeUtil.startTiming(this, countTime) { time, formatTime ->
            countTime = time
            uikit_toolbar.setTitle(formatTime)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when the screen is really closing are both ring types and the timer stopped, so
        // none of them outlives the activity; a plain pause keeps them running.
        if (isFinishing) {
            AVChatSoundPlayer.instance().stop(AVChatSoundPlayer.RingerTypeEnum.RING, this)
            AVChatSoundPlayer.instance()
                .stop(AVChatSoundPlayer.RingerTypeEnum.CONNECTING, this)
            timingJob?.cancel()
        }
    }

    /**
     * The speaker is on by default. Nothing else is set up until the permission callback calls
     * initForLaunch; any denial shows a toast and leaves the call.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        super.doOnCreate(savedInstanceState)
        fitsStatusBarView(status_view)
        this.also {
            audioHelper = AudioHelper(it)
            audioHelper.switchSpeaker(true)
        }
        PermissionUtils.permission("CAMERA", "MICROPHONE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    // The permission result can arrive after the activity has started finishing,
                    // so setup is skipped then.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    granted.forEach {
                        ALog.i("onGranted:$it")
                    }
                    // Both CAMERA and RECORD_AUDIO must be in the granted list, even for an
                    // audio-only call; otherwise initForLaunch is never called.
                    if (granted.containsAll(
                            listOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                            )
                        )
                    ) {
                        initForLaunch()
                    }
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    denied.forEach {
                        ALog.i("onDenied:$it")
                    }
                    ToastUtils.showShort("您拒绝了相关权限，暂无法使用，请前往设置页开启权限！")
                    // Passing true also makes releaseAndFinish call doLeave.
                    releaseAndFinish(true)
                }
            }).request()
        //不能返回
        uikit_toolbar.setNavigationIcon(null)
    }

    override fun provideLayoutId(): Int {
        return R.layout.prirevio_im_activity_my_group_call;
    }

    override fun provideRtcDelegate(): NERTCCallingDelegate? {
        return delegate
    }

    private val delegate = object : NERtcCallDelegateForGroup() {

        // Only muteAudio is filled in, so updateItemData leaves the other fields of that member
        // unchanged.
        override fun onAudioMuted(userId: String?, mute: Boolean) {
            userId?.also {
                onUserStateChanged(UserState(userId, muteAudio = mute))
            }
        }

        override fun onUserStateChanged(data: UserState) {
            XLog.d("用户状态改变 ----------> UserState == ${data.print()}")
            // 动态群组，新成员进入频道，添加显示
            if (callParam.totalAccIdList.contains(data.accId).not()) {
                callParam.calledAccIdList?.add(data.accId)
                adapter.appendAndRefresh(convertData(listOf(data.accId)), false)
            }
            updateItemData(data)
            // On the calling side, a callState of 1 from any member other than the caller starts
            // the timer. For example, if two members accept one after the other, the timer
            // restarts twice but keeps counting from countTime.
            if (callParam.isCalled().not() && data.accId != callParam.callerAccId) {
                if (data?.callState != null && data.callState == 1) {
                    startTimingJob()
                }
            }
        }

        override fun onJoinChannel(accId: String?, uid: Long, channel: String?, elapsed: Long) {
            if (isFinishing || isDestroyed) {
                return
            }
            XLog.d("加入频道成功 ----------> accId:$accId, uid:$uid, channelName:$channel, rtcChannelId:$elapsed")
            // From here on, the hang-up button and the exit dialog hang up instead of rejecting or
            // cancelling.
            isOnTheCall = true
            if (callParam.isCalled()) {
                startTimingJob()
            }
        }

        // The remote end or the SDK ended the call; the screen closes through the same path as a
        // local hang-up.
        override fun onCallFinished(code: Int?, msg: String?) {
            ToastUtils.showShort("通话结束")
            ALog.d(tag, "onCallFinished code is $code , msg is $msg.")
            doHangup()
        }
    }

    private fun UserState.print(): String {
        return "UserState(accId=$accId, muteVideo=$muteVideo, muteAudio=$muteAudio, callState=$callState)"
    }

    private fun initForLaunch() {
        XLog.d("callParam ------------>${callParam}" )
        if (callParam.isCalled()) {
            // When callerAccId is null, an empty id is passed to the title lookup.
            val userTitleName = UserInfoHelper.getUserTitleName(callParam.callerAccId ?: "", SessionTypeEnum.P2P)
            uikit_toolbar.setTitle(userTitleName + "邀请您加入群组通话")
            initForCallTip(isVideo)
        } else { //对方未接受，等待接受状态
            uikit_toolbar.setTitle("等待其他成员加入通话")
            initForOnTheCall(isVideo)
            doGroupCall()
        }
    }

    /**
     * 邀请成员. 该方法决定主动方
     */
    private fun doGroupCall() {
        // The call is only sent after the caller's nickname has been fetched for the group. If
        // callerAccId is null, the safe call skips the block and no call is sent.
        callParam.callerAccId?.fetchNicknameByTeam(callParam.groupId ?: ""){
            // The extension JSON travels to the invitees with the call and carries the caller's
            // nickname for display on their side.
            val extJsonObject = JSONObject()
            extJsonObject.putOpt("key", "groupCall")
            extJsonObject.putOpt("value", "testValue")
            extJsonObject.putOpt("callerNickName", it)
            val ext = extJsonObject.toString()
            doMyGroupCall(object : JoinChannelCallBack {
                override fun onJoinChannel(channel: ChannelFullInfo?) {
                }

                // doMyGroupCall has already called releaseAndFinish before this runs, so the toast
                // appears while the screen is closing.
                override fun onJoinFail(msg: String?, code: Int) {
                    ToastUtils.showShort("呼叫发起失败")
                }

            }, ext)
        }
    }

    /**
     * 邀请成员. 该方法决定主动方
     * @param extJsonStr 用户自定扩展json内容
     */
    private fun doMyGroupCall(callBack: JoinChannelCallBack? = null, extJsonStr: String? = null) {
        // The channel type follows isVideo, which is derived from callParam.channelType.
        val type = if (isVideo) ChannelType.VIDEO else ChannelType.AUDIO
        videoCall.groupCall(
            callParam.calledAccIdList, callParam.groupId,
            callParam.currentAccId,
            type,
            extJsonStr,
            object : JoinChannelCallBack {
                override fun onJoinChannel(channel: ChannelFullInfo?) {
                    ALog.d(tag, "groupCall success.")
                    callBack?.onJoinChannel(channel)
                }

                override fun onJoinFail(msg: String?, code: Int) {
                    ALog.d(tag, "groupCall failed. msg is $msg, code is $code.")
                    // Leaving and finishing happen before the outer callback is told, for every
                    // failure.
                    releaseAndFinish(true)
                    callBack?.onJoinFail(msg, code)
                }
            })
    }

    /**
     * 等待对方接听
     */
    private fun initForOnTheCall(isVideo: Boolean) {
        // The caller hears the ring tone while waiting; startTimingJob or releaseAndFinish stops
        // it.
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)
        updateOnTheCallOperationIconStatus()
        initClickListener()
        initForRVMemberList()
        // The caller has nothing to accept, so only the invited side's setup in initForCallTip
        // shows this button.
        ivAccept.gone()
        tv_mute_video_space.visibleOrGone(isVideo)
        tv_mute_video.visibleOrGone(isVideo)
    }

    private fun updateOnTheCallOperationIconStatus() {
        updateMuteAudioIcon(tv_mute_audio)
        updateMuteSpeakerIcon(tv_mute_speaker)
        updateMuteVideoIcon(tv_mute_video)
    }

    private fun initClickListener() {
        tv_mute_audio.onClick(onClickListener)
        tv_mute_speaker.onClick(onClickListener)
        tv_mute_video.onClick(onClickListener)
        ivRejectOrHandUp.onClick(onClickListener)
        ivAccept.onClick(onClickListener)
    }

    /**
     * More than three members use a grid of 2 columns for exactly four (2×2) and 3 columns
     * otherwise. Two or three members use centred rows. With zero or one member, neither view is
     * populated.
     */
    private fun initForRVMemberList() {
        val adapterData = convertData(callParam.totalAccIdList)
        val size = adapterData.size
        if (size > 3) {
            rvMemberList.visible()
            rvMemberLayout.gone()
            val spanCount = if (adapterData.size == 4) 2 else 3
            rvMemberList.layoutManager = GridLayoutManager(this, spanCount)
            rvMemberList.adapter = adapter
            adapter.appendAndRefresh(adapterData)
        } else if (size == 2 || size == 3) {
            rvMemberList.gone()
            rvMemberLayout.visible()
            rvMemberLayout.gravity = Gravity.CENTER_HORIZONTAL
            // Posted so that the layout has been measured before its size is read. Each tile is a
            // square with sides of half the shorter side: a 1000×800 area gives 400×400 tiles.
            // Three members chunk into rows of [2, 1]; two members chunk into two rows of one.
            rvMemberLayout.post {
                val min = min(rvMemberLayout.width, rvMemberLayout.height)
                val chunked: List<List<GroupMemberItem>> =
                    if (size == 3) adapterData.chunked(2) else adapterData.chunked(1)
                // Clearing first keeps updateItemData from touching holders whose views were just
                // removed.
                myGroupMemberItemViewHolders.clear()
                rvMemberLayout.removeAllViews()
                chunked.forEach {
                    val lin = LinearLayout(this)
                    lin.gravity = Gravity.CENTER
                    rvMemberLayout.addView(lin)
                    it.forEach { item ->
                        val itemView = LayoutInflater.from(this)
                            .inflate(R.layout.prirevio_im_item_call_group_member, lin, false)
                        itemView.layoutParams = LinearLayout.LayoutParams(min / 2, min / 2)
                        lin.addView(itemView)
                        val groupMemberItemViewHolder = MyGroupMemberItemViewHolder(itemView)
                        groupMemberItemViewHolder.bindView(item)
                        myGroupMemberItemViewHolders.add(groupMemberItemViewHolder)
                    }
                }
            }

        }
    }

    /**
     * The current user's item starts in state 1 and every other member in state 0. Video display
     * depends only on the channel type.
     */
    private fun convertData(accIdList: List<String>): List<GroupMemberItem> {
        return accIdList.map {
            GroupMemberItem(callParam.groupId, it).also { item ->
                item.isSelf = TextUtils.equals(it, callParam.currentAccId)
                item.setState(if (item.isSelf()) 1 else 0)
                item.isVideoLive =callParam.channelType == ChannelType.VIDEO.value
            }
        }
    }

    /**
     * 被邀请. 接受提示
     */
    private fun initForCallTip(isVideo: Boolean) {
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)
        updateOnTheCallOperationIconStatus()
        initClickListener()
        initForRVMemberList()
        ivAccept.visible()
        tv_mute_video_space.visibleOrGone(isVideo)
        tv_mute_video.visibleOrGone(isVideo)
    }

    /**
     * 负责被叫的接听
     */
    private fun doAccept() {
        // The ring stops as soon as accept is tapped, before the join result is known.
        AVChatSoundPlayer.instance().stop(this)
        doAccept(object : JoinChannelCallBack {
            override fun onJoinChannel(channel: ChannelFullInfo?) {
                // Only the button is hidden here; isOnTheCall and the timer are set by the
                // delegate's onJoinChannel.
                ivAccept.gone()
            }

            override fun onJoinFail(msg: String?, code: Int) {
                XLog.d("加入群组通话失败 ------> code==${code}, msg==${msg}")
                ToastUtils.showShort("加入群组通话失败")
            }

        })

    }

    private fun doReject() {
        doReject(null)
    }

    private fun doGroupInvite() {
        doGroupInvite {
            // 动态群组，新成员进入频道，添加显示
            if (it != null) {
                adapter.appendAndRefresh(convertData(it))
            }
        }
    }

    private fun doHangup() {
        // onCallFinished can arrive after the activity is destroyed, in which case nothing more is
        // released.
        if (isDestroyed) {
            return
        }
        XLog.d("挂断通话")
        releaseAndFinish(true)
    }

    private fun doCancel() {
        doCancel(object : RequestCallbackWrapper<Void>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                // For result code 10410 the ring is left playing; any other code stops it. The
                // screen itself is not closed here.
                if (code == 10410) {
                    return
                }
                AVChatSoundPlayer.instance().stop(this@MyGroupCallActivity)
            }

        })
    }

    /**
     * The base release runs first, then the sound stops. The channel is left only when leave is
     * true.
     */
    override fun releaseAndFinish(leave: Boolean) {
        super.releaseAndFinish(leave)
        AVChatSoundPlayer.instance().stop(this)
        if (leave) {
            doLeave()
        }
    }

    /**
     * The hang-up button has four outcomes: invited and not yet joined rejects, caller and not yet
     * joined cancels, and either side hangs up once isOnTheCall is true.
     */
    private val onClickListener: (View) -> Unit = {
        if (it == tv_mute_audio) {
            doMuteAudio(tv_mute_audio)
        } else if (it == tv_mute_speaker) {
            doMuteSpeaker(tv_mute_speaker)
        } else if (it == tv_mute_video) {
            doMuteVideo(tv_mute_video)
        } else if (it == ivRejectOrHandUp) {
            if (callParam.isCalled()) {
                if (isOnTheCall.not()) {
                    doReject()
                } else {
                    doHangup()
                }
            } else {
                if (isOnTheCall.not()) {
                    doCancel()
                } else {
                    doHangup()
                }
            }
        } else if (it == ivAccept) {
            doAccept()
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * "Yes" makes the same choice as the hang-up button; "No" just dismisses the dialog.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("结束通话")
        builder.setMessage("是否结束通话？")
        builder.setPositiveButton(
            "是"
        ) { dialog: DialogInterface?, which: Int ->
            if (isOnTheCall.not()) {
                if (callParam.isCalled()) doReject() else doCancel()
            } else {
                doHangup()
            }
        }
        builder.setNegativeButton(
            "否"
        ) { dialog: DialogInterface?, which: Int -> }
        builder.show()
    }

    private fun doMuteAudio(view: TextView) {
        doMuteAudio()
        updateMuteAudioIcon(view)
    }

    /**
     * Called after each toggle, so the icon and label reflect the base class's mute state after
     * the change, not before it.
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

    private fun doMuteSpeaker(view: TextView) {
        // The speaker state is read from audioHelper rather than stored, so the icon follows the
        // actual audio route.
        val isOn = audioHelper.isSpeakerphoneOn()
        audioHelper.switchSpeaker(!isOn)
        updateMuteSpeakerIcon(view)
    }

    private fun updateMuteSpeakerIcon(view: TextView) {
        val isOn = audioHelper.isSpeakerphoneOn()
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isOn) R.drawable.prirevio_im_icon_speaker_on else R.drawable.prirevio_im_icon_speaker_off,
            0,
            0
        )
        view.text = if (isOn) "扬声器已开" else "扬声器已关"
    }

    private fun doMuteVideo(view: TextView) {
        doMuteVideo()
        updateMuteVideoIcon(view)
        // Pushes the user's own camera state into the member tiles as well as the toolbar button.
        updateItemData(UserState(callParam.currentAccId!!, muteVideo = isLocalMuteVideo()))
    }

    private fun updateMuteVideoIcon(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isLocalMuteVideo()) R.drawable.prirevio_im_icon_video_off else R.drawable.prirevio_im_icon_video_on,
            0,
            0
        )
        view.text = if (isLocalMuteVideo()) "摄像头已关" else "摄像头已开"
    }

    /**
     * The adapter gets every update. Among the row holders, only those whose accId matches are
     * changed, and a null field leaves that property as it was. The audio flag is passed to
     * setMute inverted. In an audio call, any muteVideo update sets video display to false.
     * updateView runs on every holder, matching or not.
     */
    private fun updateItemData(data: UserState) {

        adapter.updateItemData(data.accId, data.muteVideo, data.muteAudio, data.callState, isVideo)

        myGroupMemberItemViewHolders.forEach {
            val item = it.bindData
            if (item != null && item.accId == data.accId) {
                data.muteAudio?.also { muteAudio ->
                    item.setMute(!muteAudio)
                }

                data.muteVideo?.also { muteVideo ->
                    if (isVideo) {
                        item.setVideoLive(!muteVideo)
                    } else {
                        item.setVideoLive(false)
                    }
                }

                data.callState?.also { callState ->
                    item.setState(callState)
                }
            }
            it.updateView()
        }
    }

}
