/*
 * Shows the users of one organization. The organization comes in through the fragment arguments
 * and names the toolbar. Its uuid drives the presenter's user query, and the result goes to a
 * child UserFragment.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.View
import com.hl.uikit.UIKitToolbar
import com.prirevio.base.BaseFragment
import com.prirevio.im.R
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.User

class OrganizationUserFragment : BaseFragment<OrganizationPresenter>(), IOrganizationView {

    private var organ: Organ? = null

    companion object {
        const val ORGAN_KEY = "ORGAN_KEY"
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_fragment_organization_user
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Expects an Organ parcelable under ORGAN_KEY; if none is there, organ stays null and the
        // toolbar title is set to null.
        organ = arguments?.getParcelable(ORGAN_KEY)
        requireView().findViewById<UIKitToolbar>(R.id.uikit_toolbar)?.setTitle(organ?.organName)
    }

    override fun requestData() {
        // A missing organ or uuid becomes an empty string, so the request is still sent.
        presenter?.queryOrganUser(organ?.organUuid ?: "")
    }

    /**
     * A UserFragment must already be attached under the tag user_fragment; the unchecked cast
     * throws if the child is missing or of another type.
     */
    override fun queryOrganUserSuccess(organUserList: List<User>?) {
        (childFragmentManager.findFragmentByTag("user_fragment") as UserFragment).updateData(organUserList)
    }

    override fun queryAddressBookOrganSuccess(organ: AddressBookOrgan) {
        super.queryAddressBookOrganSuccess(organ)
    }

}
