/*
 * Lets the user pick contacts from a grouped friend list and returns their IM account ids and user
 * ids to the caller. Picks arrive as EventBus events: a single friend toggled in SelectUserAdapter
 * is posted as a UserFriend, and the company picker posts a list of ImSelectUserBean. Both paths
 * update imUserList or imCompanyList. notifySelectedAdapter then rebuilds selectedUserList from
 * those two lists, and that list feeds the horizontal strip. The result lists are filled only when
 * the toolbar action is tapped, just before finish() reads them.
 */
package com.prirevio.im.imaddressbook.select

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.utils.GlideUtil
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.imaddressbook.select.search.SelectUserSearchActivity
import com.prirevio.repository.bean.EnterpryEntity
import com.prirevio.repository.bean.ImSelectUserBean
import com.prirevio.repository.bean.UserFriend
import com.prirevio.repository.bean.UserFriendBean
import org.greenrobot.eventbus.Subscribe

class SelectUserActivity : BaseActivity<SelectUserPresenter>(), ISelectUserView {

    /**
     * Holds the grouped friends shown in rv_user. getFriendList refills this same instance, so
     * userAdapter keeps seeing it.
     */
    private val userList = arrayListOf<UserFriendBean>()
    /**
     * Holds what rv_select shows. notifySelectedAdapter rebuilds it as the imUserList entries
     * followed by converted imCompanyList entries.
     */
    private val selectedUserList = arrayListOf<UserFriend>()
    /**
     * Holds friends picked one by one, kept unique by userId.
     */
    private val imUserList = arrayListOf<UserFriend>()
    /**
     * Holds users picked through the company screen. Each companySelectEvent replaces its contents
     * as a whole.
     */
    private val imCompanyList = arrayListOf<ImSelectUserBean>()
    private lateinit var userAdapter: SelectUserAdapter
    private lateinit var selectAdapter: SelectedUserAdapter
    /**
     * These are parallel result lists: index i in both belongs to the same selected user.
     */
    private val acctIdList = ArrayList<String>()
    private val idList= ArrayList<String>()

    override fun createPresenter() = SelectUserPresenter()

    override fun getLayoutResId() = R.layout.activity_select_user

    override fun requestData() {}

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Copies the selection into the result lists first, because the overridden finish() reads
        // them to build the result.
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionText("完成") {
            for (user in selectedUserList) {
                acctIdList.add(user.imAccId)
                idList.add(user.userId)
            }
            finish()
        }

        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionTextColor(
                Color.parseColor("#2D3142")
        )

        initAdapter()
        findViewById<ConstraintLayout>(R.id.cl_company).setOnClickListener {
            // selectIdList is static, so it is cleared and refilled from the current picks right
            // before it is handed to the company screen.
            selectIdList.clear()
            for (select in selectedUserList) {
                selectIdList.add(select.imAccId)
            }
            CompanySelectUserActivity.start(
                this,
                selectIdList)
        }

