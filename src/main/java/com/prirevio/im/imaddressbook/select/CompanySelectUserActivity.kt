/*
 * Shows company users grouped by group name, lets the user toggle them, and posts the chosen users
 * over EventBus when the toolbar action is pressed. Account ids to preselect come from
 * SelectUserActivity.selectIdList in getData and later from List<String> events. Both are matched
 * against each child's imAccId. The presenter's result fills userList, which the group adapter
 * shares, so selection flags live on the entity objects and are read back on confirm.
 */
package com.prirevio.im.imaddressbook.select

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hl.uikit.UIKitToolbar
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.repository.bean.AllUserEntity
import com.prirevio.repository.bean.ImSelectUserBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CompanySelectUserActivity : BaseActivity<CompanySelectUserPresenter>(),
    ICompanySelectUserView {

    companion object {

        /**
         * This list sits in the companion, so every instance of the activity shares it; a tap on
         * the search field overwrites it with the selected account ids.
         */
        private val selectIdList=ArrayList<String>()

        fun getSelectIdList():ArrayList<String>{
            return selectIdList
        }

        private const val SELECTED_ID = "SELECTED_ID"


        fun start(context: Context, idList: ArrayList<String>) {
            val intent = Intent(context, CompanySelectUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var idList = ArrayList<String>()

    private val userList = mutableListOf<AllUserEntity>()

    private lateinit var userAdapter: CompanySelectUserAdapter

    override fun createPresenter(): CompanySelectUserPresenter {
        return CompanySelectUserPresenter()
    }



    /**
     * Copies another screen's selected ids into idList before any data arrives, so
     * getUserListSuccess can mark those users.
     */
    override fun getData(intent: Intent?): Boolean {
        val selectIdList = SelectUserActivity.selectIdList
        if(selectIdList!=null&&selectIdList.isNotEmpty()){
            idList.addAll(SelectUserActivity.selectIdList)
        }

        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_company_select_user
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Builds one ImSelectUserBean per selected child across all groups and puts empty strings
        // in place of null fields; for example, two groups with one selected child each give a
        // list of two.
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionText("确定") {
            val list = ArrayList<ImSelectUserBean>()
            for (allUser in userList) {
                for (child in allUser.groupChildren) {
                    if (child.isSelected) {
                        list.add(
                            ImSelectUserBean(
                                userId = child.busUserUuid ?: "",
                                userImId = child.imAccId ?: "",
                                userName = child.userName ?: "",
                                userLogo = child.userPhotoUrl ?: ""
                            )
                        )
                    }
                }
            }

            EventBus.getDefault().post(list)

            finish()
        }
        setMenuColor(Color.parseColor("#2D3142"))
        initAdapter()
        initEtSearch()
    }

    private fun initEtSearch() {
        val etSearch = findViewById<EditText>(R.id.et_search)
        // With focus disabled the keyboard does not open, so a tap reaches the click listener
        // instead.
        etSearch.isFocusable = false
        etSearch.isFocusableInTouchMode = false
        etSearch.setOnClickListener {
            // Collect the account ids of all currently selected users
            selectIdList.clear()
            for (allUser in userList) {
                if (allUser.groupChildren != null) {
                    for (child in allUser.groupChildren) {
                        if (child.isSelected) {
                            selectIdList.add(child.imAccId)
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        userAdapter = CompanySelectUserAdapter(userList)
        val rvUser = findViewById<RecyclerView>(R.id.rv_user)
        val layoutManager = LinearLayoutManager(this)
        rvUser.layoutManager = layoutManager
        rvUser.adapter = userAdapter
    }


    override fun requestData() {

    }

    /**
     * Replaces the whole list, then marks each child whose imAccId equals a non-empty id in
     * idList. For example, idList ["a", ""] selects only children with imAccId "a". This pass
     * never clears a flag.
     */
    override fun getUserListSuccess(data: List<AllUserEntity>?) {
        userList.clear()
        if (data != null) {
            userList.addAll(data)
        }
        for (allUser in userList) {
            for (child in allUser.groupChildren) {
                for (id in idList) {
                    if (id.isNotEmpty()) {
                        if (id == child.imAccId) {
                            child.isSelected = true
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    /**
     * Generic types are erased, so EventBus can deliver any posted List here, including the
     * ImSelectUserBean list from the confirm action. The check returns early unless every element
     * is a String.
     */
    @Subscribe
    fun selectEvent(list: List<String>) {
        if (list.any { (it as Any?) !is String }) {
            return
        }
        // The loop only sets flags to true, so users selected earlier stay selected; an empty list
        // just clears idList.
        idList.clear()
        idList.addAll(list)
        for (allUser in userList) {
            for (child in allUser.groupChildren) {
                for (id in idList) {
                    if (id.isNotEmpty()) {
                        if (id == child.imAccId) {
                            child.isSelected = true
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

}
