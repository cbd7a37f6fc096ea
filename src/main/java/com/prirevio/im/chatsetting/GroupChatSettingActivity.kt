/*
 * Shows and edits the settings of one group chat, identified by the session id passed through
 * start. requestData asks the presenter for the member list and the group info. The presenter
 * answers through onAllGroupPeople and onGroupInfoResult, which fill the member grid, the name and
 * nickname rows, the mute box and the dissolve button. Clicks open sibling screens or call the
 * presenter, and EventBus messages trigger a reload of whichever half of the data they concern.
 * groupInfo holds the last loaded info and is read by the rename and exit actions, so they act on
 * whatever arrived most recently.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.elvishew.xlog.XLog
import com.hl.arch.base.startFragment
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.utils.GlideUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.UserManager
import com.prirevio.im.chatsetting.adapter.ChatPeopleAdapter
import com.prirevio.im.chatsetting.adapter.OnChatPeopleOperateObserver
import com.prirevio.im.chatsetting.adapter.RoundImageView
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.OutGroupParam
import com.prirevio.im.chatsetting.entity.SetGroupInfoParam
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.GroupChatSettingPresenter
import com.prirevio.im.chatsetting.view.GroupChatSettingView
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.popwindow.NormalPop
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.create.InviteTeamFragment
import com.prirevio.im.utils.XPopUtils
import com.prirevio.im.utils.nim.NimMsgUtil
import com.prirevio.im.utils.nim.NimTeamUtil
import com.prirevio.repository.bean.Enterprise
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupChatSettingActivity : BaseActivity<GroupChatSettingPresenter>(), GroupChatSettingView {
    private var mAdapter: ChatPeopleAdapter? = null
    /**
     * Members shown in the grid: at most the first nineteen non-null members, followed by the two
     * operation cells appended in onAllGroupPeople.
     */
    private val data: MutableList<ChatPeople> = ArrayList() //网格中展示的成员数据
    /**
     * Every non-null member, without operation cells; handed whole to the delete and invite
     * screens.
     */
    private val allPeopleData: MutableList<ChatPeople> = ArrayList() //所有头像的数据
    var sessionId = ""
    var groupInfo: GroupInfo? = null
    /**
     * Set when dealNetError re-requests the group info and cleared by onGroupInfoResult, so at
     * most one retry is issued between successful loads.
     */
    private var groupInfoRetried = false

    override fun getData(intent: Intent?): Boolean {
        // A missing extra leaves sessionId empty; the method still returns true, so the screen
        // opens and the requests run with the empty id.
        sessionId = intent?.getStringExtra(SESSION_ID) ?: ""
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_setting_group
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

        mAdapter = ChatPeopleAdapter()
        // The adapter reports taps on member cells to onPeopleClick and taps on operation cells to
        // onOperation with a type code.
        mAdapter?.setOnChatPeopleOperateObserver(object : OnChatPeopleOperateObserver {
            override fun onPeopleClick(position: Int, data: ChatPeople) {
                UserDetailActivity.start(this@GroupChatSettingActivity, null, data.imAccountId, data.userUuid)

            }

            override fun onOperation(operationViewType: Int) {
                when (operationViewType) {
                    // Type 0 opens member removal with the full member list rather than the
                    // truncated grid list; the cast holds because the field is created as an
                    // ArrayList.
                    0 -> DeleteMemberActivity.start(this@GroupChatSettingActivity, sessionId, allPeopleData as ArrayList<ChatPeople>)

                    1 -> {
                        // Type 1 converts every member into a TeamUserBean marked as already in
                        // the group, replacing null fields with empty strings, so the invite
                        // screen receives the existing members.
                        val list = mutableListOf<TeamUserBean>()
                        if (allPeopleData != null) {
                            for (people in allPeopleData) {
                                val teamUserBean = TeamUserBean()
                                teamUserBean.imId = people.imAccountId ?: ""
                                teamUserBean.name = people.userName ?: ""
                                teamUserBean.headUrl = people.userHeadUrl ?: ""
                                teamUserBean.userId = people.userUuid ?: ""
                                teamUserBean.isInGroup = true
                                list.add(teamUserBean)
                            }
                        }

                        // The invite fragment receives the current members, this session id and a
                        // one-item enterprise list built from the logged-in user's enterprise
                        // fields, any of which may be null.
                        startFragment(this@GroupChatSettingActivity,
                            InviteTeamFragment::class.java,
                            bundleOf("IN_GROUP_USER_KEY" to list,
                                "GROUP_SESSION_ID" to sessionId,
                                "ENTERPRISE_KEY" to listOf(Enterprise(
                                    UserManager.user.cep?.enterpriseName,
                                    UserManager.user.cep?.enterpriseUuid,
                                    UserManager.user.cep?.enterpriseLogoImg))
                            ))
                    }
                }
            }
        })

        findViewById<NoScrollRecycleView>(R.id.group_chat_setting_recycler_view).adapter = mAdapter
        findViewById<ImageView>(R.id.group_chat_setting_group_qcode).onClick {
            XLog.e("群二维码")
        }
        findViewById<LinearLayout>(R.id.chat_setting_group_to_group_name_layout).onClick {
            // The rename screen gets the name as currently displayed and the group image from the
            // last loaded info, which is null before onGroupInfoResult has run.
            GroupNameActivity.start(this@GroupChatSettingActivity, sessionId, findViewById<TextView>(R.id.chat_setting_group_to_group_name).text.toString()
                , groupInfo?.info?.imGroupChatImage)
        }
        findViewById<LinearLayout>(R.id.chat_setting_group_to_group_manager_layout).onClick {
            GroupManagerActivity.start(this@GroupChatSettingActivity, sessionId)
        }

        // onClick runs after the CheckBox has toggled, so isChecked is the newly requested state;
        // the server setting goes through the presenter first, and the NIM team notify type is
        // changed only inside the callback handed to it.
        findViewById<CheckBox>(R.id.chat_setting_group_disturb).onClick {
            val setGroupInfoParam = SetGroupInfoParam()
            setGroupInfoParam.groupId = sessionId
            setGroupInfoParam.isMute = findViewById<CheckBox>(R.id.chat_setting_group_disturb).isChecked
            presenter?.setGroupChatInfo(setGroupInfoParam) {
                val mute: Boolean = setGroupInfoParam.isMute

                val tmnte = if (mute) TeamMessageNotifyTypeEnum.Mute else TeamMessageNotifyTypeEnum.All
                // The toast text depends on the captured mute value, not on the box, so a later
                // tap cannot change which message this request reports.
                NimTeamUtil.muteTeam(sessionId, tmnte, object : RequestCallback<Void> {
                    override fun onException(p0: Throwable?) {
                        if (mute) {
                            toast("消息免打扰异常")
                        } else {
                            toast("消息提醒异常")
                        }
                    }

                    override fun onSuccess(p0: Void?) {
                        if (mute) {
                            toast("消息免打扰成功")
                        } else {
                            toast("消息提醒成功")
                        }
                    }

                    override fun onFailed(p0: Int) {
                        if (mute) {
                            toast("消息免打扰失败")
                        } else {
                            toast("消息提醒失败")
                        }
                    }
                })
            }
        }

        findViewById<LinearLayout>(R.id.chat_setting_group_to_my_group_nick_name_layout).onClick {
            GroupNameOfMeActivity.start(this@GroupChatSettingActivity,
                sessionId,
                findViewById<TextView>(R.id.chat_setting_group_to_my_group_nick_name).text.toString())
        }
        findViewById<TextView>(R.id.chat_setting_group_delete_and_exit).onClick {
            val pop = NormalPop(this@GroupChatSettingActivity)
                .setPopTitle("温馨提示")
                .setPopContent("确定删除并退出群聊？")
                .setObserver(object : NormalPop.OnPopSureObserver {
                    override fun onSure() {
                        // A group creator is stopped here with a toast before any request, so the
                        // exit request is only sent for non-creators.
                        if (groupInfo?.isGroupCreator == true) {
                            toast("请先转让群主")
                            return
                        }
                        val outGroupParam = OutGroupParam()
                        outGroupParam.groupId = sessionId
                        outGroupParam.attach
                        presenter!!.outGroupChat(outGroupParam)
                    }
                })
            XPopUtils.showPop(this@GroupChatSettingActivity, pop, false)

        }

        findViewById<TextView>(R.id.chat_setting_group_dissolution_group).onClick {
            val pop = NormalPop(this@GroupChatSettingActivity)
                .setPopTitle("温馨提示")
                .setPopContent("确定解散协作组？解散后不可恢复")
                .setObserver(object : NormalPop.OnPopSureObserver {
                    override fun onSure() {
                        // No role check happens here; the button itself is shown or hidden by
                        // onGroupInfoResult according to the user's role.
                        presenter!!.dissolveGroupChat(sessionId)
                    }
                })
            XPopUtils.showPop(this@GroupChatSettingActivity, pop, false)
        }

    }


    override fun requestData() {
        super.requestData()
        // Five columns; the layout manager is attached here, before the member and info requests
        // are issued.
        val layoutManager = GridLayoutManager(this, 5)
        findViewById<NoScrollRecycleView>(R.id.group_chat_setting_recycler_view).layoutManager = layoutManager

        // Members and info are requested separately, and each result handler updates only its own
        // views.
        presenter!!.getAllGroupMember(sessionId)
        presenter!!.getGroupChatInfo(sessionId)
    }

    //群聊的设置信息
    override fun onGroupInfoResult(data: GroupInfo) {
        this.groupInfo = data
        // A successful load re-arms the single retry in dealNetError.
        groupInfoRetried = false

        GlideUtil.load(this, data.info?.imGroupChatImage ?: "", findViewById<RoundImageView>(R.id.group_chat_setting_group_image),
            R.drawable.um_ic_no_image)

        // Only role "1" sees the dissolve button; every other role, including a missing self
        // entry, hides it. The exit action checks isGroupCreator instead, a separate field.
        if (TextUtils.equals("1", data.self?.role)) { //群主角色？
            findViewById<TextView>(R.id.chat_setting_group_dissolution_group).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.chat_setting_group_dissolution_group).visibility = View.GONE
        }
        findViewById<TextView>(R.id.group_chat_setting_group_name).text = data.info?.imGroupName //群名称

        findViewById<TextView>(R.id.chat_setting_group_to_group_name).text = data.info?.imGroupName //跳转修改群信息-群名称

        findViewById<CheckBox>(R.id.chat_setting_group_disturb).isChecked = data.isMute //消息免打扰  是否开启
        findViewById<TextView>(R.id.chat_setting_group_to_my_group_nick_name).text = data.self?.userNickname //跳转修改群昵称
    }

    //获取群成员
    override fun onAllGroupPeople(data: List<ChatPeople>) {
        // Both lists are rebuilt from scratch, so repeated refreshes triggered by EventBus events
        // do not duplicate members.
        this.data?.clear()
        this.allPeopleData?.clear()

        toolbar?.setTitle("聊天消息（${data.size}）")
        findViewById<TextView>(R.id.group_chat_setting_people_num).text = "${data.size}人"

        for (peopleData in data) {
            if (peopleData != null) {
                // The check runs before adding, so sizes 0 through 18 still admit one more: with
                // 30 members the grid keeps 19, then gains the two operation cells for 21 items,
                // while allPeopleData keeps all 30.
                if (this.data.size <= 18) {
                    this.data.add(peopleData)
                }
                this.allPeopleData.add(peopleData)
            }
        }

        // Operation cells are told apart from members by viewType 1 and 2 and always sit after the
        // members.
        val addPeople = ChatPeople(viewType = 1)
        val deletePeople = ChatPeople(viewType = 2)

        this.data?.add(addPeople)
        this.data?.add(deletePeople)

        mAdapter?.refreshView(this.data)
    }

    //退出群聊
    override fun onExitGroupChat(deleteRecord: Boolean) {
        toast("您已成功退出群聊")
        // The local recent-contact entry for this team is removed only when the presenter passes
        // true; the screen closes either way.
        if (deleteRecord) {
            NimMsgUtil.deleteRecentContactForTeam(sessionId, DeleteTypeEnum.LOCAL)
        }
        finish()
    }

    /**
     * Runs on the main thread because the handlers trigger presenter requests whose results update
     * views. Codes 10001 and 10004 (new owner) reload group info; 10003 and 10006 reload members.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMsg<*>) {
        when (event.code) {
            EventBusTag.REFRESH_GROUP_CHAT_SETTING, EventBusTag.GROUP_LEADER_ASSIGNMENT -> presenter!!.getGroupChatInfo(sessionId)
            EventBusTag.DELETE_MEMBER_SUCCESS, EventBusTag.REFRESH_GROUP_MEMBER -> presenter!!.getAllGroupMember(sessionId)
        }
    }

    override fun dealNetError(code: Int, e: Throwable) {
        super.dealNetError(code, e)
        // A network error re-requests the group info once, whichever request failed, until a
        // result arrives again.
        if (!groupInfoRetried) {
            groupInfoRetried = true
            presenter!!.getGroupChatInfo(sessionId)
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Intent extra key shared by start and getData.
         */
        private const val SESSION_ID = "SESSION_ID"

        @JvmStatic
        fun start(context: Context?, sessionId: String): Unit? {
            return context?.startActivity(Intent(context, GroupChatSettingActivity::class.java).apply {
                putExtra(SESSION_ID, sessionId)
            })
        }
    }
}
