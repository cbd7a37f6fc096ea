/*
 * Shows a group's members in named sections and lets the user pick one as the new group leader.
 * The start method puts the group id into the Intent; getData reads it back into groupId, and
 * requestData asks the presenter for the group's managers. The result arrives in onGroupManger,
 * which turns each OrgUser and its ChatPeople into an OrganUser holding User rows and hands them
 * to the outer adapter. Each outer row builds its own nested user list. Tapping a user opens a
 * confirm popup; confirming asks the presenter to assign the leader, and onAssignmentSuccess posts
 * an EventBus event and closes the screen.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvishew.xlog.XLog
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.SelectManagerPresenter
import com.prirevio.im.chatsetting.view.SelectManagerView
import com.prirevio.im.popwindow.NormalPop
import com.prirevio.im.utils.XPopUtils
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User

import org.greenrobot.eventbus.EventBus

class SelectManagerActivity : BaseActivity<SelectManagerPresenter>(), SelectManagerView {

    /**
     * Outer adapter with one row per section; lateinit, so initOrganizationUserRecyclerview in
     * onViewCreated must run before updateData touches it.
     */
    private lateinit var organizationUserAdapter: BaseAbstractAdapter<OrganUser>

    /**
     * Set from the Intent in getData and used by both the manager request and the leader
     * assignment; stays empty if the extra is missing.
     */
    var groupId = ""
    /**
     * Collects converted sections across every onGroupManger call and is never cleared here, so a
     * second result is appended after the first.
     */
    private val organUserList = mutableListOf<OrganUser>()

    companion object {
        private const val GROUP_ID = "GROUP_ID"

        @JvmStatic
        fun start(context: Context?, groupId: String) = context?.run {
            val intent = Intent(this, SelectManagerActivity::class.java)
            intent.putExtra(GROUP_ID, groupId)
            startActivity(intent)
        }
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.run {
            groupId = getStringExtra(GROUP_ID).orEmpty()
        }
        // Returns true whether or not an Intent or extra was present.
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_setting_select_manager
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initOrganizationUserRecyclerview()
    }

    override fun requestData() {
        super.requestData()
        // The response comes back through onGroupManger; presenter is force-unwrapped, so it must
        // be set by this point.
        presenter!!.getGroupManager(groupId)
    }

    private fun initOrganizationUserRecyclerview() {
        organizationUserAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_address_book_organization_user
        }
        // The nested member list is built each time a group row is bound, from that row's item. A
        // null groupChildren gives an empty list.
        organizationUserAdapter.setOnViewHolderInitListener { viewHolder, i, organUser ->
            val userRecyclerview: RecyclerView? = viewHolder.getView(R.id.user_recyclerview)//用户列表
            userRecyclerview?.run {
                val userList = organUser?.groupChildren ?: arrayListOf()
                initUserRecyclerView(this, userList)
            }
        }
        organizationUserAdapter.setOnBindItemListener { viewHolder, organUser ->
            val userGroupName: TextView? = viewHolder.getView(R.id.user_group_name)
            userGroupName?.run {
                text = organUser?.groupName
            }
        }

        findViewById<RecyclerView>(R.id.select_manager_recycler_view).adapter = organizationUserAdapter
    }

    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {

        // This local adapter shadows the field of the same name; each section gets its own adapter
        // over a copy of its users.
        val organizationUserAdapter = object : BaseAbstractAdapter<User>(userList.toMutableList()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_organization_user1
        }

        organizationUserAdapter.setOnViewHolderInitListener { viewHolder, i, o ->
            viewHolder.itemView.onClick {
                //点击用户item事件
                // 设置新群主
                val pop = NormalPop(this@SelectManagerActivity)
                        .setPopTitle("转让管理权")
                        .setPopContent("确定选择${o?.userName}为新群主吗？这将意味着你自动放弃群主身份哦")
                        .setObserver(object : NormalPop.OnPopSureObserver {
                            override fun onSure() {
                                val user = o
                                // The leader request goes out only when the chosen user has an
                                // imAccountId; with a null id, confirming sends nothing.
                                user!!.imAccountId?.let {
                                    presenter!!.assignmentGroupLeader(groupId, it)
                                }
                            }
                        })
                XPopUtils.showPop(this@SelectManagerActivity, pop, false)

            }
        }

        organizationUserAdapter.setOnBindItemListener { viewHolder, user ->
            val head = viewHolder.getView(R.id.iv_user_head) as ImageView?//用户头像
            head?.run {
                GlideUtil.loadHead(this@SelectManagerActivity, (user?.userHeadUrl), this, null)
            }

            val name = viewHolder.getView(R.id.user_name) as TextView?//用户名字
            name?.text = user?.userName
        }

        userRecyclerView.adapter = organizationUserAdapter
        userRecyclerView.setItemDecoration(MarginStartDecoration(
                204,
                userRecyclerView.getColorByRes(R.color.divider_color),
                1))
    }

    private fun updateData(organUserList: List<OrganUser>?) {
        // A null list gives the adapter an empty list, clearing it; toMutableList passes a copy,
        // so the adapter does not hold organUserList itself.
        organizationUserAdapter.updateData(organUserList?.toMutableList() ?: mutableListOf())
    }

    override fun onGroupManger(result: List<OrgUser>) {
        // For example, two OrgUsers, one with three ChatPeople and one with null groupChildren,
        // add two sections: one with three Users and one empty.
        result.forEach {
            var users = mutableListOf<User>()
            it?.groupChildren?.forEach { chatPeople ->
                val user = User().apply {
                    userUuid = chatPeople.userUuid
                    userName = chatPeople.userName
                    userHeadUrl = chatPeople.userHeadUrl
                    imAccountId = chatPeople.imAccountId
                }
                users.add(user)
            }
            val organUser = OrganUser().apply {
                groupName = it?.groupName
                groupChildren = users
            }
            organUserList.add(organUser)
        }
        XLog.e(organUserList)
        updateData(organUserList)
    }

    override fun onAssignmentSuccess() {
        // The event goes on the default EventBus before the activity closes, so subscribers
        // receive GROUP_LEADER_ASSIGNMENT along with the exit.
        EventBus.getDefault().post(EventMsg<Any>(EventBusTag.GROUP_LEADER_ASSIGNMENT))
        finish()
    }

    /**
     * Copies the same four fields from each ChatPeople into a new User as the inner loop of
     * onGroupManger does, keeping the input order.
     */
    private fun format(bean: MutableList<ChatPeople>): MutableList<User> {
        val mutableListOf = mutableListOf<User>()
        bean.forEach {
            val user = User().apply {
                imAccountId = it.imAccountId
                userUuid = it.userUuid
                userName = it.userName
                userHeadUrl = it.userHeadUrl
            }
            mutableListOf.add(user)
        }
        return mutableListOf
    }
}
