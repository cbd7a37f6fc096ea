/*
 * Shows the address book page, which rebuilds its contact list each time a REFRESH_USER_INFO event
 * arrives. onReceiveEvent asks the presenter for the friend list, and the presenter answers
 * through queryFriendListSuccess. That method flattens the organization groups into contact items
 * and hands them to addContactFragment. addContactFragment places a new MyContactsFragment in the
 * child container. That fragment's function rows and their clicks are supplied by
 * AddressBookFuncViewHolder.FuncItem. The search bar is looked up in initView and only used again
 * in onPause.
 */
package com.prirevio.hy.app.main.main.addressbook

import android.os.Bundle
import android.util.Log
import android.view.View
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.uikit.search.UIKitSearchBar
import com.netease.nim.uikit.api.model.contact.ContactsCustomization
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.prirevio.hy.R
import com.prirevio.hy.app.main.im.addressbook.AddressBookFuncViewHolder
import com.prirevio.hy.base.BaseFragment
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.im.addressbook.contact.MyContact
import com.prirevio.im.addressbook.contact.MyContactItem
import com.prirevio.im.addressbook.contact.MyContactsFragment
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 功能描述:通讯录界面
 */
class AddressBookFragment : BaseFragment<AddressBookPresenter>(), IAddressBookView {


    /**
     * Assigned in initView and read with !! in onPause, so initView has to run before the first
     * pause.
     */
    private var searchBar: UIKitSearchBar? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_book
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Returns false, and onResume calls updateStatusBar itself every time the page comes back.
     */
    override fun isNeedUpdateStatusBar(): Boolean {
        return false
    }

    /**
     * 联系人列表
     */
    private lateinit var fragment: MyContactsFragment

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pads the status_view placeholder so the content starts below the system status bar.
        fitsStatusBarView(view.findViewById(R.id.status_view))
        searchBar = view.findViewById(R.id.search_bar)
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
    }

    override fun onPause() {
        super.onPause()
        // Drops focus from the search field so it does not stay focused while the page is not
        // shown.
        searchBar!!.clearFocus()
    }

    override fun requestData() {
    }

    override fun createPresenter(): AddressBookPresenter {
        return AddressBookPresenter()
    }

    /**
     * 加载通讯录列表
     */
    private fun addContactFragment(contactItems: List<MyContactItem>?) {
        // Each call makes a new instance, and replace swaps out the previous one, so a refresh
        // rebuilds the whole list rather than updating it.
        fragment = MyContactsFragment()
        val transaction = childFragmentManager.beginTransaction()
        // The commit is only scheduled, so the container id, customization and data provider set
        // below are already in place when the fragment attaches. Allowing state loss lets a
        // refresh go through even after state has been saved.
        transaction.replace(R.id.contacts_fragment_container, fragment).commitAllowingStateLoss()
        fragment.containerId = R.id.contact_fragment
        fragment.setContactsCustomization(object : ContactsCustomization {
            override fun onGetFuncItems(): List<AbsContactItem> {
                //功能列表
                return AddressBookFuncViewHolder.FuncItem.provide()
            }

            override fun onFuncItemClick(item: AbsContactItem) {
                //功能点击处理
                AddressBookFuncViewHolder.FuncItem.handle(requireActivity(), item)
            }

            override fun onGetFuncViewHolderClass(): Class<out AbsContactViewHolder<out AbsContactItem>> {
                return AddressBookFuncViewHolder::class.java
            }
        })

        //数据provider
        fragment.setDataProvider(MyContactsFragment.MyContactDataProvider(contactItems ?: emptyList()))
    }

    /**
     * Keeps group order and keeps duplicates. For example, two OrganUser groups with 3 and 2
     * groupChildren give 5 items. A group whose groupChildren is null adds nothing, and a null
     * list leaves contactItems null.
     */
    override fun queryFriendListSuccess(list: List<OrganUser>?) {
        val contactItems = list?.let {
            val tempList = ArrayList<User>()
            it.forEach { organUser ->
                val users = organUser.groupChildren ?: emptyList()
                tempList.addAll(users)
            }

            tempList.map { user ->
                MyContactItem(MyContact(user))
            }
        }
        // Any exception from building or committing the fragment is logged and not rethrown, so
        // the page keeps its old list.
        try {
            addContactFragment(contactItems)
        } catch (e: Exception) {
            Log.e("TAG", "queryFriendListSuccess: ",e )
        }
    }

    /**
     * 监听更新通信录页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        // Other event codes are ignored. requireContext throws if the fragment is no longer
        // attached when the event arrives.
        if (event.code == EventBusTag.REFRESH_USER_INFO) {
            XLog.d("开始更新通讯录页面数据")
            presenter?.getFriendList("", requireContext())
        }
    }

}
