/*
 * Lists the members of one organization for editing, taking the Organ from the fragment arguments.
 * initView reads the Organ, titles the toolbar with its name and attaches an empty
 * OrganizationUserEditAdapter. requestData asks the presenter for that organ's users, and the
 * presenter reports back through queryOrganUserSuccess, which replaces the adapter's data.
 * initView must run before queryOrganUserSuccess, because userAdapter is lateinit.
 */
package com.prirevio.hy.app.main.im.addressbook.addressbookmanage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseFragment
import com.prirevio.hy.R
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.User

class OrganizationUserEditFragment :
  BaseFragment<AddressBookManagePresenter>(), IAddressBookManageView {

  companion object {
    /**
     * Argument key under which callers must put the Parcelable Organ.
     */
    const val ORGAN_KEY = "ORGAN_KEY"
  }

  override fun getLayoutResId(): Int = R.layout.fragment_organization_user_edit

  private lateinit var userAdapter: BaseAbstractAdapter<User>
  private var organ: Organ? = null

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // Stays null if the argument is missing, which leaves the title null and the query uuid empty.
    organ = arguments?.getParcelable(ORGAN_KEY)
    this.view!!.findViewById<UIKitToolbar>(R.id.uikit_toolbar)?.run {
      this.setTitle(organ?.organName)
    }
    initUserRecyclerView()
  }

  private fun initUserRecyclerView(){
    view!!.findViewById<RecyclerView>(R.id.organization_user_edit_recyclerview).run {
      // Starts with an empty list and is filled only when the presenter returns users.
      userAdapter = OrganizationUserEditAdapter(mutableListOf())
      this.adapter = userAdapter
      this.setItemDecoration(RecyclerViewDividerDecoration().apply {
        paddingStart = 187
        paddingEnd = 58
        color = this@run.getColorByRes(R.color.divider_color)
        dividerSpace = 3
      })
    }
  }

  override fun requestData() {
    // Sends an empty string when there is no organ or no organUuid.
    presenter?.queryOrganUser(organ?.organUuid ?: "")
  }

  override fun queryOrganUserSuccess(organUserList: List<User>?) {
    // A null result clears the list instead of keeping the old rows.
    userAdapter.updateData(organUserList?.toMutableList() ?: mutableListOf())
  }


}
