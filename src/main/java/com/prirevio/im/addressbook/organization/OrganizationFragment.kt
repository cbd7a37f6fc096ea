/*
 * Shows one level of an organization tree: the child organizations and the users of the
 * organization whose id comes from the fragment arguments. requestData asks the presenter for that
 * organization. The success callback refills the organization adapter and builds a new user
 * adapter. Tapping a child either opens this same fragment one level deeper or opens
 * OrganizationUserFragment. Tapping a user opens the user detail screen. initView must run before
 * the success callback, because the organization adapter is lateinit.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseFragment
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.User

class OrganizationFragment : BaseFragment<OrganizationPresenter>(), IOrganizationView {

    companion object {
        /**
         * The same key is used to read this fragment's own organization id and to pass a child's
         * id when drilling down.
         */
        const val ORGAN_UUID_KEY = "ORGAN_UUID_KEY"
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_fragment_organization
    }

    /**
     * Stays null when no argument was given, and is passed to the presenter unchanged.
     */
    private var organUuid: String? = null

    /**
     * Assigned in initOrganizationRecyclerview; reading it in queryAddressBookOrganSuccess before
     * that would throw.
     */
    private lateinit var organizationAdapter: BaseAbstractAdapter<Organ>

    override fun initView(view: View, savedInstanceState: Bundle?) {
        organUuid = arguments?.getString(ORGAN_UUID_KEY)

        initOrganizationRecyclerview()
    }

    private fun initOrganizationRecyclerview() {
        organizationAdapter = object :
            BaseAbstractAdapter<Organ>(ArrayList()) {

            override fun getItemLayout(): Int = R.layout.prirevio_im_item_address_book_organization

        }

        organizationAdapter.onViewHolderInitListener = { viewHolder, position, organ ->
            viewHolder.itemView.onClick {
                // Only an exact false opens a deeper level. A true or null flag, or a null item,
                // takes the else branch.
                if (organ?.lastStageFlag == false) {
                    requireContext().startFragment(
                        this@OrganizationFragment.javaClass,
                        bundleOf(ORGAN_UUID_KEY to organ.organUuid.orEmpty())
                    )
                } else {
                    // Passes the whole Organ, which may be null, under a key separate from
                    // ORGAN_UUID_KEY.
                    requireContext().startFragment(
                        OrganizationUserFragment::class.java,
                        bundleOf("ORGAN_KEY" to organ)
                    )
                }
            }
        }

        organizationAdapter.onBindItemListener = { holder, organ ->
            holder.getView<TextView>(R.id.organization_name)?.text = organ?.organName?.toString().orEmpty()

            holder.getView<TextView>(R.id.organization_count)?.text = organ?.userCount?.toString().orEmpty()

            holder.getView<ImageView>(R.id.have_children_flag)?.visibleOrGone(organ?.lastStageFlag == false)
        }

        requireView().findViewById<RecyclerView>(R.id.organization_recyclerview).apply {
            this.adapter = organizationAdapter

            // The divider is inset from the start; the user list below uses a larger inset of 204.
            setItemDecoration(
                MarginStartDecoration(
                    start = 170,
                    color = getColorByRes(R.color.divider_color),
                    height = RecyclerView.VERTICAL
                )
            )
        }
    }

    override fun requestData() {
        getPresenter()?.queryBookOrgan(organUuid)
    }

    override fun queryAddressBookOrganSuccess(addressBookOrgan: AddressBookOrgan) {
        // A null organList becomes an empty list, so the adapter is cleared instead of keeping old
        // rows.
        organizationAdapter.updateData(addressBookOrgan.organList?.toMutableList() ?: ArrayList())

        val userRecyclerView = requireView().findViewById<RecyclerView>(R.id.user_recyclerview)
        val userList: List<User> = addressBookOrgan.userList?.toMutableList() ?: ArrayList()
        // Each success builds a new user adapter and attaches it in place of the previous one,
        // rather than updating it in place.
        initUserRecyclerView(userRecyclerView, userList)
    }

    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {

        val userAdapter = object :
            BaseAbstractAdapter<User>(userList.toMutableList()) {

            override fun getItemLayout(): Int = R.layout.prirevio_im_item_organization_user

        }

        userAdapter.onViewHolderInitListener = { viewHolder, position, user ->
            viewHolder.itemView.onClick {
                // Null account or user ids are passed to the detail screen unchanged.
                UserDetailActivity.start(context = requireContext(), imId = user?.imAccountId, userId = user?.userUuid)
            }
        }

        userAdapter.onBindItemListener = { holder, user ->
            holder.getView<ImageView>(R.id.iv_user_head)?.run {
                GlideUtil.loadHead(requireContext(), user?.userHeadUrl, this, null)
            }
            holder.getView<TextView>(R.id.user_name)?.text = user?.userName

            holder.getView<TextView>(R.id.user_position)?.run {


                //职位为空时隐藏。
                this.visibleOrGone(!user?.position.isNullOrEmpty())

                // The text is set even when the view is hidden, so a recycled row never shows a
                // stale position.
                this.text = user?.position
            }
        }

        userRecyclerView.apply {
            adapter = userAdapter

            setItemDecoration(
                MarginStartDecoration(
                    start = 204,
                    color = getColorByRes(R.color.divider_color),
                    height = RecyclerView.VERTICAL
                )
            )
        }

    }
}