        initEtSearch()
    }

    private fun initEtSearch() {
        // The field never takes focus or input. A tap only opens the search screen, after
        // refreshing selectIdList the same way the company button does.
        findViewById<EditText>(R.id.et_search).isFocusable = false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            selectIdList.clear()
            for (select in selectedUserList) {
                selectIdList.add(select.imAccId)
            }
            SelectUserSearchActivity.start(
                this
            )
        }
    }

    private fun initAdapter() {
        userAdapter = SelectUserAdapter(userList)
        findViewById<RecyclerView>(R.id.rv_user).run {
            layoutManager = LinearLayoutManager(this@SelectUserActivity)
            adapter = userAdapter
        }
        selectAdapter = SelectedUserAdapter(selectedUserList)
        findViewById<RecyclerView>(R.id.rv_select).run {
            layoutManager = LinearLayoutManager(
                this@SelectUserActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = selectAdapter
        }
    }

    companion object {
        const val RESULT_DATA = "RESULT_DATA"
        const val RESULT_DATA_ID = "RESULT_DATA_ID"
        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectUserActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
        /**
         * Shared by every instance and outlives this activity. It holds the IM account ids of the
         * picks as of the last company or search launch.
         */
        val selectIdList = arrayListOf<String>()
    }

    /**
     * A null result clears the list rather than keeping the old entries.
     */
    override fun getFriendList(data: List<UserFriendBean>?) {
        userList.clear()
        data?.let { userList.addAll(it) }
        userAdapter.notifyDataSetChanged()
    }


    /**
     * A null entity or null logo passes an empty URL to GlideUtil.
     */
    override fun requestEnterpriseResult(info: EnterpryEntity?) {
        GlideUtil.load(
            this,
            info?.enterpriseLogoUrl ?: "",
            findViewById<UIKitRoundImageView>(R.id.iv_logo)
        )
    }

    /**
     * 选择联系人点击事件
     */
    @Subscribe
    fun selectUserEvent(bean: UserFriend) {
        // On select, a userId already in imUserList is ignored. Otherwise it is added, and every
        // friend entry with that userId in any group is marked, so the same user listed in several
        // groups stays in step.
        if (bean.isSelected) {
            var bool = false
            imUserList.forEach {
                if (it.userId == bean.userId) {
                    bool = true
                }
            }
            if (!bool) {
                imUserList.add(bean)
                userList.forEach {
                    it.userFriendList?.forEach { user ->
                        if (bean.userId == user.userId) {
                            user.isSelected = true
                        }
                    }
                }
            }
        } else {
            // iterate over copies, since matching entries are removed from the lists
            imUserList.toList().forEach {
                // On deselect, the imUserList entry is removed by userId, and the mark is cleared
                // on each matching friend in all groups.
                if (it.userId == bean.userId) {
                    imUserList.remove(it)
                    userList.forEach { user ->
                        user.userFriendList?.forEach { user ->
                            if (bean.userId == user.userId) {
                                user.isSelected = false
                            }
                        }
                    }
                }
            }
            // The same user may also be held as a company pick. Here the match is by IM account id
            // (imAccId against userImId), not by userId.
            imCompanyList.toList().forEach {
                if (it.userImId == bean.imAccId) {
                    imCompanyList.remove(it)
                }
            }
        }
        notifySelectedAdapter()
    }

    /**
     * check is true only after a company pick. Then friends whose non-empty imAccId equals a
     * selected one get marked: for example, a company pick with userImId x checks every friend row
     * with imAccId x. Marks are only set here, never cleared.
     */
    private fun notifySelectedAdapter(check: Boolean = false) {
        selectedUserList.clear()
        selectedUserList.addAll(imUserList)
        imCompanyList.forEach {
            // Company picks are converted to UserFriend so one adapter can show both kinds. Fields
            // that are not copied keep their defaults.
            selectedUserList.add(UserFriend().apply {
                userId = it.userId
                imAccId = it.userImId
                userName = it.userName
                userPhotoUrl = it.userLogo
            })
        }
        selectAdapter.notifyDataSetChanged()
        if (check) {
            Log.e("--->", "notifySelectedAdapter: " + selectedUserList.firstOrNull()?.userName)
            selectedUserList.forEach { selected ->
                userList.forEach { ll ->
                    ll.userFriendList?.forEach {
                        Log.e("--->", "notifySelectedAdapter: " + selected.userId + "  " + it.imAccId )
                        if (selected.imAccId.isNotEmpty() && selected.imAccId == it.imAccId) {
                        it.isSelected = true
                    }}
                }
            }
        }
        // Refreshes the grouped list in every case, since selection marks may have changed.
        userAdapter.notifyDataSetChanged()
    }

    /**
     * 选择企业点击事件
     */
    @Subscribe
    fun companySelectEvent(data: List<ImSelectUserBean>) {
        // Replaces the company picks rather than merging with them.
        imCompanyList.clear()
        imCompanyList.addAll(data)
        notifySelectedAdapter(true)
    }

    /**
     * Every exit, including back, reports RESULT_OK. The lists are empty unless the toolbar action
     * filled them.
     */
    override fun finish() {
        val intent = Intent()
        intent.putStringArrayListExtra(RESULT_DATA, acctIdList)
        intent.putStringArrayListExtra(RESULT_DATA_ID,idList)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * 是否使用EventBus
     */
    override fun isUseEventBus(): Boolean {
        // Returning true opts this screen into EventBus, which the two @Subscribe handlers need in
        // order to receive events.
        return true
    }

}
