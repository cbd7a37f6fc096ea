/*
 * Turns the flat OrganUser list into rows, choosing one of six layouts from each row's viewType
 * and binding organization, user or company data into it. Row data is only read here; callers
 * replace it with refreshView, which redraws every row. Taps are forwarded to the single
 * OnAddressListClickObserver and do nothing until setObserver has been called.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.ListUtils
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.prirevio.hy.R
import com.prirevio.hy.app.main.user.UserMgr
import extension.visibleOrGone

class AddressListOrganAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<OrganUser>? = null
    private var observer: OnAddressListClickObserver? = null

    fun refreshView(data: List<OrganUser>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setObserver(observer: OnAddressListClickObserver) {
        this.observer = observer
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView asks only for positions below getItemCount, so this reads a list that
        // refreshView has already supplied.
        return data!![position].viewType
    }

    fun getItem(position: Int): OrganUser {
        return data!![position]
    }

    override fun getItemCount(): Int {
        // Size is read only when ListUtils.isNotEmpty accepts the list; otherwise the list shows
        // no rows.
        return if (ListUtils.isNotEmpty(data)) data!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0 to 5 each inflate their own layout; any other value gets an ImOrganVH wrapped
        // around an empty View.
        return when (viewType) {
            0 -> {
                ExternalContactsVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_external_contacts,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                GroupVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_my_group,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                CompanyVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_company,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                ImOrganVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_organ,
                        parent,
                        false
                    )
                )
            }
            4 -> {
                ImUserVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_user,
                        parent,
                        false
                    )
                )
            }
            5 -> {
                DriverVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_adapter_address_list_driver,
                        parent,
                        false
                    )
                )
            }
            else -> ImOrganVH(View(parent.context))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val organ = getItem(position)
        // Dispatch is by holder class, not viewType, so the fallback holder for unknown types is
        // bound as an organ row.
        when (holder) {
            is ExternalContactsVH -> {
                holder.itemView.onClick { observer?.onExternalExternalContacts() }
            }
            is GroupVH -> {
                holder.itemView.onClick { observer?.onMyGroup() }
            }
            is CompanyVH -> {
                // The company row ignores its OrganUser and shows the current company name and
                // logo from UserMgr, with the manager control hidden.
                loadImage(holder.mCompanyImage, UserMgr.getInstance().currentCompanyLogo)
                holder.mCompanyName?.text = UserMgr.getInstance().currentCompany
                holder.mCompanyManager?.gone()
            }

            is ImOrganVH -> {
                holder.mOrganName?.text = organ.organBean?.organName
                holder.mUserCount?.text = organ.organBean?.userCount.toString()
                // The !! relies on onAddressListOrgan setting organBean on every type-3 row; a row
                // without it throws when tapped.
                holder.itemView.onClick { observer?.onOrgan(organ.organBean!!) }
            }
            is ImUserVH -> {
                loadImage(holder.mUserAvatar, organ.userBean?.userHeadUrl)
                holder.mUserName?.text = organ.userBean?.userName
                // Position is shown only when it is non-null and non-empty, so an empty string
                // hides it just as null does.
                holder.mUserCompany?.visibleOrGone(
                    organ.userBean?.position != null && organ.userBean!!.position!!.isNotEmpty()
                )
                holder.mUserCompany?.text = organ.userBean?.position
                // Type-4 rows likewise must carry a userBean.
                holder.itemView.onClick { observer?.onUser(organ.userBean!!) }
            }
            is DriverVH -> {

            }

        }
    }

    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        // Both image rows load through here with ic_place_holder as the placeholder; a null URL is
        // passed on unchanged.
        GlideUtil.load(imageView?.context, imageUrl, imageView, R.drawable.ic_place_holder)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so a row's id changes whenever rows before it are added or removed.
        return position.toLong()
    }

}
