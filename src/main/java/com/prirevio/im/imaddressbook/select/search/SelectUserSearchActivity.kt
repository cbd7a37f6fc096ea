/*
 * Searches contacts and keeps a selection of imAccId values. The mode comes from the
 * busBusinessUuid extra: empty searches friends, non-empty searches an organization. getData seeds
 * idList from the static selection of SelectUserActivity or CompanySelectUserActivity. The
 * keyboard search action sends searchKey to the presenter, which calls back getFriendList or
 * addressUserData. Those callbacks replace the list, pre-check entries found in idList, and
 * refresh the adapter.
 */
package com.prirevio.im.imaddressbook.select.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.uikit.UIKitToolbar
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.imaddressbook.select.CompanySelectUserActivity
import com.prirevio.im.imaddressbook.select.SelectUserActivity
import com.prirevio.im.imaddressbook.select.SelectUserAdapter
import com.prirevio.repository.bean.AddressUserParam
import com.prirevio.repository.bean.OrganUserEntity
import com.prirevio.repository.bean.UserFriendBean
import org.greenrobot.eventbus.EventBus

class SelectUserSearchActivity : BaseActivity<SelectUserSearchPresenter>(),
    ISelectUserSearchView {
    companion object {
        private const val BUS_BUSINESS_UUID = "BUS_BUSINESS_UUID"

        /**
         * Returns null and starts nothing when context is null; the default empty UUID opens
         * friend mode.
         */
        fun start(context: Context?, busBusinessUuid: String = ""): Unit? =
            context?.let {
                val intent = Intent(it, SelectUserSearchActivity::class.java)
                intent.putExtra(BUS_BUSINESS_UUID, busBusinessUuid)
                it.startActivity(intent)
            }
    }

    private lateinit var companyUserAdapter: CompanySearchAdapter
    private lateinit var userAdapter: SelectUserAdapter
    private var searchKey = ""

    private var busBusinessUuid = ""
    private val userList = ArrayList<UserFriendBean>()
    private val companyUserList = ArrayList<OrganUserEntity>()
    /**
     * Read by the restore in getData, the click toggles and both result callbacks, so it must be
     * filled before any results arrive.
     */
    private var idList = ArrayList<String>()

    override fun createPresenter(): SelectUserSearchPresenter {
        return SelectUserSearchPresenter()
    }

    /**
     * addAll copies the ids into this activity's own list, so toggles here leave the static source
     * lists unchanged.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            busBusinessUuid = it.getStringExtra(BUS_BUSINESS_UUID) ?: ""
        }
        if (busBusinessUuid.isEmpty()) {
            if (!SelectUserActivity.selectIdList.isNullOrEmpty())
                idList.addAll(SelectUserActivity.selectIdList)
        } else {
            if (!CompanySelectUserActivity.getSelectIdList().isNullOrEmpty())
                idList.addAll(CompanySelectUserActivity.getSelectIdList())
        }

        return true
    }

    override fun requestData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_search
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setTitle("选择联系人")
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionText("完成") {
            // Only organization mode publishes the selection, posting this same ArrayList instance
            // on EventBus.
            if (busBusinessUuid.isNotEmpty()) {
                EventBus.getDefault().post(idList)
            }
            finish()
        }
        setMenuColor(Color.parseColor("#2D3142"))

        //搜索内容
        initEtSearch()

        // Only one of the two lateinit adapters is ever initialized, so every callback that
        // refreshes an adapter must belong to the current mode.
        if (busBusinessUuid.isEmpty()) {
            initAdapter()
        } else {
            initCompanyAdapter()
        }
    }

    //企业列表搜索
    private fun initCompanyAdapter() {
        companyUserAdapter = CompanySearchAdapter(companyUserList).apply {
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                companyUserList[position].isSelected = !companyUserList[position].isSelected
                val imAccId = companyUserList[position].imAccId
                if (companyUserList[position].isSelected) {
                    if (idList.contains(imAccId).not()) {
                        idList.add(imAccId)
                    }
                } else {
                    idList.remove(imAccId)
                }
                // Redraws every row, so the check icons and the last-row divider are evaluated
                // again.
                notifyDataSetChanged()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = companyUserAdapter
    }

    // 好友列表及高频联系人列表搜索
    private fun initAdapter() {

        userAdapter = SelectUserAdapter(userList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = userAdapter

    }

    //关闭搜索框，监听搜输入内容
    private fun initEtSearch() {

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { v ->
            findViewById<EditText>(R.id.et_search).setText("")
            SoftKeyboardUtil.hideSoftInput(v)
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only stores the trimmed text and shows or hides the clear button; typing alone sends
            // no request.
            override fun afterTextChanged(s: Editable?) {
                searchKey = s.toString().trim()
                if (searchKey.isEmpty()) {
                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                }
            }
        })

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                search()
                return@OnEditorActionListener true
            }
            false
        })
    }


    //搜索联系人
    private fun search() {
        if (busBusinessUuid.isEmpty()) {//好友和高频联系人
            // presenter is nullable; when it is null nothing is requested and the list keeps its
            // previous contents.
            presenter?.getFriendList(this, searchKey)
        } else {
            // The organization query carries both the business UUID and the trimmed key.
            val param = AddressUserParam().apply {
                this.busBusinessUuid = this@SelectUserSearchActivity.busBusinessUuid
                this.search = searchKey
            }
            presenter?.requestAddressUser(this, param)
        }

    }

    //好友列表
    override fun getFriendList(data: List<UserFriendBean>?) {
        // Clearing before addAll makes each response replace the old results; a null response
        // leaves the list empty.
        userList.clear()
        data?.let { userList.addAll(it) }
        // Marks nested friends only, and only ever sets isSelected to true. For example, with
        // idList ["a"] a friend whose imAccId is "a" becomes checked, while "b" keeps the flag it
        // arrived with.
        for (bean in userList) {
            bean.userFriendList?.forEach {
                idList.forEach { imAccId ->
                    if (imAccId.isNotEmpty() && imAccId == it.imAccId) {
                        it.isSelected = true
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    // 企业组织结构
    override fun addressUserData(info: List<OrganUserEntity>?) {
        companyUserList.clear()
        info?.let { companyUserList.addAll(it) }

        // Same pre-check as for friends, applied to flat organization entries, so earlier choices
        // show as checked in new results.
        companyUserList.forEach {
            idList.forEach { imAccId ->
                if (imAccId.isNotEmpty() && imAccId == it.imAccId) {
                    it.isSelected = true
                }
            }
        }
        companyUserAdapter.notifyDataSetChanged()
    }
}
