/*
 * Lets the user pick from the members already held in TeamUtils, leaving out the logged-in
 * account, and writes the choice back only when the toolbar action is tapped. Taps toggle
 * isSelected on local copies. The confirm action replaces TeamUtils' list with the copies still
 * selected and closes the screen. Nothing is requested, so the presenter callbacks are left empty.
 */
package com.prirevio.im.team.select.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.netease.nim.uikit.api.NimUIKit
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.myfriendlist.IMyFriendListView
import com.prirevio.im.myfriendlist.MyFriendListPresenter
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.select.TeamUserSelectAdapter
import com.prirevio.im.team.select.TeamUserSelectType
import com.prirevio.repository.bean.MFEntity

class DeleteUserActivity : BaseActivity<MyFriendListPresenter>(),
    IMyFriendListView {

    private lateinit var adapter: TeamUserSelectAdapter
    private val userList = ArrayList<TeamUserBean>()

    override fun createPresenter(): MyFriendListPresenter {
        return MyFriendListPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_friend_select
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Members not selected at confirm time drop out of TeamUtils. The current account also
        // drops out, since it was never added to userList.
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionText("确定") {
            TeamUtils.setUserList(userList.filter { it.isSelected })
            finish()
        }

        initAdapter()
    }

    private fun initAdapter() {
        val members = TeamUtils.userList
        // Compared with each member's imId to leave the logged-in user out of the list.
        val currentAccount = NimUIKit.getAccount()

        members.forEach {
            if (it.imId != currentAccount) {
                // Adds copies of the objects TeamUtils holds, so toggling isSelected here changes
                // nothing until confirmed.
                userList.add(it.copy())
            }
        }

        adapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Delete)
        adapter.setOnItemClickListener { _, _, position ->
            userList[position].let {
                it.isSelected = !it.isSelected
                adapter.notifyDataSetChanged()
            }
        }

        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter

    }

    /**
     * Empty because the list is built entirely from TeamUtils in initAdapter.
     */
    override fun requestData() {
    }

    override fun getDataResult(isRefresh: Boolean, info: MFEntity?) {
        // do nothing
    }

    companion object {
        /**
         * Takes no extras, so the members to show must already be in TeamUtils before this screen
         * is launched.
         */
        fun start(context: Context?) =
            context?.startActivity(Intent(context, DeleteUserActivity::class.java))
    }

}
