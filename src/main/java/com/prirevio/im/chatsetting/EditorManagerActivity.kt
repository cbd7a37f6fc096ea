/*
 * Lets the user pick group members and either grant or revoke group-manager status, depending on
 * an integer action passed in the start intent (1 adds, 0 removes). getData reads the group id and
 * action, and requestData asks the presenter for either ordinary members or current managers. The
 * view callbacks onGroupManger2 and onOrdinaryGroupMember fill organUserList, which feeds an outer
 * adapter of groups, each holding a nested user list. Tapping a user toggles its isSelect flag,
 * and setSelect rebuilds selectList from organUserList. The confirm button sends that list to the
 * presenter, and on success an EventBus message is posted and the screen closes.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.EditMemberParam
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.EditorManagerPresenter
import com.prirevio.im.chatsetting.view.EditorManagerView
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User

import org.greenrobot.eventbus.EventBus

/**
 * 添加/删除群管理员
 */
class EditorManagerActivity : BaseActivity<EditorManagerPresenter>(), EditorManagerView {

    companion object {

        const val GROUP_ID = "GROUP_ID"

        const val EDITOR_ACTION = "EDITOR_ACTION"

        const val EDIT_MANAGER_RESULT = "EDIT_MANAGER_RESULT"

        /**
         * Does nothing when context is null; otherwise launches the screen with the group id and
         * action as extras.
         */
        @JvmStatic
        fun start(context: Context?, groupId: String, action: Int) = context?.let { ctx ->
            Intent(ctx, EditorManagerActivity::class.java).also {
                it.putExtra(GROUP_ID, groupId)
                it.putExtra(EDITOR_ACTION, action)
                ctx.startActivity(it)
            }
            // Makes the let block yield Unit instead of the Intent, so start returns Unit, or null
            // when context is null.
            Unit
        }
    }

    private var groupId = ""

    /**
     * Stays -1 when the extra is absent, which matches neither 1 nor 0, so no data is requested,
     * the toolbar title is empty and the confirm button sends nothing.
     */
    private var action = -1

    private var organUserList = mutableListOf<OrganUser>()

    private lateinit var organizationUserAdapter: BaseAbstractAdapter<OrganUser>

    /**
     * Replaced wholesale by setSelect on every toggle, and handed by reference to EditMemberParam
     * when confirm is pressed.
     */
    private var selectList = mutableListOf<ChatPeople>()

