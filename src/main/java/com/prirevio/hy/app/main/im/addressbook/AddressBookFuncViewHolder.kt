/*
 * Draws and routes the three fixed entries at the top of the address book: my company,
 * organization and my groups. FuncItem's companion holds one instance per entry, and provide()
 * returns them in that order. For each entry the contact list asks this holder to inflate a layout
 * and then to refresh it. Only the company entry gets data (admin label, logo, name); the other
 * two layouts are shown as inflated. Taps are routed by FuncItem.handle to a fragment or activity.
 * The holder keeps the inflated view in a field, so refresh depends on inflate having run on the
 * same holder first.
 */
package com.prirevio.hy.app.main.im.addressbook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.base.startFragment
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.prirevio.hy.R
import com.prirevio.hy.app.main.im.addressbook.companymanage.CompanyManageManageFragment
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.im.addressbook.organization.OrganizationFragment
import com.prirevio.im.mygrouplist.MyGroupListActivity

class AddressBookFuncViewHolder : AbsContactViewHolder<AddressBookFuncViewHolder.FuncItem>() {

    private var view: View? = null

    override fun inflate(inflater: LayoutInflater, contactItem: AbsContactItem): View? {
        // Any item other than the three entries yields a null view.
        view = if (contactItem == FuncItem.MY_COMPANY) {
            inflater.inflate(R.layout.address_book_func_my_company, null /* attachToRoot */)
        } else if (contactItem == FuncItem.ORGANIZATION) {
            inflater.inflate(R.layout.address_book_func_organization, null /* attachToRoot */)
        } else if (contactItem == FuncItem.MY_GROUP) {
            inflater.inflate(R.layout.address_book_func_my_group, null /* attachToRoot */)
        } else {
            null
        }

        return view
    }

    /**
     * The organization and group branches do nothing, so their content comes entirely from their
     * layouts.
     */
    override fun refresh(contactAdapter: ContactDataAdapter, position: Int, item: FuncItem) {
        if (item == FuncItem.MY_COMPANY) {
            val itemView = view
            if (itemView != null) {
                val user = UserMgr.getInstance().userInfo
                // The label is visible only when the current user is an organization admin and is
                // removed from layout otherwise.
                itemView.findViewById<TextView>(R.id.tv_label).visibleOrGone(UserMgr.getInstance().isOrgAdmin)
                // 企业logo
                itemView.findViewById<ImageView>(R.id.iv_my_company)?.run {
                    // Loads the enterprise logo with a corner radius of 23.
                    GlideUtil.load(itemView.context, user.enterpriseLogoImg, this, radius = 23)
                }
                // 企业名称
                itemView.findViewById<TextView>(R.id.tv_my_company_name)?.run {
                    this.text = user.enterpriseName
                }
            }
        } else if (item == FuncItem.ORGANIZATION) {
        } else if (item == FuncItem.MY_GROUP) {
        }
    }

    // 预设值，不参与分组
    class FuncItem : AbsContactItem() {
        /**
         * With a null group, these entries fall outside the contact list's grouping.
         */
        override fun belongsGroup(): String? = null

        /**
         * All three entries share item type 0, so a single holder type serves them and inflate
         * tells them apart.
         */
        override fun getItemType(): Int = 0

        companion object {
            /**
             * Each entry is a distinct object, and handle compares by identity, so only these
             * exact instances trigger navigation.
             */
            val MY_COMPANY = FuncItem()
            val ORGANIZATION = FuncItem()
            val MY_GROUP = FuncItem()

            fun provide(): List<AbsContactItem> {
                return ArrayList<AbsContactItem>().apply {
                    add(MY_COMPANY)
                    add(ORGANIZATION)
                    add(MY_GROUP)
                }
            }

            /**
             * Company opens the company management fragment, organization opens the organization
             * fragment, and groups launches the group list activity; any other item is ignored.
             */
            fun handle(context: Context, item: AbsContactItem) {
                if (item === MY_COMPANY) {
                    context.startFragment(CompanyManageManageFragment::class.java)
                } else if (item === ORGANIZATION) {
                    context.startFragment(OrganizationFragment::class.java)
                } else if (item === MY_GROUP) {
                    MyGroupListActivity.start(context)
                }
            }
        }
    }
}
