/*
 * Shows the "my friends" screen from fragment_my_friend, backed by AddressBookPresenter. initView
 * wires the toolbar, and requestData asks the presenter for the friend list with an empty first
 * argument. The success callback leaves the screen unchanged.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.os.Bundle
import android.view.View

import com.hl.uikit.UIKitToolbar
import com.prirevio.hy.R
import com.prirevio.hy.app.main.main.addressbook.AddressBookPresenter
import com.prirevio.hy.app.main.main.addressbook.IAddressBookView
import com.prirevio.hy.base.BaseFragment
import com.prirevio.repository.bean.OrganUser

/**
 * 我的好友
 * */
class MyFriendFragment : BaseFragment<AddressBookPresenter>(),IAddressBookView{

    private var toolbar: UIKitToolbar? = null

    override fun createPresenter()=AddressBookPresenter()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // With a null view the toolbar stays null and no back handler is set.
        toolbar = view?.findViewById(R.id.aiv_create_toolbar)
        toolbar?.setNavigationOnClickListener {
            // Back navigation closes the whole host activity, not only this fragment.
            requireActivity().finish()
        }
    }

    override fun requestData() {
        getPresenter()?.getFriendList("",requireContext())
    }

    override fun queryFriendListSuccess(list: List<OrganUser>?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_friend
    }

}
