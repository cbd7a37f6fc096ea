/*
 * Searches users in one of two modes, chosen by whether the launching intent carries a business
 * uuid. With an empty uuid, it runs a friend search through the presenter's getFriendList and
 * shows results in ImUserAdapter. Otherwise, it sends an AddressUserParam to requestAddressUser
 * and shows results in CompanySearchAdapter. A search runs only on the keyboard's search or
 * unspecified action; typing just updates searchKey and the close button. The presenter answers
 * through getFriendList or addressUserData, which refill the matching list and refresh its
 * adapter.
 */
package com.prirevio.im.imaddressbook.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.imaddressbook.select.search.CompanySearchAdapter
import com.prirevio.repository.bean.AddressUserParam
import com.prirevio.repository.bean.OrganUserEntity
import com.prirevio.repository.bean.UserFriendBean

class UserSearchActivity : BaseActivity<UserSearchPresenter>(), IUserSearchView {

    companion object {
        private const val BUS_BUSINESS_UUID = "BUS_BUSINESS_UUID"

        /**
         * A null context starts nothing. The default empty uuid selects friend mode.
         */
        fun start(context: Context?, busBusinessUuid: String = "") =
            context?.let {
                val intent = Intent(context, UserSearchActivity::class.java)
                intent.putExtra(BUS_BUSINESS_UUID,busBusinessUuid)
                it.startActivity(intent)
            }
    }

    /**
     * Only one of the two lateinit adapters is initialized, decided by the mode. A presenter
     * callback for the other mode would hit an uninitialized property.
     */
    private lateinit var userAdapter: ImUserAdapter
    private lateinit var companyUserAdapter: CompanySearchAdapter
    private var searchKey = ""
    private var busBusinessUuid = ""

    /**
     * The adapters are given these same list instances, so clearing and refilling them and then
     * notifying updates the display.
     */
    private val userList = mutableListOf<UserFriendBean>()
    private val companyUserList = mutableListOf<OrganUserEntity>()

    override fun createPresenter(): UserSearchPresenter = UserSearchPresenter()

    override fun getData(intent: Intent?): Boolean {
        intent?.let{
            // A missing extra becomes an empty string here, which means friend mode.
            busBusinessUuid = it.getStringExtra(BUS_BUSINESS_UUID).orEmpty()
        }
        return true
    }

    override fun getLayoutResId(): Int = R.layout.activity_user_search


    override fun onViewCreated(savedInstanceState: Bundle?) {
        initEtSearch()
        // The mode is chosen once here from busBusinessUuid and never changes for this screen.
        if (busBusinessUuid.isEmpty()) {
            initAdapter()
        } else {
            initCompanyAdapter()
        }
    }

    private fun initCompanyAdapter() {
        companyUserAdapter = CompanySearchAdapter(companyUserList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = companyUserAdapter
    }

    private fun initAdapter() {
        userAdapter = ImUserAdapter(userList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = userAdapter
    }

    private fun initEtSearch() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Clearing the text fires afterTextChanged, which empties searchKey and hides this
            // close button.
            findViewById<EditText>(R.id.et_search).setText("")
            SoftKeyboardUtil.hideSoftInput(it)
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The input is trimmed first, so "  ab " searches for "ab", and whitespace-only
                // input counts as empty and hides the close button.
                searchKey = s.toString().trim()
                if (searchKey.isEmpty()) {
                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                }
            }

        })

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // IME_ACTION_UNSPECIFIED has the value 0, the same as IME_NULL, which a hardware
                // Enter key sends, so Enter also searches. Returning true consumes the action.
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }
                else -> false
            }
        }
    }

    private fun search() {
        if (busBusinessUuid.isEmpty()) {
            // searchKey is sent as is, including an empty string.
            presenter?.getFriendList(this, searchKey)
        } else {
            val addressUserParam = AddressUserParam()
            addressUserParam.busBusinessUuid = busBusinessUuid
            addressUserParam.search = searchKey
            presenter?.requestAddressUser(this,addressUserParam)
        }
    }

    /**
     * A null result leaves the list empty. It still notifies, so old results disappear.
     */
    override fun getFriendList(data: MutableList<UserFriendBean>?) {
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun addressUserData(info: MutableList<OrganUserEntity>?) {
        companyUserList.clear()
        info?.let {
            companyUserList.addAll(it)
        }
        companyUserAdapter.notifyDataSetChanged()
    }

    /**
     * Nothing is loaded up front, so the list stays empty until the first search.
     */
    override fun requestData() {
    }
}
