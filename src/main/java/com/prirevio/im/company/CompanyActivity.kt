/*
 * Screen listing the sub-organizations and users of one company organization node, loaded through
 * CompanyPresenter. start puts the company id, name and optional org id into the Intent, and
 * getData reads them back into fields. onViewCreated sets the title and builds both lists, and
 * requestData sends those ids to the presenter. getCompanyDetailSuccess replaces both backing
 * lists and refreshes their adapters, so it relies on initAdapter having run first. Tapping an
 * organization opens another instance of this screen for that org. Tapping a user opens their
 * details if registered, or shows a dialog otherwise.
 */
package com.prirevio.im.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.search.user.UserSearchActivity
import com.prirevio.im.utils.popDialog
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.bean.CompanyDetailParam
import com.prirevio.repository.bean.CompanyOrgBean
import com.prirevio.repository.bean.CompanyUserBean
import kotlin.jvm.JvmStatic

class CompanyActivity : BaseActivity<CompanyPresenter>(), ICompanyView {

    companion object {
        private const val COMPANY_ID = "COMPANY_ID"
        private const val COMPANY_NAME = "COMPANY_NAME"
        private const val ORG_ID = "ORG_ID"

        @JvmStatic
        fun start(context: Context?,
                  companyId: String,
                  companyName: String,
                  orgId: String = ""): Unit? = context?.run {
            val intent = Intent(this, CompanyActivity::class.java)
            intent.putExtra(COMPANY_ID, companyId)
            intent.putExtra(COMPANY_NAME, companyName)
            intent.putExtra(ORG_ID, orgId)
            startActivity(intent)
        }
    }

    private var companyId = ""
    private var companyName = ""
    private var orgId = ""

    /**
     * The adapters receive these exact list objects, so the lists are mutated in place and never
     * reassigned.
     */
    private val orgList = mutableListOf<CompanyOrgBean>()
    private val userList = mutableListOf<CompanyUserBean>()
    /**
     * Both adapters are lateinit, so a result delivered before initAdapter runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var orgAdapter: CompanyOrgAdapter
    private lateinit var userAdapter: CompanyUserAdapter

    override fun createPresenter(): CompanyPresenter? {
        return CompanyPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.apply {
            // Missing extras fall back to empty strings, so the id fields are never null.
            companyId = getStringExtra(COMPANY_ID) ?: ""
            companyName = getStringExtra(COMPANY_NAME) ?: ""
            orgId = getStringExtra(ORG_ID) ?: ""
        }
        // Always returns true, even without an intent, in which case the fields stay empty.
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_company
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle(companyName)
        initAdapter()
    }

    override fun onTvMenuClick() {
        // Scopes the user search to this company by passing its name and id.
        UserSearchActivity.start(this, "TYPE_COMPANY", companyName, companyId)
    }

    private fun initAdapter(){
        orgAdapter = CompanyOrgAdapter(orgList)
        orgAdapter.setOnItemClickListener { _, _, position ->
            start(this, companyId, companyName, orgList[position].orgId)
        }
        val rvCompany = findViewById<RecyclerView>(R.id.rv_company)
        rvCompany.layoutManager = LinearLayoutManager(this)
        rvCompany.adapter = orgAdapter

        userAdapter = CompanyUserAdapter(userList)
        userAdapter.setOnItemClickListener { _, _, position ->
            if ("1" == userList[position].isRegisted){
                UserDetailActivity.start(this, userList[position].phone, userList[position].acctId, userList[position].userId)
            }else{
                this.popDialog("提示", "用户未注册，请联系系统管理员。", okAction = {it.dismiss()})
            }
        }
        val rvUser = findViewById<RecyclerView>(R.id.rv_user)
        rvUser.layoutManager = LinearLayoutManager(this)
        rvUser.adapter = userAdapter
    }

    override fun requestData() {
        val param = CompanyDetailParam(companyId = companyId, orgId = orgId)
        presenter?.getOrganizationInfo(this, param)
    }

    override fun getCompanyDetailSuccess(data: CompanyDetailBean) {
        // Clearing first means a repeated result replaces the lists instead of appending. A null
        // list in the response leaves that section empty.
        orgList.clear()
        userList.clear()
        data.orgList?.apply { orgList.addAll(this) }
        data.userList?.apply { userList.addAll(this) }
        // Full refresh of both lists, since every item may have changed.
        orgAdapter.notifyDataSetChanged()
        userAdapter.notifyDataSetChanged()
    }
}