    /**
     * Always returns true; a null intent leaves groupId empty and action at -1.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupId = it.getStringExtra(GROUP_ID) ?: ""
            action = it.getIntExtra(EDITOR_ACTION, -1)
        }
        return true
    }

    override fun getLayoutResId() = R.layout.activity_select_group_member

    override fun onViewCreated(savedInstanceState: Bundle?) {
        init()
        initOrganizationUserRecyclerview()
        // Builds the request from the current selectList at click time, so it reflects every
        // toggle made so far.
        findViewById<TextView>(R.id.editor_manager_sure).onClick {
            EditMemberParam().also {
                it.groupId = groupId
                it.chatPeopleList = selectList
                it.operateType = action
            }.apply {
                // 1：添加管理员，0：删除管理员
                if(1 == action){
                    presenter!!.setGroupMember(this)
                }else if(0 == action){
                    presenter!!.deleteGroupMember(this)
                }
            }
        }
    }

    private fun init(){
        toolbar?.let {
            it.title = when(action){
                1 -> "添加管理员"
                0 -> "删除管理员"
                else -> ""
            }
        }
    }

    override fun requestData() {
        if(1 == action){
            presenter!!.getOrdinaryGroupMember(groupId)
        }else if(0 == action){
            presenter!!.getGroupManager2(groupId)
        }
    }

    /**
     * 初始化部门列表
     */
    private fun initOrganizationUserRecyclerview() {
        //部门适配器
        organizationUserAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override fun getItemLayout() = R.layout.prirevio_im_item_address_book_organization_user
        }.also {
            // Each group row builds its own nested user RecyclerView from that group's
            // groupChildren when its holder is created.
            it.setOnViewHolderInitListener { holder, _, item ->
                holder.getView<RecyclerView>(R.id.user_recyclerview)?.also { userRecyclerView ->
                    initUserRecyclerView(userRecyclerView, item?.groupChildren ?: mutableListOf())
                }
            }
            it.setOnBindItemListener { holder, item ->
                holder.getView<TextView>(R.id.user_group_name)?.text = item?.groupName
            }
        }
        findViewById<RecyclerView>(R.id.editor_manager_recycler_view).also {
            it.adapter = organizationUserAdapter
        }
    }

    /**
     * 初始化人员列表
     */
    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {
        // toMutableList copies only the list, so the adapter shares the same User objects as
        // organUserList; this is what lets setSelect see the isSelect flags toggled here.
        object : BaseAbstractAdapter<User>(userList.toMutableList()) {
            override fun getItemLayout() = R.layout.prirevio_im_item_organization_user2
        }.also { userAdapter ->
            userAdapter.setOnViewHolderInitListener { holder, i, item ->
                item?.also { u ->
                    holder.itemView.onClick {
                        // Flips the shared flag, redraws only this row so the checkbox icon
                        // updates, then recounts the whole selection.
                        u.isSelect = !u.isSelect
                        userAdapter.notifyItemChanged(i)
                        setSelect()
                    }
                }
            }
            userAdapter.setOnBindItemListener { holder, item ->
                holder.getView<ImageView>(R.id.iv_user_head)?.also {
                    GlideUtil.loadHead(this@EditorManagerActivity, item?.userHeadUrl, it, null)
                }
                holder.getView<TextView>(R.id.user_name)?.text = item?.userName
                holder.getView<ImageView>(R.id.adapter_chat_setting_member_select)?.also { iv ->
                    if (item?.isSelect == true) {
                        iv.setImageResource(R.drawable.um_ic_delete_checked)
                    } else {
                        iv.setImageResource(R.drawable.um_ic_delete_unchecked)
                    }
                }
            }
        }.also {
            userRecyclerView.adapter = it
        }

        userRecyclerView.setItemDecoration(
            MarginStartDecoration(
                204,
                getColorByRes(userRecyclerView, R.color.divider_color),
                1
            )
        )
    }

    /**
     * 刷新列表
     */
    private fun updateData(organUserList: List<OrganUser>?) {
        // A null list clears the screen to an empty list.
        organizationUserAdapter.updateData(organUserList?.toMutableList() ?: mutableListOf())
    }

    /**
     * Rebuilds each manager group as an OrganUser whose children are new User objects carrying
     * uuid, name, head URL and IM account. A null group or null children give a group with an
     * empty user list. For example, groups with 3 and 0 children produce two rows, the second
     * empty.
     */
    override fun onGroupManger2(result: List<OrgUser>) {
        // Cleared before refilling so that a repeated callback replaces the rows instead of
        // appending duplicates.
        organUserList.clear()
        result.forEach {
            val userList = mutableListOf<User>()
            it?.groupChildren?.also { userItemList ->
                userItemList.forEach { orgUser ->
                    User().also { user ->
                        user.userUuid = orgUser.userUuid
                        user.userName = orgUser.userName
                        user.userHeadUrl = orgUser.userHeadUrl
                        user.imAccountId = orgUser.imAccountId
                        userList.add(user)
                    }
                }
            }
            OrganUser().also { organUser ->
                organUser.groupName = it?.groupName
                organUser.groupChildren = userList
                organUserList.add(organUser)
            }
        }
        updateData(organUserList)
    }

    /**
     * Keeps the returned OrganUser objects themselves, so selection flags live on the presenter's
     * items.
     */
    override fun onOrdinaryGroupMember(result: List<OrganUser>) {
        organUserList.clear()
        result.forEach {
            organUserList.add(it)
        }
        updateData(organUserList)
    }

    /**
     * Posts before finish so listeners can refresh the group's manager list.
     */
    override fun onEditorManagerSuccess() {
        EventBus.getDefault().post(EventMsg(EventBusTag.EDITOR_GROUP_MANAGER))
        finish()
    }

    /**
     * 获取选择的人员
     */
    internal fun setSelect() {
        // Flattens every group's children and keeps the selected ones. For example, groups
        // [a(selected), b] and [c(selected)] yield [a, c].
        val userList = organUserList
                .asSequence()
                .flatMap {
                    it.groupChildren?.toList()?.asSequence() ?: emptySequence()
                }
                .filter {
                    it.isSelect
                }
                .toList()

        selectList = userList.asSequence()
                .map {
                    ChatPeople(
                            it.userUuid,
                            it.userName,
                            it.userHeadUrl,
                            it.imAccountId
                    )
                }
                .toList()
                .toMutableList()
        // Shows the count with the 人 suffix, for example "2人" for the example above.
        findViewById<TextView>(R.id.editor_manager_num).text = selectList.size.toString() + "人"
    }

}
