/*
 * Shows the user's friends as a selectable list and hands the chosen members back to the team
 * flow. Selection state starts from the shared TeamUtils.userList, is edited in a private working
 * list while rows are tapped, and is written back only when the toolbar confirm action runs. That
 * action also posts the "EVENT_FINISH_USER_SELECT" string on the default EventBus before the
 * screen closes. Friend rows arrive through getDataResult after requestData asks
 * MyFriendListPresenter.getAllFriend for them.
 */
package com.prirevio.im.team.select.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.uikit.UIKitToolbar
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.myfriendlist.IMyFriendListView
import com.prirevio.im.myfriendlist.MyFriendListPresenter
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.select.TeamUserSelectAdapter
import com.prirevio.im.team.select.TeamUserSelectType
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.MFListParam
import org.greenrobot.eventbus.EventBus

class FriendSelectActivity : BaseActivity<MyFriendListPresenter>(), IMyFriendListView {

    companion object {
        fun start(context: Context?) = context?.startActivity(Intent(context, FriendSelectActivity::class.java))
    }

    /**
     * Rows bound to the adapter; getDataResult appends to it, so it is empty until the presenter
     * answers.
     */
    private val userList = mutableListOf<TeamUserBean>()
    private lateinit var adapter: TeamUserSelectAdapter
    /**
     * Working copy of the selection, kept apart from TeamUtils.userList so that leaving without
     * confirming leaves the shared list as it was.
     */
    private val tempList = mutableListOf<TeamUserBean>()

    override fun createPresenter(): MyFriendListPresenter {
        return MyFriendListPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_friend_select
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("好友选择")
        // Confirm assigns this list object itself to TeamUtils.userList, then notifies listeners
        // and closes.
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionText("确定") {
            TeamUtils.userList = tempList
            EventBus.getDefault().post("EVENT_FINISH_USER_SELECT")
            finish()
        }
        initAdapter()
        // Clears and refills from the shared list so the working selection starts from whatever
        // was chosen before this screen opened.
        tempList.clear()
        tempList.addAll(TeamUtils.userList)
    }

    private fun initAdapter() {
        adapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Add)
        adapter.setOnItemClickListener { _, _, position ->
                val item = userList[position]
                item.isSelected = !item.isSelected
                adapter.notifyDataSetChanged()

                // Entries seeded from TeamUtils.userList are different objects from the rows built
                // in getDataResult, so removal matches on imId rather than object identity.
                if (item.isSelected) {
                    tempList.add(item)
                } else {
                    // Remove the last entry with the same IM id
                    var removeItem: TeamUserBean? = null
                    tempList.forEach {
                        if (it.imId == item.imId)
                            removeItem = it
                    }
                    tempList.remove(removeItem)
                }
            }
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun requestData() {
        getPresenter()?.getAllFriend(this, MFListParam())
    }

    override fun getDataResult(isRefresh: Boolean, info: MFEntity?) {
        info?.list?.forEach {
            userList.add(
                TeamUserBean(
                    it.acctId ?: "",
                    it.userName ?: "",
                    it.icon ?: "",
                    it.userId ?: ""
                )
            )
        }

        // 更新已选中的
        val selectData = TeamUtils.userList
        // A row is pre-checked only when a shared entry with the same imId also has isSelected
        // true; for example, a matching entry with isSelected false leaves the row unchecked.
        userList.forEach { item ->
            selectData.forEach { select ->
                if (item.imId == select.imId)
                    if (select.isSelected)
                        item.isSelected = true
            }
        }
        adapter.notifyDataSetChanged()
    }
}
