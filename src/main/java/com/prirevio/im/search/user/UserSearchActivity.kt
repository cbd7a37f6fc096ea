/*
 * Searches users in one of three modes chosen by the launching intent and shows the results in one
 * recycler view. start packs the mode, title and server id as extras, and getData reads them into
 * fields. initAdapter and search both branch on that same type value. Typing only records the key;
 * the keyboard action sends it to the presenter. Each success callback refills the list its
 * adapter was built on and then refreshes that adapter.
 */
package com.prirevio.im.search.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.UserSearchCompanyBean
import kotlinx.android.synthetic.main.activity_user_search.*
import kotlin.jvm.JvmStatic

class UserSearchActivity : BaseActivity<UserSearchPresenter>(), IUserSearchView {

    companion object {
        /**
         * Extra keys stay private, so callers must go through start to supply them.
         */
        private const val TYPE = "TYPE"
        private const val TITLE = "TITLE"
        private const val SERVER_ID = "SERVER_ID"

        const val TYPE_MY_FRIEND = "TYPE_MY_FRIEND"
        const val TYPE_COMPANY = "TYPE_COMPANY"
        const val TYPE_CONTACTS = "TYPE_CONTACTS"

        /**
         * When context is null, nothing is launched and the expression yields null; serverId
         * defaults to an empty string when omitted.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, type: String, title: String, serverId: String = "") =
            context?.let {
                val intent = Intent(it, UserSearchActivity::class.java)
                intent.putExtra(TYPE, type)
                intent.putExtra(TITLE, title)
                intent.putExtra(SERVER_ID, serverId)
                it.startActivity(intent)
            }
    }

    /**
     * A missing extra leaves the value empty, and an empty type matches no when branch, so no
     * adapter is built and search sends nothing.
     */
    private var type = ""
    private var title = ""
    private var serverId = ""

    override fun createPresenter(): UserSearchPresenter {
        return UserSearchPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            type = it.getStringExtra(TYPE) ?: ""
            title = it.getStringExtra(TITLE) ?: ""
            serverId = it.getStringExtra(SERVER_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int = R.layout.activity_user_search

    override fun onViewCreated(savedInstanceState: Bundle?) {
        uikit_toolbar.setTitle(title)
        initEtSearch()
        initAdapter()
    }

    /**
     * Only the adapter for the current type gets initialized, so each success callback must arrive
     * only in its matching mode, or accessing the lateinit property throws.
     */
    private lateinit var mfAdapter: UserSearchMFAdapter
    private lateinit var companyAdapter: UserSearchCompanyAdapter

    private fun initAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        when (type) {
            // 我的关注
            TYPE_MY_FRIEND -> {
                mfAdapter = UserSearchMFAdapter(mfList)
                // The click handler reads mfList by position, and that is the same list the
                // adapter displays, so positions stay aligned after each refresh.
                mfAdapter.setOnItemClickListener { _, _, position ->
                    val acctId = mfList[position].acctId
                    val phone = mfList[position].phone
                    val userId = mfList[position].userId
                    UserDetailActivity.start(this, phone, acctId, userId)
                }
                recyclerview.adapter = mfAdapter
            }
            // 联系人
            TYPE_CONTACTS -> {
            }
            // 公司
            TYPE_COMPANY -> {
                companyAdapter = UserSearchCompanyAdapter(companyList)
                companyAdapter.setOnItemClickListener { _, _, position ->
                    UserDetailActivity.start(this, companyList[position].phone, companyList[position].acctId, companyList[position].userId)
                }
                recyclerview.adapter = companyAdapter
            }
        }

    }

    private fun initEtSearch() {
        iv_close.setOnClickListener {
            et_search.setText("")
            SoftKeyboardUtil.hideSoftInput(it)
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The key is trimmed on every edit but no search runs here; for example, "  bob "
                // is stored as "bob".
                searchKey = s.toString().trim()
                // An all-space input trims to empty, so the clear icon stays hidden.
                if (searchKey.isEmpty()) {
                    iv_close.visibility = View.GONE
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }
        })

        // 点击软键盘上的按钮
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private var searchKey = ""
    /**
     * The key is sent even when empty. The company and contacts modes also pass serverId;
     * my-friend mode passes only the key.
     */
    private fun search() {
        // 隐藏软键盘
        SoftKeyboardUtil.hideSoftInput(et_search)

        when (type) {
            TYPE_COMPANY -> {
                presenter?.searchCompanyUser(searchKey, serverId)
            }

            TYPE_MY_FRIEND -> {
                presenter?.searchMyFriend(searchKey)
            }
            TYPE_CONTACTS -> {
                presenter?.searchContacts(searchKey, serverId)
            }
        }

    }

    /**
     * Nothing loads on open; the first request comes from the keyboard action.
     */
    override fun requestData() {
    }

    private val mfList = mutableListOf<MFEntity.ListBean>()
    override fun searchMyFriendSuccess(data: MFEntity?) {
        // Clearing first drops the previous results. A null response or null list leaves the
        // screen empty rather than stale.
        mfList.clear()
        data?.list?.let {
            mfList.addAll(it)
        }
        mfAdapter.notifyDataSetChanged()
    }

    private val companyList = mutableListOf<UserSearchCompanyBean>()
    override fun searchCompanyUserSuccess(data: List<UserSearchCompanyBean>) {
        // Clearing first drops the previous results. The list is non-null here, so it is copied in
        // without a null check.
        companyList.clear()
        companyList.addAll(data)
        companyAdapter.notifyDataSetChanged()
    }

}
