/*
 * Screen for choosing group chat members from the user's recent one-to-one IM contacts, with links
 * to company and friend pickers. requestData asks the presenter for companies and recent contacts,
 * and the success callbacks refill the backing lists and notify their adapters. Selection state
 * lives on the TeamUserBean rows in userList. It is seeded from, and written back to, the shared
 * TeamUtils list, which is how the choice reaches the rest of the flow. Confirm saves only the
 * checked rows and closes the screen.
 */
package com.prirevio.im.team.select

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.contacts.ContactsCompanyAdapter
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.select.company.CompanySelectActivity
import com.prirevio.im.team.select.friend.FriendSelectActivity
import com.prirevio.repository.bean.CompanyBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择群聊的好友
 */

class TeamUserSelectActivity : BaseActivity<TeamUserSelectPresenter>(), ITeamUserSelectView {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, TeamUserSelectActivity::class.java))
        }
    }

    private lateinit var adapter: TeamUserSelectAdapter
    private lateinit var companyAdapter: ContactsCompanyAdapter
    private val userList = mutableListOf<TeamUserBean>()
    private val companyList = mutableListOf<CompanyBean>()

    /**
     * Opts in to EventBus delivery, which the string event handler at the end of this class
     * depends on.
     */
    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun createPresenter(): TeamUserSelectPresenter {
        return TeamUserSelectPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_team_user_select
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initAdapter()

        initClick()

        findViewById<ConstraintLayout>(R.id.cl_search).visibility = View.GONE
    }

    private fun initClick() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Replaces the shared list with the checked rows of this screen only; unchecked recent
            // contacts are left out.
            val userBeans =
                userList.filter { it.isSelected }.toMutableList()
            TeamUtils.setUserList(userBeans)
            finish()
        }
        findViewById<TextView>(R.id.tv_my_friend).setOnClickListener {
            FriendSelectActivity.start(this@TeamUserSelectActivity)
        }
    }

    private fun initAdapter() {
        adapter = TeamUserSelectAdapter(
            userList,
            TeamUserSelectType.Add
        )

        // Tapping a row flips its flag, redraws every row and recounts from userList, so checking
        // two of five rows shows "2人".
        adapter.setOnItemClickListener { _, _, position ->
            val userBean = userList[position]
            userBean.isSelected = !userBean.isSelected
            adapter.notifyDataSetChanged()
            val userBeans = userList.filter { it.isSelected }
            findViewById<TextView>(R.id.tv_number).text = "${userBeans.size}人"
        }

        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@TeamUserSelectActivity)
            adapter = this@TeamUserSelectActivity.adapter
        }
        companyAdapter = ContactsCompanyAdapter(companyList)
        // A company tap opens its own picker, identified by that row's windowsId and windowsName.
        companyAdapter.setOnItemClickListener { _, _, position ->
            CompanySelectActivity.start(
                this,
                companyList[position].windowsId,
                companyList[position].windowsName
            )
        }
        findViewById<RecyclerView>(R.id.rv_company).apply {
            layoutManager = LinearLayoutManager((this@TeamUserSelectActivity))
            adapter = companyAdapter
        }
    }

    override fun requestData() {
        getPresenter()?.getCompanyList(this)
        getPresenter()?.getImUser()
    }

    /**
     * A null list leaves the company section empty rather than keeping stale entries.
     */
    override fun getCompanyListSuccess(list: List<CompanyBean>?) {
        companyList.clear()
        list?.let {
            companyList.addAll(list)
        }
        companyAdapter.notifyDataSetChanged()
    }

    override fun getImUserSuccess(list: List<RecentContact>) {
        userList.clear()
        val recentContacts = list
        for (contact in recentContacts) {
            // Only P2P sessions become rows, so group sessions are skipped, and each row starts
            // with an empty head URL.
            if (contact.sessionType == SessionTypeEnum.P2P) {
                userList.add(
                    TeamUserBean(
                        contact.contactId,
                        UserInfoHelper.getUserTitleName(
                            contact.contactId,
                            contact.sessionType
                        ),
                        ""
                    )
                )
            }
        }

        // Restores earlier choices by imId: if TeamUtils holds A as selected and the recent
        // contacts are A and B, A comes back checked. It only ever sets the flag, so no row is
        // unchecked here.
        val oldUserList = TeamUtils.getUserList()
        oldUserList.forEach { bean ->
            userList.forEach { it1 ->
                if (it1.imId == bean.imId) {
                    if (bean.isSelected) {
                        it1.isSelected = true
                    }
                }
            }
        }
        // 设置当前跳转进来之前已经选择的用户
        adapter.notifyDataSetChanged() // 刷新UI
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // On each return the counter is read from the shared TeamUtils list, not from userList, so
        // it reflects what was last saved there.
        findViewById<TextView>(R.id.tv_number).text = "${TeamUtils.getListSize()}人"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        // Any other string posted on the bus is ignored.
        if (event == "EVENT_FINISH_USER_SELECT") {
            finish()
        }
    }
}
