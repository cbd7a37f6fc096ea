/*
 * Shows one level of an organization tree for picking team members: a list of sub-organizations,
 * plus a child SelectUserFragment listing that level's users. requestData asks the presenter for
 * the level keyed by the organUuid argument, and queryAddressBookOrganSuccess fills the adapter
 * and the child fragment. Tapping an organization opens another page and passes the current
 * temporary selection in the bundle, so picks carry across levels. The create button copies the
 * selection into TeamUtils.userList, posts refresh events and returns to the create-team screen.
 */
package com.prirevio.im.team.create.select

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.visibleOrGone
import com.hl.utils.setItemDecoration
import com.hl.utils.showShortToast
import com.prirevio.base.BaseFragment
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.team.create.SelectUserFragment
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User
import kotlinx.android.synthetic.main.youma_im_fragment_select_organization.*
import org.greenrobot.eventbus.EventBus

class SelectOrganizationFragment :
    BaseFragment<SelectOrganizationPresenter>(), ISelectOrganizationView {

    /**
     * Argument keys: ORGAN_UUID_KEY picks which level to load, and TEMP_TEAM_USER__KEY carries the
     * TeamUserBean selection from page to page.
     */
    companion object {
        const val ORGAN_UUID_KEY = "ORGAN_UUID_KEY"
        const val TEMP_TEAM_USER__KEY = "TEMP_TEAM_USER__KEY"
    }

    private var organUuid: String? = null

    private lateinit var organizationAdapter: BaseAbstractAdapter<Organ>

    private lateinit var selectUserFragment: SelectUserFragment

    /**
     * Returns an empty list until initView has assigned the child fragment, rather than throwing
     * on the uninitialized lateinit.
     */
    fun getTempTeamUserList(): List<TeamUserBean> =
        if (::selectUserFragment.isInitialized) selectUserFragment.tempTeamUserList else emptyList()

    override fun getLayoutResId(): Int = R.layout.prirevio_im_fragment_select_organization

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout must hold a SelectUserFragment tagged "user_fragment"; if the lookup finds
        // nothing, the non-null cast throws.
        selectUserFragment = childFragmentManager
            .findFragmentByTag("user_fragment") as SelectUserFragment

        organUuid = arguments?.getString(ORGAN_UUID_KEY)

        // A selection passed in from the previous level replaces the child's temporary list, which
        // keeps picks made on earlier pages.
        arguments?.getParcelableArrayList<TeamUserBean>(TEMP_TEAM_USER__KEY)?.let {
            selectUserFragment.tempTeamUserList = it
        }

        iv_close.onClick {
            onBackPressed()
        }
        start_create.onClick {
            // The whole temporary list, selected or not, goes into shared TeamUtils state; only
            // entries passing isCreateTeamValidUser count toward the check that at least one is
            // selected.
            TeamUtils.userList = getTempTeamUserList().toMutableList()
            val userList = TeamUtils.userList.filter { it.isCreateTeamValidUser() }
            if (userList.none { it.isSelected }) {
                showShortToast("请先选择其他的用户")
            } else {
                // Both refresh events are posted before finishActivityToMe closes back to the
                // create-team screen.
                EventBus.getDefault().post(BusEvent.RefreshCreateTeamData)
                EventBus.getDefault().post(BusEvent.RefreshCreateTeamSelectUserData)
                CreateTeamFragment.finishActivityToMe()
            }
        }
        initOrganizationRecyclerview()
    }

    private fun initOrganizationRecyclerview() {
        organizationAdapter = object : BaseAbstractAdapter<Organ>(mutableListOf()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_address_book_organization
        }
        organizationAdapter.setOnViewHolderInitListener { vh, _, itemData ->
            vh.itemView.onClick {
                // Organs with children (or unknown) open the user list; last-stage organs open this page again
                if (itemData == null || itemData.lastStageFlag != false) {
                    // Reached when the tapped item is null or its lastStageFlag is true or null;
                    // with the flag false, the else branch reopens this fragment one level down.
                    requireContext().startFragment(
                        SelectOrganizationUserFragment::class.java,
                        bundleOf(
                            "ORGAN_KEY" to itemData,
                            TEMP_TEAM_USER__KEY to getTempTeamUserList()
                        )
                    )
                } else {
                    // A null organUuid is sent on as an empty string.
                    requireContext().startFragment(
                        javaClass,
                        bundleOf(
                            ORGAN_UUID_KEY to (itemData.organUuid ?: ""),
                            TEMP_TEAM_USER__KEY to getTempTeamUserList()
                        )
                    )
                }
            }
        }
        // A null name or count shows as the text "null", because toString is called on the
        // nullable value.
        organizationAdapter.setOnBindItemListener { vh, t: Organ? ->
            vh.getView<TextView>(R.id.organization_name)?.text = t?.organName.toString()
            vh.getView<TextView>(R.id.organization_count)?.text = t?.userCount.toString()
            // The children indicator shows only when lastStageFlag is exactly false; true or null
            // hides it.
            vh.getView<ImageView>(R.id.have_children_flag)?.visibleOrGone(!(t?.lastStageFlag ?: true))
        }
        organization_recyclerview.adapter = organizationAdapter
        organization_recyclerview.setItemDecoration(
            MarginStartDecoration(
                start = 204,
                color = organization_recyclerview.getColorByRes(R.color.divider_color),
                height = 1
            )
        )
    }

    override fun requestData() {
        // organUuid is null when no argument was given, and nothing is queried while presenter is
        // null.
        presenter?.queryBookOrgan(organUuid)
    }

    override fun queryAddressBookOrganSuccess(addressBookOrgan: AddressBookOrgan) {
        // A missing organList or userList counts as empty, which clears that list on screen.
        organizationAdapter.updateData(addressBookOrgan.organList?.toMutableList() ?: mutableListOf())

        initUserFragment(addressBookOrgan.userList?.toMutableList() ?: mutableListOf())
    }

    /**
     * Passes this level's users on to the child SelectUserFragment.
     */
    private fun initUserFragment(userList: MutableList<User>) {
        val organUsers: MutableList<OrganUser> = mutableListOf()
        userList.groupBy { it.userFirstWord }.entries.forEach {
            organUsers.add(
                OrganUser(
                    it.key,
                    it.value.toMutableList()
                )
            )
        }
        selectUserFragment.updateData(userList)
    }

    override fun isActivityMainPage(): Boolean = true
}
