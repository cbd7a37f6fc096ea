/*
 * Shows a group's members, except the current user, in a five-column grid where a tap toggles
 * selection. It then sends the selected account ids to the presenter for removal. getData fills
 * groupId and data from the intent, and onViewCreated wires the complete button and the grid. When
 * the presenter calls onDeleteSuccess, an event is posted on EventBus and the screen closes.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hl.uikit.onClick
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.UserManager
import com.prirevio.im.chatsetting.adapter.ChatPeopleAdapter
import com.prirevio.im.chatsetting.adapter.OnChatPeopleSelectObserver
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.EditMemberParam
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.DeleteMemberPresenter
import com.prirevio.im.chatsetting.view.DeleteMemberView

import org.greenrobot.eventbus.EventBus

class DeleteMemberActivity : BaseActivity<DeleteMemberPresenter>(), DeleteMemberView {
    companion object {
        private const val GROUP_ID = "GROUP_ID"
        private const val MEMBER_LIST = "MEMBER_LIST"

        /**
         * Does nothing when context is null. The member list travels as parcelables under
         * MEMBER_LIST and is read back under the same key in getData.
         */
        @JvmStatic
        fun start(context: Context?,groupId :String,memberList : ArrayList<ChatPeople>) =
            context?.let {
                val intent = Intent(context, DeleteMemberActivity::class.java)
                intent.putParcelableArrayListExtra(MEMBER_LIST,memberList)
                intent.putExtra(GROUP_ID,groupId)
                context.startActivity(intent)
            }
    }

    private var groupId = ""

    private var data: MutableList<ChatPeople> = mutableListOf()

    private lateinit var mAdapter: ChatPeopleAdapter


    /**
     * Adds each member except the one whose imAccountId equals the current user's to data, marking
     * it with viewType 3. Returns true even when the intent or the list is missing, which leaves
     * data empty.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupId = it.getStringExtra(GROUP_ID) ?: ""
            it.getParcelableArrayListExtra<ChatPeople>(MEMBER_LIST)?.let { list ->
                list.forEach { obj ->
                    // 排除当前用户
                    if (!TextUtils.equals(obj.imAccountId, UserManager.userImAccId)) {
                        obj.viewType = 3
                        data.add(obj)
                    }
                }
            }
        }

        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_setting_delete_member
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {

        // 删除群成员
        val completeTv = findViewById<TextView>(R.id.delete_member_complete)
        // The param is built at tap time, so it carries whatever is selected at that moment, and
        // an empty selection is still sent.
        completeTv.onClick {
            val deleteMemberParam = EditMemberParam()
            deleteMemberParam.groupId = groupId
            deleteMemberParam.imAccountIdList = getSelectList().toMutableList()
            presenter!!.onDeleteMember(deleteMemberParam)
        }

        initView()
    }

    /**
     * 获取选择列表
     */
    private fun getSelectList(): List<String> {
        // Keeps the order of data, and a selected member with a null imAccountId adds an empty
        // string.
        var list: MutableList<String> = mutableListOf()
        data.forEach {
            if (it.isSelect) {
                list.add(it.imAccountId ?: "")
            }
        }
        return list
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // 构建群人员列表网格展示
        val layoutManager = GridLayoutManager(this, 5)
        // Five members per row.
        findViewById<RecyclerView>(R.id.delete_member_recycler_view).layoutManager = layoutManager

        mAdapter = ChatPeopleAdapter()
        // The adapter reports only the tapped position. The selection state lives in data, which
        // is toggled here and then handed back to the adapter in full.
        mAdapter.setOnChatPeopleSelectObserver(object : OnChatPeopleSelectObserver {
            override fun onSelected(position: Int) {
                var size = data.size
                if (size >= 0) {
                    for (index in 0..size) {
                        if (index == position) {
                            // The flag is flipped, so a second tap on the same member deselects
                            // it.
                            data[index].isSelect = !data[index].isSelect
                        }
                    }
                }

                mAdapter.refreshView(data)
            }

        })
        findViewById<RecyclerView>(R.id.delete_member_recycler_view).adapter = mAdapter
        // First render, showing the filtered list.
        mAdapter.refreshView(data)
    }

    override fun onDeleteSuccess() {
        // Listeners for DELETE_MEMBER_SUCCESS are told before this screen closes.
        EventBus.getDefault().post(EventMsg(EventBusTag.DELETE_MEMBER_SUCCESS))
        this@DeleteMemberActivity.finish()
    }

}
