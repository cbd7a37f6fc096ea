/*
 * Shows the address book screen: a search bar that hands off to a separate search screen, and a
 * RecyclerView filled from the presenter's organization and user lists. A REFRESH_USER_INFO event
 * asks the presenter to reload, and its reply arrives in onAddressListOrgan, which rebuilds the
 * row list and hands it to AddressListOrganAdapter. Row taps come back through the observer set in
 * initView, which opens the matching fragment or activity. initView must run first, since it
 * creates the list, adapter and search bar that these paths use.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.arch.base.startFragment
import com.hl.uikit.search.UIKitSearchBar
import com.prirevio.hy.R
import com.prirevio.hy.app.main.im.addressbook.companymanage.CompanyManageManageFragment
import com.prirevio.hy.base.BaseFragment
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.im.addressbook.organization.OrganizationFragment
import com.prirevio.im.addressbook.organization.OrganizationUserFragment
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.mygrouplist.MyGroupListActivity
import com.prirevio.im.search.user.UserSearchFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListFragment : BaseFragment<AddressListPresenter>(), AddressListView {

    private var mAdapter: AddressListOrganAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var searchBar: UIKitSearchBar? = null
    /**
     * Owned and changed only by this fragment; the adapter keeps this same instance after
     * refreshView, so it is cleared and refilled in place before each redraw.
     */
    private lateinit var data: MutableList<OrganUser>
    override fun createPresenter(): AddressListPresenter = AddressListPresenter()
    override fun getLayoutId(): Int = R.layout.fragment_address_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        fitsStatusBarView(view.findViewById(R.id.status_view))
        searchBar = view.findViewById(R.id.search_bar)
        // Gaining focus acts as a tap: the bar drops focus at once and UserSearchFragment opens
        // instead of searching here.
        searchBar?.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                searchBar?.clearFocus()
                startFragment(this, UserSearchFragment::class.java)
            }
        }
        data = mutableListOf()
        mRecyclerView = view.findViewById(R.id.organ_user_recycler_view)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = AddressListOrganAdapter().apply {
            setObserver(object : OnAddressListClickObserver {
                override fun onExternalExternalContacts() {
                    startFragment(this@AddressListFragment, MyFriendFragment::class.java)
                }

                override fun onMyGroup() {
                    MyGroupListActivity.start(context)
                }

                override fun onCompany() {
                    startFragment(this@AddressListFragment, CompanyManageManageFragment::class.java)
                }

                override fun onOrgan(organBean: OrganBean) {
                    // Leaf organizations (lastStageFlag true) open the member list with the
                    // converted organ under "ORGAN_KEY"; any other level opens a sub-organization
                    // view given only organUuid under "ORGAN_UUID_KEY".
                    if (organBean.lastStageFlag) {
                        // 最后一级
                        startFragment(
                            this@AddressListFragment, OrganizationUserFragment::class.java,
                            bundleOf("ORGAN_KEY" to organBean.toOrgan(organBean))
                        )
                    } else {
                        startFragment(
                            this@AddressListFragment,
                            OrganizationFragment::class.java,
                            bundleOf("ORGAN_UUID_KEY" to organBean.organUuid)
                        )
                    }
                }

                override fun onUser(userBean: UserBean) {
                    // Opens the profile from the tapped row's IM account id and user uuid.
                    UserDetailActivity.start(
                        requireContext(),
                        "",
                        userBean.imAccountId,
                        userBean.userUuid
                    )
                }
            })
        }
        mRecyclerView?.adapter = mAdapter

    }

    override fun onPause() {
        super.onPause()
        // The !! assumes initView has set searchBar; dropping focus here means focusing the bar
        // later still fires the listener from initView.
        searchBar!!.clearFocus()
    }

    /**
     * Delivered on the main thread; codes other than REFRESH_USER_INFO are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // 更新通讯录页面
            EventBusTag.REFRESH_USER_INFO -> {
                XLog.d("开始更新通讯录页面数据")
                presenter?.getAddressListOrgan(requireContext(), "")
            }
        }
    }


    override fun onAddressListOrgan(result: AddressListOrgan) {
        data.clear()
        // Rows are a type-5 row, the company row (2), one organ row (3) per organization, another
        // type-5 row, then one user row (4) per user. With 2 organizations and 3 users that gives
        // 8 rows, users at positions 5 to 7; null lists add nothing, leaving 3 rows.
        data.add(OrganUser(viewType = 5))
        data.add(OrganUser(viewType = 2))
        result.organList?.forEach {
            OrganUser(viewType = 3).run {
                organBean = it
                data.add(this)
            }

        }
        data.add(OrganUser(viewType = 5))
        result.userList?.forEach {
            OrganUser(viewType = 4).run {
                userBean = it
                data.add(this)
            }
        }

        mAdapter?.refreshView(data)
    }

    override fun requestData() {

    }

    override fun isUseEventBus(): Boolean = true
    override fun isNeedUpdateStatusBar(): Boolean = false
}
