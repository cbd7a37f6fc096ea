/*
 * Shows a group's managers in a five-column grid. Tapping a member opens that user's detail page,
 * and an operation tile opens EditorManagerActivity with the tile's action. requestData asks only
 * for the group info. onGroupInfoResult stores that info, then requests the manager list, so on
 * first load onGroupManger runs with mGroupInfo already set. onGroupManger rebuilds the shared
 * data list and, when the user's own role is "1", appends two operation placeholders. An
 * EDITOR_GROUP_MANAGER event reloads only the manager list and reuses the stored group info.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.visibleOrGone
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.adapter.ChatPeopleAdapter
import com.prirevio.im.chatsetting.adapter.OnChatPeopleOperateObserver
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.EditorManagerPresenter
import com.prirevio.im.chatsetting.view.EditorManagerView
import com.prirevio.im.detail.UserDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupChatManagerActivity : BaseActivity<EditorManagerPresenter>(), EditorManagerView {

    companion object {
        /**
         * Intent extra key that start writes and getData reads back.
         */
        const val GROUP_ID = "GROUP_ID"
        @JvmStatic
        fun start(context: Context?, groupId: String) =
            context?.let {
                val intent = Intent(context, GroupChatManagerActivity::class.java)
                intent.putExtra(GROUP_ID, groupId)
                context.startActivity(intent)
            }
    }

    /**
     * Stays empty when the intent or the extra is missing; getData still returns true, so the
     * screen opens anyway.
     */
    private var groupId = ""

    private var mAdapter: ChatPeopleAdapter? = null
    /**
     * One list reused for every result: cleared and refilled, then handed to the adapter.
     */
    private val data = arrayListOf<ChatPeople>()

    /**
     * Null until onGroupInfoResult runs; onGroupManger reads it to decide whether the operation
     * tiles are added.
     */
    private var mGroupInfo: GroupInfo? = null

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupId = it.getStringExtra(GROUP_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId() = R.layout.activity_chat_setting_group_chat_manager

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mAdapter = ChatPeopleAdapter()
        mAdapter!!.setOnChatPeopleOperateObserver(object : OnChatPeopleOperateObserver {
            override fun onPeopleClick(position: Int, chatPeople: ChatPeople) {
                UserDetailActivity.start(this@GroupChatManagerActivity, null, chatPeople.imAccountId, chatPeople.userUuid)
            }

            // The action comes from the adapter's operation tile and is passed on unchanged
            // together with the group id.
            override fun onOperation(action: Int) {
                EditorManagerActivity.start(this@GroupChatManagerActivity, groupId, action)
            }

        })
        findViewById<RecyclerView>(R.id.group_chat_manager_recycler_view).adapter = mAdapter
    }

    override fun requestData() {
        val layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.group_chat_manager_recycler_view).layoutManager = layoutManager
        presenter!!.getGroupChatInfo(groupId) // the managers follow in onGroupInfoResult, which they need
    }

    override fun onGroupInfoResult(result: GroupInfo) {
        this.mGroupInfo = result
        val operate = findViewById<TextView>(R.id.group_chat_manager_complete)
        operate.visibleOrGone(result.isGroupCreator)
        // Requested only after the info is stored, so the role check in onGroupManger sees this
        // result.
        presenter!!.getGroupManager(groupId)
    }

    override fun onGroupManger(result: List<ChatPeople>) {
        data.clear()
        result.forEach {
            // Copies only non-null entries into data.
            if (it != null) {
                data.add(it)
            }
        }
        // TextUtils.equals is false when mGroupInfo, self or role is null, so no tiles are added
        // then; e.g. role "1" with 3 managers gives 5 items, the last two being viewType 1 and
        // viewType 2.
        if (TextUtils.equals("1", mGroupInfo?.self?.role)) {
            val add = ChatPeople(
                viewType = 1
            )
            val del = ChatPeople(
                viewType = 2
            )
            data.add(add)
            data.add(del)
        }
        mAdapter!!.refreshView(data)
    }

    override fun isUseEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMsg<*>?) {
        // Any other event code is ignored.
        when (event!!.code) {
            EventBusTag.EDITOR_GROUP_MANAGER -> {
                presenter!!.getGroupManager(groupId)
            }
        }
    }

}
