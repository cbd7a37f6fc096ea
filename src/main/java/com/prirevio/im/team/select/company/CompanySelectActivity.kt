/*
 * Shows one level of a company's organisation: its sub-organisations and its members, loaded
 * through CompanyPresenter using the company and org ids from the launch intent. Tapping a
 * sub-organisation opens another instance of this screen for that org, so each level is its own
 * activity on the back stack. Tapping a member toggles it and at once adds it to or removes it
 * from the shared selection in TeamUtils. initSelect copies that shared selection back onto the
 * shown members after each load and on every resume.
 */
package com.prirevio.im.team.select.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.company.CompanyOrgAdapter
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.select.TeamUserSelectAdapter
import com.prirevio.im.team.select.TeamUserSelectType
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.bean.CompanyDetailParam
import com.prirevio.repository.bean.CompanyOrgBean

class CompanySelectActivity : BaseActivity<CompanyPresenter>(),
    ICompanyView {

    private lateinit var orgAdapter: CompanyOrgAdapter
    private lateinit var userAdapter: TeamUserSelectAdapter
    private val orgList = ArrayList<CompanyOrgBean>()
    private val userList = ArrayList<TeamUserBean>()

    /**
     * start in the companion object writes these same keys as string literals, so renaming a key
     * here means renaming it there too.
     */
    private val COMPANY_ID = "COMPANY_ID"
    private val COMPANY_NAME = "COMPANY_NAME"
    private val ORG_ID = "ORG_ID"

    // getData
    private var companyId = ""
    private var companyName = ""
    private var orgId = ""

    override fun createPresenter(): CompanyPresenter {
        return CompanyPresenter()
    }

    override fun onTvMenuClick() {
    }

    /**
     * A null intent or a missing extra leaves the field as an empty string; the method returns
     * true whatever the extras hold.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            companyId = it.getStringExtra(COMPANY_ID) ?: ""
            companyName = it.getStringExtra(COMPANY_NAME) ?: ""
            orgId = it.getStringExtra(ORG_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_company
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle(companyName)
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionIcon(R.drawable.icon_search) {
        }
        initAdapter()
    }

    private fun initAdapter() {
        orgAdapter = CompanyOrgAdapter(orgList)
        // Drills down by launching a new instance of this screen for the tapped sub-organisation,
        // keeping the same company id and name.
        orgAdapter.setOnItemClickListener { _, _, position ->
            start(this, companyId, companyName, orgList[position].orgId)
        }

        val rvCompany = findViewById<RecyclerView>(R.id.rv_company)
        rvCompany.layoutManager = LinearLayoutManager(this)
        rvCompany.adapter = orgAdapter

        // 初始化通讯录
        userAdapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Add)
        // Unlike the delete screen, the shared selection in TeamUtils changes on every tap rather
        // than on a confirm action.
        userAdapter.setOnItemClickListener { _, _, position ->
            userList[position].let {
                it.isSelected = !it.isSelected
                userAdapter.notifyDataSetChanged()
                if (it.isSelected) {
                    TeamUtils.addUser(it)
                } else {
                    TeamUtils.removeUser(it)
                }
            }
        }

        val rvUser = findViewById<RecyclerView>(R.id.rv_user)
        rvUser.layoutManager = LinearLayoutManager(this)
        rvUser.adapter = userAdapter
    }

    override fun requestData() {
        // When launched through start without an org, orgId is the empty default, and the request
        // is made with that empty value.
        val param = CompanyDetailParam(companyId, orgId)

        presenter?.getOrganizationInfo(this, param)
    }

    /**
     * Rebuilds both lists from scratch on each result. Members lacking acctId or userId are
     * skipped, so three users where one has a null userId give two rows. The user list is redrawn
     * by initSelect once the selection is restored.
     */
    override fun getCompanyDetailSuccess(data: CompanyDetailBean) {
        orgList.clear()
        userList.clear()

        data.orgList?.let {
            orgList.addAll(it)
        }

        data.userList?.forEach {
            if (!it.acctId.isNullOrEmpty() && !it.userId.isNullOrEmpty()) {
                val user = TeamUserBean(it.acctId!!, it.userName, it.avatar, it.userId!!)
                userList.add(user)
            }
        }

        orgAdapter.notifyDataSetChanged()
        initSelect()
    }

    /**
     * Re-syncs the ticks after returning from a deeper level, where taps may have changed the
     * shared selection.
     */
    override fun onResume() {
        super.onResume()
        initSelect()
    }

    /**
     * Only members whose imId matches an entry in TeamUtils.userList take that entry's isSelected
     * value; the others keep their current flag. The nested loops compare every shown member with
     * every selected entry.
     */
    private fun initSelect() {
        TeamUtils.userList.forEach { selectedUser ->
            userList.forEach { user ->
                if (user.imId == selectedUser.imId) {
                    user.isSelected = selectedUser.isSelected
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, companyId: String, companyName: String, orgId: String = "") =
            context?.startActivity(
                Intent(
                    context,
                    CompanySelectActivity::class.java
                ).apply {
                    putExtra("COMPANY_ID", companyId)
                    putExtra("COMPANY_NAME", companyName)
                    putExtra("ORG_ID", orgId)
                })
    }

}
