/*
 * Group management settings screen. It shows a grid of current managers, a checkbox for the
 * admin-audit setting, a link to the manager screen, and a transfer row. The transfer row is
 * visible only when the user's own role is "1". requestData sends the group-info and manager
 * requests back to back, and each result is handled on its own: onGroupInfoResult syncs the
 * checkbox and the transfer row, and onGroupManger fills the grid. A user toggle of the checkbox
 * is sent through updateGroupChatInfo. serverAdminAudit holds the last known server value so that
 * setting the box from a result sends nothing. GROUP_LEADER_ASSIGNMENT reloads the info, and
 * EDITOR_GROUP_MANAGER reloads the managers.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.hl.uikit.UIKitDividerView
import com.hl.uikit.onClick
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.adapter.ChatPeopleAdapter
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.UpdateGroupInfoParam
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.GroupManagerPresenter
import com.prirevio.im.chatsetting.view.GroupManagerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群管理
 */
class GroupManagerActivity : BaseActivity<GroupManagerPresenter>(), GroupManagerView {

    companion object {
        const val GROUP_ID = "GROUP_ID"
        @JvmStatic
        fun start(context: Context?, groupId: String) =
            context?.let {
                val intent = Intent(context, GroupManagerActivity::class.java)
                intent.putExtra(GROUP_ID, groupId)
                context.startActivity(intent)
            }
    }

    private var mAdapter: ChatPeopleAdapter? = null

    /**
     * Stays empty when the intent or the extra is missing; getData still returns true.
     */
    private var groupId = ""

    /**
     * Cleared and refilled on every manager result before it is passed to the adapter.
     */
    private val data = arrayListOf<ChatPeople>()

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupId = it.getStringExtra(GROUP_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId() = R.layout.activity_chat_setting_group_manager

    /**
     * Nothing is reloaded here: the checkbox already shows the value that was sent, and
     * serverAdminAudit was set to it before the request.
     */
    override fun onUpdateSuccess() {
    }

    override fun requestData() {
        super.requestData()
        val layoutManager = GridLayoutManager(this, 5)
        // Five managers per row.
        findViewById<NoScrollRecycleView>(R.id.group_manager_recycler_view).layoutManager = layoutManager
        presenter!!.getGroupChatInfo(groupId)
        presenter!!.getGroupManager(groupId)
    }

    /**
     * Null until the first group info arrives, so any toggle before then is sent: e.g. null and
     * the user checks the box, true differs from null, the update goes out and this becomes true.
     */
    private var serverAdminAudit: Boolean? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.group_manager_to_add_manager).onClick {
            GroupChatManagerActivity.start(this, groupId)
        }

        // This also fires when onGroupInfoResult changes isChecked; serverAdminAudit keeps that
        // from sending an update that repeats the server's own audit setting.
        findViewById<CheckBox>(R.id.group_manager_to_need_ver).setOnCheckedChangeListener { button, isChecked ->
            if (isChecked == serverAdminAudit) return@setOnCheckedChangeListener // set from the server, not by the user
            // Recorded before the request, so a later server result with the same value is skipped
            // by the check above.
            serverAdminAudit = isChecked
            val params = UpdateGroupInfoParam()
            params.groupId = groupId
            params.adminAudit = isChecked
            presenter!!.updateGroupChatInfo(params)
        }

        // 转让
        findViewById<LinearLayout>(R.id.group_manager_to_give_other).onClick {
            SelectManagerActivity.start(this, groupId)
        }

        mAdapter = ChatPeopleAdapter()
        findViewById<NoScrollRecycleView>(R.id.group_manager_recycler_view).adapter = mAdapter
    }

    override fun onGroupInfoResult(result: GroupInfo) {
        // This assignment triggers the listener above, which then sends nothing.
        serverAdminAudit = result.isAdminAudit
        // The CheckBox only notifies on a real change, so when the box already matches the server
        // value the listener does not run at all.
        findViewById<CheckBox>(R.id.group_manager_to_need_ver).isChecked = result.isAdminAudit
        // 群主？
        if (TextUtils.equals("1", result.self?.role)) {
            findViewById<UIKitDividerView>(R.id.group_manager_to_line).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.group_manager_to_give_other).visibility = View.VISIBLE
        } else {
            findViewById<UIKitDividerView>(R.id.group_manager_to_line).visibility = View.GONE
            findViewById<LinearLayout>(R.id.group_manager_to_give_other).visibility = View.GONE
        }
    }

    override fun onGroupManger(result: List<ChatPeople>) {
        data.clear()
        result.forEach {
            // Copies only non-null entries into data.
            if (it != null) {
                data.add(it)
            }
        }
        // This grid gets no operation tiles, unlike GroupChatManagerActivity.
        mAdapter!!.refreshView(data)
    }

    override fun isUseEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMsg<*>?) {
        when (event!!.code) {
            EventBusTag.GROUP_LEADER_ASSIGNMENT -> {
                // After a transfer the user's own role can change, so the info is reloaded to
                // update the transfer row and the checkbox.
                presenter!!.getGroupChatInfo(groupId)
            }
            EventBusTag.EDITOR_GROUP_MANAGER -> {
                // Reloads only the grid; the group info is left as it is.
                presenter!!.getGroupManager(groupId)
            }
        }
    }

}
