/*
 * Lets the user pick people from groups of members and returns their account ids to the caller.
 * start launches it for a result with an option object, getData reads that option, and requestData
 * asks the presenter for members only for the team-member type. The presenter's answer arrives in
 * getAllGroupMember2, which filters the groups and shows them. Each group row hosts a nested user
 * list where tapping a user flips its isSelect flag, and setSelect then rebuilds selectList from
 * every group's flags. The confirm button checks the count against maxSelectNum before returning
 * the ids under "RESULT_DATA".
 */
package com.prirevio.im.select

import android.app.Activity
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
import com.hl.uikit.toast
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.addressbook.contact.MyContact
import com.prirevio.im.addressbook.contact.MyContactItem
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User

class SelectContactActivity : BaseActivity<SelectContactPresenter>(), ISelectContactView {
    /**
     * Rebuilt from scratch on each toggle, so ids come in group and member order rather than tap
     * order; a user with no imAccountId contributes an empty string.
     */
    private val selectList: ArrayList<String> = arrayListOf()
    private var option: ContactSelectActivity.Option? = null
    private lateinit var organizationUserAdapter: BaseAbstractAdapter<OrganUser>

    override fun getLayoutResId(): Int = R.layout.activity_select_group_member

    override fun getData(intent: Intent?): Boolean {
        // Null when the extra is missing or of another type; the title is then null and the
        // selection limit falls back to 0.
        option = intent?.getSerializableExtra(OPTION) as? ContactSelectActivity.Option
        return true
    }

    override fun requestData() {
        // For any other selection type nothing is requested, so the group list stays empty.
        if (option?.type == ContactSelectActivity.ContactSelectType.TEAM_MEMBER) {
            val teamId = option?.teamId ?: ""
            presenter?.getAllGroupMember2(teamId)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        toolbar?.title = option?.title

        initOrganizationUserRecyclerview()

        findViewById<TextView>(R.id.editor_manager_sure).onClick {
            // The limit is inclusive. With maxSelectNum 3, choosing 4 users shows the tip and
            // keeps the screen open, while choosing 3 returns them. Without an option the limit is
            // 0, so only an empty selection can be confirmed.
            if (selectList.size > (option?.maxSelectNum ?: 0)) {
                toast(option?.maxSelectedTip ?: "超过可选人数")
                return@onClick
            }
            val intent = Intent().apply {
                putStringArrayListExtra("RESULT_DATA", selectList)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initOrganizationUserRecyclerview() {
        organizationUserAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override fun getItemLayout(): Int {
                return R.layout.prirevio_im_item_address_book_organization_user
            }
        }.apply {
            // The nested user list is set up in the view-holder init listener from this group's
            // children, not in the bind listener.
            setOnViewHolderInitListener { viewHolder, position, data ->
                val userRecyclerView: RecyclerView? = viewHolder.getView(R.id.user_recyclerview)
                userRecyclerView?.run {
                    initUserRecyclerView(this, data?.groupChildren.orEmpty())
                }
            }
            setOnBindItemListener { viewHolder, data ->
                val userGroupName: TextView? = viewHolder.getView(R.id.user_group_name)
                userGroupName?.text = data?.groupName
            }
        }
        findViewById<RecyclerView>(R.id.editor_manager_recycler_view).adapter = organizationUserAdapter
    }

    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {
        lateinit var adapter: BaseAbstractAdapter<User>
        adapter = object : BaseAbstractAdapter<User>(userList.toMutableList()) {
            override fun getItemLayout(): Int {
                return R.layout.prirevio_im_item_organization_user2
            }
        }
        adapter.setOnViewHolderInitListener { viewHolder, position, user ->
            if (user == null) return@setOnViewHolderInitListener
            // The toggle mutates the User object shared with the outer adapter's data, which is
            // how setSelect can read the current selection from organizationUserAdapter. Only this
            // row is redrawn.
            viewHolder.itemView.onClick {
                user.isSelect = !user.isSelect
                adapter.notifyItemChanged(position)
                setSelect()
            }
        }
        adapter.setOnBindItemListener { viewHolder, user ->
            val userHead: ImageView? = viewHolder.getView(R.id.iv_user_head)
            userHead?.let {
                GlideUtil.loadHead(this, user?.userHeadUrl, it, null)
            }
            val userName: TextView? = viewHolder.getView(R.id.user_name)
            userName?.text = user?.userName
            val select: ImageView? = viewHolder.getView(R.id.adapter_chat_setting_member_select)
            // A null user or an unset flag shows the unchecked icon.
            if (user?.isSelect == true) {
                select?.setImageResource(R.drawable.um_ic_delete_checked)
            } else {
                select?.setImageResource(R.drawable.um_ic_delete_unchecked)
            }
        }
        userRecyclerView.adapter = adapter
        userRecyclerView.setItemDecoration(
            MarginStartDecoration(204, userRecyclerView.getColorByRes(R.color.divider_color), 1)
        )
    }

    override fun getAllGroupMember2(allGroupMembers: List<OrganUser>) {
        // Drop members rejected by the option's item filter, then drop groups left empty
        val result = allGroupMembers.map {
            // Reassigns groupChildren on the received objects themselves. A child is kept unless
            // the filter returns exactly true, so with no option or no itemFilter every child
            // stays. For example, a group whose three children are all rejected ends up empty and
            // is removed by the filter below.
            it.groupChildren = it.groupChildren?.filter { child ->
                val item = MyContactItem(MyContact(child))
                option?.itemFilter?.filter(item) != true
            }
            it
        }.filter { !it.groupChildren.isNullOrEmpty() }
        organizationUserAdapter.updateData(result.toMutableList())
    }

    fun setSelect() {
        selectList.clear()
        // Walks every group currently shown. A group with null children adds nothing.
        organizationUserAdapter.data.forEach {
            val selectUserList = it.groupChildren?.filter { groupUser ->
                groupUser.isSelect
            }?.map { groupUser -> groupUser.imAccountId ?: "" }
            selectUserList?.let { userIds ->
                selectList.addAll(userIds)
            }
        }
        // Shows the count of collected ids followed by the unit character.
        findViewById<TextView>(R.id.editor_manager_num).text = "${selectList.size}人"
    }

    companion object {
        const val OPTION = "OPTION"

        @JvmStatic
        fun start(context: Context, option: ContactSelectActivity.Option, requestCode: Int) {
            // The cast requires the caller to pass an Activity, because the result can only be
            // delivered through startActivityForResult.
            val intent = Intent(context as Activity, SelectContactActivity::class.java).apply {
                putExtra(OPTION, option)
            }
            (context).startActivityForResult(intent, requestCode)
        }
    }
}
