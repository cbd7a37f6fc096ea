/*
 * Shows a contacts screen with two lists: people from one-to-one recent IM sessions and companies
 * fetched by the presenter. requestData asks the presenter for both lists, and the presenter
 * answers through getCompanyListSuccess and getImUserSuccess. Those callbacks clear and refill the
 * backing lists in place and then notify the adapters. The adapters are built once over the same
 * list objects, so the lists must never be reassigned. The toolbar add icon opens a popup with a
 * scan entry, and three text rows open the friend-request, friend and group screens.
 */
package com.prirevio.im.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.hl.utils.qrcode.QRScanUtil
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.company.CompanyActivity
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.myfriendlist.MyFriendListActivity
import com.prirevio.im.mygrouplist.MyGroupListActivity
import com.prirevio.im.newfriendlist.NewFriendListActivity
import com.prirevio.im.popwindow.ScanMenu
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.utils.MorePopupUtil
import com.prirevio.im.utils.ScanQRCodeUtil
import com.prirevio.im.utils.nim.NimUserInfoUtil
import com.prirevio.repository.bean.CompanyBean

class ContactsActivity : BaseActivity<ContactsPresenter>(), IContactsView {

    /**
     * Scanner bound to this activity; launchDefault hands the scan result to its callback.
     */
    internal val qrScanUtil = QRScanUtil(this)

    /**
     * Shared with userAdapter, so it is mutated in place and never replaced.
     */
    private val imUserList = mutableListOf<TeamUserBean>()
    /**
     * Shared with companyAdapter under the same rule.
     */
    private val companyList = mutableListOf<CompanyBean>()

    /**
     * Assigned in initAdapter; a success callback that ran before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAdapter: ContactsUserAdapter
    private lateinit var companyAdapter: ContactsCompanyAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_contacts
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionIcon(R.drawable.icon_add_black) {
            // Starts from the common popup menu and inserts the scan entry at index 0, so it is
            // listed first.
            MorePopupUtil.showMorePopup(this, it, MorePopupUtil.getCommonPopMenu(this).apply {
                this.add(0, ScanMenu {
                    qrScanUtil.launchDefault {
                        ScanQRCodeUtil.handleQRCode(this@ContactsActivity, it)
                    }
                })

            })
        }
        // Must run before any presenter callback, since both callbacks call notifyDataSetChanged
        // on these adapters.
        initAdapter()

        findViewById<TextView>(R.id.tv_new_friend).setOnClickListener {
            NewFriendListActivity.start(this)
        }
        findViewById<TextView>(R.id.tv_my_friend).setOnClickListener {
            MyFriendListActivity.start(this)
        }
        findViewById<TextView>(R.id.tv_my_team).setOnClickListener {
            MyGroupListActivity.start(this)
        }

        initEtSearch()
    }

    private fun initEtSearch() {
        // The search bar starts hidden, but its listeners are still attached below.
        findViewById<RelativeLayout>(R.id.rl_search).visibility = View.GONE
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Clearing the text fires onTextChanged with an empty value, which hides this close
            // icon again.
            findViewById<EditText>(R.id.etSearch).setText("")
            SoftKeyboardUtil.hideSoftInput(it)
            requestData()
        }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The close icon is shown only while the field holds text. For example, typing "a"
                // shows it and deleting that character hides it.
                if (s.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                }
            }
        })
        // The search or enter key reloads the lists
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                requestData()
                return@setOnEditorActionListener true
            }
            // Other editor actions return false so the default handling applies.
            return@setOnEditorActionListener false
        }
    }

    private fun initAdapter() {
        userAdapter = ContactsUserAdapter(imUserList).apply {
            // The position indexes imUserList directly because the adapter wraps that same list.
            setOnItemClickListener { adapter, view, position ->
                UserDetailActivity.start(this@ContactsActivity, "", imUserList[position].imId, imUserList[position].userId)
            }
        }
        findViewById<RecyclerView>(R.id.rv_contacts).apply {
            layoutManager = LinearLayoutManager(this@ContactsActivity)
            adapter = userAdapter
        }


        companyAdapter = ContactsCompanyAdapter(companyList).apply {
            setOnItemClickListener { adapter, view, position ->
                CompanyActivity.start(this@ContactsActivity, companyList[position].windowsId, companyList[position].windowsName)
            }
        }
        findViewById<RecyclerView>(R.id.rv_company).apply {
            layoutManager = LinearLayoutManager(this@ContactsActivity)
            adapter = companyAdapter
        }
    }

    override fun createPresenter(): ContactsPresenter {
        return ContactsPresenter()
    }

    /**
     * Issues two separate requests. Each callback refreshes only its own list, so they may
     * complete in either order. If presenter is null, nothing is requested.
     */
    override fun requestData() {
        presenter?.getCompanyList(this)
        presenter?.getImUser()
    }

    override fun getCompanyListSuccess(list: List<CompanyBean>) {
        // Replaces the old contents. For example, 3 old rows followed by 2 new items leaves 2
        // rows.
        companyList.clear()
        if (list != null) {
            companyList.addAll(list)
        }
        companyAdapter.notifyDataSetChanged()
    }

    override fun getImUserSuccess(list: List<RecentContact>) {
        imUserList.clear()
        // Keeps only P2P sessions. For example, 5 recent contacts that include 2 team sessions
        // produce 3 rows.
        list.filter { SessionTypeEnum.P2P == it.sessionType }.forEach {
            // May be null; the avatar then falls back to an empty string.
            val userInfo = NimUserInfoUtil.getUserInfo(it.contactId)
            imUserList.add(TeamUserBean().apply {
                imId = it.contactId
                name = UserInfoHelper.getUserTitleName(it.contactId, it.sessionType)
                headUrl = userInfo?.avatar ?: ""
            })
        }
        userAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras.
            context.startActivity(Intent(context, ContactsActivity::class.java))
        }
    }
}
