/*
 * Shows one level of an organization tree from the address book: child organizations in one list,
 * their users in a second list, and a bottom bar whose three buttons open web pages to invite
 * members, add a child organization or change settings. initView reads the organization id and
 * root flag from the arguments, then builds the organization list and the bottom bar. onResume
 * asks the presenter for this level's data. queryAddressBookOrganSuccess fills both lists and
 * stores the root id. Tapping a child opens either another instance of this fragment one level
 * down or the user edit screen.
 */
package com.prirevio.hy.app.main.im.addressbook.addressbookmanage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getColorByRes
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.uikit.visibleOrGone
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseFragment
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.User

class AddressBookManageFragment: BaseFragment<AddressBookManagePresenter>(), IAddressBookManageView {

    companion object {
        const val ORGAN_UUID_KEY = "ORGAN_UUID_KEY"
        const val IS_ROOT_ORGAN_KEY = "IS_ROOT_ORGAN_KEY"
    }

    /**
     *  当前机构id
     */
    private var organUuid: String? = null

    /**
     *  根节点机构id
     */
    private var rootOrganUuid:String? = null

    /**
     *  是否是根节点机构
     */
    private var isRootOrgan = true

    /**
     * At root level this uses the id saved by queryAddressBookOrganSuccess, so it is null until
     * the first reply arrives. A null id is written into the web URLs as the text "null".
     */
    private val realOrganUuid:String?
        get() = if (isRootOrgan) rootOrganUuid else organUuid

    private lateinit var organizationAdapter: BaseAbstractAdapter<Organ>

    override fun getLayoutResId(): Int = R.layout.fragment_address_book_manage

    override fun initView(view: View, savedInstanceState: Bundle?) {
        organUuid = arguments?.getString(ORGAN_UUID_KEY)
        // The default of true is kept only when there are no arguments at all. Bundle.getBoolean
        // returns false for a missing key, so arguments that lack IS_ROOT_ORGAN_KEY make this a
        // non-root level.
        isRootOrgan = arguments?.getBoolean(IS_ROOT_ORGAN_KEY)?: isRootOrgan

        initOrganizationRecyclerview()
        initBottomLayout()
    }

    /**
     *  初始化页面底部组织设置按钮
     */
    private fun initBottomLayout(){
        // 如果不是根组织，则显示
        val bottomLayout = requireView().findViewById<LinearLayout>(R.id.layout_organ_setting)
        // The bar is hidden at root, so the three buttons can only be reached below root, where
        // realOrganUuid is organUuid.
        bottomLayout.visibleOrGone(!isRootOrgan)

        requireView().findViewById<LinearLayout>(R.id.invite_member).onClick {
            navigateToWeb(Constant.getH5Url("/addresslist/order/addmembers?directSuperior=${realOrganUuid}"))
        }

        requireView().findViewById<LinearLayout>(R.id.add_child_organ).onClick {
            navigateToWeb(Constant.getH5Url("/addresslist/order/createagroup?parentOrganUuid=${realOrganUuid}"))
        }

        requireView().findViewById<LinearLayout>(R.id.organ_setting).onClick {
            navigateToWeb(Constant.getH5Url("/addresslist/order/settingup?organUuid=${realOrganUuid}"))
        }
    }

    /**
     *  初始化组织Recyclerview
     */
    private fun initOrganizationRecyclerview(){
        organizationAdapter = object:BaseAbstractAdapter<Organ>(mutableListOf()){
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_address_book_organization
        }

        organizationAdapter.setOnViewHolderInitListener { holder, _, organ ->
            holder.itemView.apply {
                onClick {
                    // Only an explicit false counts as having children. A null lastStageFlag, like
                    // true, goes to the user edit screen. The nested fragment gets an empty id
                    // when organUuid is null, and is marked as non-root.
                    if (organ != null && organ.lastStageFlag == false){
                        startFragment(requireContext(), AddressBookManageFragment::class.java, bundleOf(ORGAN_UUID_KEY to (organ.organUuid ?: ""), IS_ROOT_ORGAN_KEY to false))
                    }else {
                        startFragment(requireContext(), OrganizationUserEditFragment::class.java, bundleOf("ORGAN_KEY" to organ))
                    }
                }
            }
        }

        organizationAdapter.setOnBindItemListener { holder, bean ->
            val organizationName = holder.getView<TextView>(R.id.organization_name)
            // A null bean or name is shown as the text "null", because toString is applied to the
            // nullable value.
            organizationName?.text = bean?.organName.toString()

            val organizationCount = holder.getView<TextView>(R.id.organization_count)
            organizationCount?.text = bean?.userCount.toString()

            val organizationArrow = holder.getView<ImageView>(R.id.have_children_flag)
            // The arrow uses the same test as the click handler, so it appears exactly on the rows
            // that open a deeper level.
            organizationArrow?.visibleOrGone(bean?.lastStageFlag == false)
        }

        requireView().findViewById<RecyclerView>(R.id.organization_recyclerview).apply {
            adapter = organizationAdapter
            setItemDecoration(MarginStartDecoration(170, getColorByRes(R.color.divider_color), 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // The query runs on every resume, so the lists reload after returning from a web page or a
        // child screen. At root, organUuid is null unless the arguments supplied one.
        presenter?.queryBookOrgan(organUuid)
    }

    override fun queryAddressBookOrganSuccess(addressBookOrgan: AddressBookOrgan) {
        rootOrganUuid = addressBookOrgan.orgBusinessUuid
        // A missing list is replaced with an empty one, so rows from an earlier reply are cleared.
        organizationAdapter.updateData(addressBookOrgan.organList?.toMutableList()?: mutableListOf())
        val userList = addressBookOrgan.userList
        if(userList == null || userList.isEmpty()){
            requireView().findViewById<RecyclerView>(R.id.user_recyclerview)?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Each reply installs a new adapter and a new divider, rather than updating the existing
        // ones.
        initUserRecyclerView(requireView().findViewById(R.id.user_recyclerview), userList?.toMutableList()?:mutableListOf())
    }

    /**
     * 初始化用户列表
     * @param userList 用户列表
     */
    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList:List<User>){
        userRecyclerView.adapter = OrganizationUserEditAdapter(userList.toMutableList())
        val divider = RecyclerViewDividerDecoration()
        divider.setPaddingStart(187)
        divider.setPaddingEnd(58)
        divider.setColor(userRecyclerView.getColorByRes(R.color.divider_color))
        divider.setDividerSpace(3)
        userRecyclerView.setItemDecoration(divider)
    }

}
