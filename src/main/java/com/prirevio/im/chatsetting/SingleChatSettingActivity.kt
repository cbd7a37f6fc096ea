/*
 * Runs the settings screen for a one-to-one chat whose peer account id arrives as an intent extra
 * and is kept in sessionId, which every handler here reads. requestData asks the presenter for the
 * friend's settings, and onFriendInfoResult uses them to set the two checkboxes and fill a small
 * grid of people. Each checkbox change is first sent through the presenter; only in that call's
 * completion block is the matching NIM SDK setting changed, which is the chat pin or the
 * notification flag. Grid callbacks either open the team-creation fragment with both chat members
 * preselected or open a user's detail page.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.hl.arch.base.startFragment
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.netease.nim.uikit.api.model.UserInfoExtension
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.prirevio.base.BaseActivity
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.UserManager
import com.prirevio.im.chatsetting.adapter.ChatPeopleAdapter
import com.prirevio.im.chatsetting.adapter.OnChatPeopleOperateObserver
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.FriendInfo
import com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam
import com.prirevio.im.chatsetting.presenter.SingleChatSettingPresenter
import com.prirevio.im.chatsetting.view.SingleChatSettingView
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.search.msg.MsgSearchActivity
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.utils.nim.NimFriendUtil
import com.prirevio.im.utils.nim.NimUserInfoUtil
import com.prirevio.repository.bean.Enterprise
import org.greenrobot.eventbus.EventBus

class SingleChatSettingActivity : BaseActivity<SingleChatSettingPresenter>(),
    SingleChatSettingView {

    companion object {

        /**
         * Intent extra key shared by start, which writes the session id, and getData, which reads
         * it back.
         */
        private const val SESSION_ID: String = "SESSION_ID"

        @JvmStatic
        fun start(context: Context?, sessionId: String) =
            context?.let {
                val intent = Intent(context, SingleChatSettingActivity::class.java)
                intent.putExtra(SESSION_ID, sessionId)
                context.startActivity(intent)
            }

    }

    /**
     * Peer's IM account id; it stays empty when the intent carried no extra, and it is passed
     * unchanged to the SDK, presenter and search calls.
     */
    private var sessionId: String = ""

    private var mAdapter: ChatPeopleAdapter? = null

    /**
     * Set only by onFriendInfoResult, so a group created before it arrives gets empty name, avatar
     * and uuid for the friend.
     */
    private var friendInfo: FriendInfo? = null

    override fun getLayoutResId() = R.layout.activity_chat_setting_single

    override fun onViewCreated(savedInstanceState: Bundle?) {
        //置顶聊天按钮
        val sss = SessionTypeEnum.P2P
        val msgService = NIMSDK.getMsgService()
        findViewById<CheckBox>(R.id.single_chat_setting_topping).onClick {
            val updateFriendInfoParam = UpdateFriendInfoParam()
            updateFriendInfoParam.imAccountId = sessionId
            // Read inside the click handler, so the flag sent is the checkbox's state at click
            // time.
            val topping =
                findViewById<CheckBox>(R.id.single_chat_setting_topping).isChecked
            if (topping) {
                updateFriendInfoParam.messageTopFlag = "1"
            } else {
                updateFriendInfoParam.messageTopFlag = "0"
            }
            // The SDK pin is changed only inside the presenter's completion block, so the
            // friend-info update is issued before the local session is pinned or unpinned.
            presenter!!.updateFriendInfo(updateFriendInfoParam) {
                if (updateFriendInfoParam.isMessageTop) {
                    msgService.addStickTopSession(sessionId, sss, "")
                        .setCallback(object : RequestCallback<StickTopSessionInfo?> {
                            override fun onSuccess(param: StickTopSessionInfo?) {
                                toast("置顶聊天成功")
                                // The refresh event is posted only on success, so the recent
                                // contacts list changes only after the SDK confirms the pin.
                                EventBus.getDefault()
                                    .post(BusEvent.RefreshRecentContacts("置顶聊天成功"))
                            }

                            override fun onFailed(code: Int) {
                                toast("置顶聊天失败")
                            }

                            override fun onException(exception: Throwable?) {
                                toast("置顶聊天异常")
                            }

                        })
                } else {
                    // Mirrors the add branch with a Void callback, and it posts its own refresh
                    // event on success.
                    msgService.removeStickTopSession(sessionId, sss, "")
                        .setCallback(object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                                toast("取消聊天置顶成功")
                                EventBus.getDefault()
                                    .post(BusEvent.RefreshRecentContacts("取消聊天置顶成功"))
                            }

                            override fun onFailed(code: Int) {
                                toast("取消聊天置顶失败")
                            }

                            override fun onException(exception: Throwable?) {
                                toast("取消聊天置顶异常")
                            }

                        })
                }
            }
        }
        // Opens message search limited to this chat's session.
        findViewById<View>(R.id.single_chat_setting_find_chat_reord).onClick { MsgSearchActivity.start(this, sessionId) }
        //消息免打扰
        findViewById<CheckBox>(R.id.single_chat_setting_disturb).onClick {
            val updateFriendInfoParam = UpdateFriendInfoParam()
            updateFriendInfoParam.imAccountId = sessionId
            val disturb =
                findViewById<CheckBox>(R.id.single_chat_setting_disturb).isChecked
            // Unlike the pin flag, do-not-disturb is stored as a Boolean.
            updateFriendInfoParam.isMessageDisturb = disturb
            presenter?.updateFriendInfo(updateFriendInfoParam) {
                val messageDisturb: Boolean = updateFriendInfoParam.isMessageDisturb
                // The notify argument is the inverse of disturb, so checking the box (true) turns
                // notifications off (false).
                NimFriendUtil.setMessageNotify(sessionId, !messageDisturb,
                    object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            // The captured messageDisturb picks which of the two toast texts is
                            // shown, and the same choice is made for success, failure and
                            // exception.
                            if (messageDisturb) {
                                toast("消息免打扰成功")
                            } else {
                                toast("消息提醒成功")
                            }
                        }

                        override fun onFailed(code: Int) {
                            if (messageDisturb) {
                                toast("消息免打扰失败")
                            } else {
                                toast("消息提醒失败")
                            }
                        }

                        override fun onException(exception: Throwable?) {
                            if (messageDisturb) {
                                toast("消息免打扰异常")
                            } else {
                                toast("消息提醒异常")
                            }
                        }

                    })
            }
        }
        // Five columns; with the two items built in onFriendInfoResult, the grid fills a single
        // row.
        val gridLayoutManager = GridLayoutManager(this, 5)
        findViewById<NoScrollRecycleView>(R.id.single_chat_setting_recycler_view).layoutManager =
            gridLayoutManager
        mAdapter = ChatPeopleAdapter()
        mAdapter!!.setOnChatPeopleOperateObserver(object :
            OnChatPeopleOperateObserver {
            override fun onOperation(action: Int) {
                // Fields of the logged-in user fall back to empty strings when null, so the bundle
                // never holds null names or ids.
                val userInfo = UserManager.user
                // Both preselected members, the current user and the peer, are flagged isInGroup,
                // and the enterprise list always has exactly one entry built from the user's cep,
                // whose values may be null.
                startFragment(
                    this@SingleChatSettingActivity, CreateTeamFragment::class.java,
                    bundleOf(
                        "IN_GROUP_USER_KEY" to listOf(
                            TeamUserBean().apply {
                                imId = userInfo.imAccid ?: ""
                                name = userInfo.userName ?: ""
                                headUrl = userInfo.avatar ?: ""
                                userId = userInfo.userId ?: ""
                                isInGroup = true
                            },
                            TeamUserBean().apply {
                                imId = sessionId
                                name = friendInfo?.userName ?: ""
                                headUrl = friendInfo?.userHeadUrl ?: ""
                                userId = friendInfo?.userUuid ?: ""
                                isInGroup = true
                            },
                        ),
                        "ENTERPRISE_KEY" to listOf(
                            Enterprise(
                                userInfo.cep?.enterpriseName, userInfo.cep?.enterpriseUuid,
                                userInfo.cep?.enterpriseLogoImg
                            )
                        )
                    )
                )
            }

            override fun onPeopleClick(position: Int, chatPeople: ChatPeople) {
                // Passes the tapped entry's IM id and uuid, so tapping the friend's cell opens
                // that friend's profile.
                UserDetailActivity.start(
                    this@SingleChatSettingActivity,
                    imId = chatPeople.imAccountId,
                    userId = chatPeople.userUuid
                )
            }
        })
        findViewById<NoScrollRecycleView>(R.id.single_chat_setting_recycler_view).adapter =
            mAdapter
    }

    override fun requestData() {
        // The answer comes back through onFriendInfoResult.
        presenter?.getFriendInfo(sessionId)
    }

    override fun createPresenter() = SingleChatSettingPresenter()

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            // A missing extra leaves sessionId empty instead of null.
            sessionId = it.getStringExtra(SESSION_ID) ?: ""
            XLog.e("单聊SESSION_ID =" + sessionId)
        }
        // Always reports success, even when the intent is null.
        return true
    }

    override fun onFriendInfoResult(result: FriendInfo) {
        friendInfo = result
        // Setting isChecked in code does not fire the click listeners, so loading the state does
        // not send an update back to the presenter.
        findViewById<CheckBox>(R.id.single_chat_setting_topping).isChecked =
            result.isMessageTop
        findViewById<CheckBox>(R.id.single_chat_setting_disturb).isChecked =
            result.isMessageDisturb

        val userInfo = NimUserInfoUtil.getUserInfo(sessionId)

        // A missing user or extension becomes an empty string; Gson returns null for an empty
        // string, so the elvis return below exits with the grid left empty.
        val extension = userInfo?.extension ?: ""
        XLog.d("用户扩展字段信息 == ${extension}")
        val userInfoExtension = Gson().fromJson<UserInfoExtension>(
            extension,
            UserInfoExtension::class.java
        ) ?: return

        // The checkboxes are already set at this point, so a peer not marked as a user still shows
        // its settings but gets no people grid.
        if (!userInfoExtension.isUser) {
            return
        }
        // The list passed to the adapter always has exactly two entries: the friend at viewType 0,
        // then an entry at viewType 1 with no other fields set.
        val mutableListOf = mutableListOf<ChatPeople>()
        val oneChatPeople = ChatPeople()
        oneChatPeople.imAccountId = result.imAccountId
        oneChatPeople.groupAdminrFlag
        oneChatPeople.groupAdminrFlag
        oneChatPeople.userHeadUrl = result.userHeadUrl
        oneChatPeople.userName = result.userName
        oneChatPeople.userUuid = result.userUuid
        oneChatPeople.viewType = 0
        mutableListOf.add(oneChatPeople)
        val chatPeople = ChatPeople()
        chatPeople.viewType = 1
        mutableListOf.add(chatPeople)
        // Replaces the adapter's contents; the safe call skips this if onViewCreated has not
        // created the adapter.
        mAdapter?.refreshView(mutableListOf)

    }
}
