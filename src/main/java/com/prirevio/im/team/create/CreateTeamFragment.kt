/*
 * Runs a contact picker that either opens a chat or share/forward flow with one other user or
 * creates a group with several. In initView it reads its arguments, wires the close, start and
 * search controls, and looks up the child SelectUserFragment tagged "user_fragment". It then
 * builds a strip of selected avatars and a list of enterprises. requestData asks the presenter for
 * the friend list, and queryFriendListSuccess passes the flattened users to that child. The start
 * button feeds doCompleteCreate, which branches on how many other users are chosen. Group creation
 * returns through createTeamSuccess, which branches on the same selectContactPurpose read in
 * initView.
 */
package com.prirevio.im.team.create

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.textview.MaterialTextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.GridSpacingItemDecoration
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.search.UIKitSearchBar
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.hl.utils.showShortToast
import com.netease.nim.demo.session.extension.attachment.LinkShare
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.base.BaseFragment
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.PrireVioIm
import com.prirevio.im.popwindow.showShareSurePop
import com.prirevio.im.select.ForwardHelper
import com.prirevio.im.select.ForwardType
import com.prirevio.im.select.SelectContactPurpose
import com.prirevio.im.team.CreateTeamPresenter
import com.prirevio.im.team.ICreateTeamView
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.create.search.UserSearchForCreateTeamFragment
import com.prirevio.im.team.create.select.SelectOrganizationFragment
import com.prirevio.repository.bean.CreateTeamParam
import com.prirevio.repository.bean.Enterprise
import com.prirevio.repository.bean.OrganUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Callbacks that use userFragment or displaySelectTeamUserAdapter depend on initView having
 * assigned these lateinit fields first.
 */
open class CreateTeamFragment : BaseFragment<CreateTeamPresenter>(), ICreateTeamView {

    private lateinit var displaySelectTeamUserAdapter: BaseAbstractAdapter<TeamUserBean>

    /**
     * Holds every candidate user, selected or not; the start button and the RefreshCreateTeamData
     * handler both read each entry's isSelected flag from here.
     */
    protected var selectTeamUserList: MutableList<TeamUserBean> = TeamUtils.getUserList()

    /**
     * Filled only with the users passed under IN_GROUP_USER_KEY.
     */
    protected var currentTeamUserList = mutableListOf<TeamUserBean>()

    /**
     * Decides, in both doCompleteCreate and createTeamSuccess, whether the result is shared,
     * forwarded or opened as a chat.
     */
    private var selectContactPurpose: SelectContactPurpose? = null;

    //需要合并的转发消息内容
    private var messageList: MutableList<IMMessage>? = null;
    private var mergeMsgTitle: String? = null;

    //数据转发的种类(合并转发或者单条转发消息)
    private var type: ForwardType? = null

    /**
     * Read from LINK_SHARE_KEY and passed to showShareSurePop in SHARE mode.
     */
    private var linkShare: LinkShare? = null

    private val enterpriseList = mutableListOf<Enterprise>()

    lateinit var userFragment: SelectUserFragment

    /**
     * Property initializers run in declaration order before this block, so selectTeamUserList has
     * already been read from TeamUtils when clearList runs.
     */
    init {
        TeamUtils.clearList()
    }

    override fun getLayoutResId(): Int = R.layout.prirevio_im_fragment_create_team

    override fun isActivityMainPage(): Boolean {
        return true
    }

    /**
     * The result comes back in queryFriendListSuccess, which hands the users to userFragment.
     */
    override fun requestData() {
        // 调用获取通讯录列表方法
        presenter?.getFriendList("")

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Callers put these lists with bundleOf(key to listOf(...)), so they are read as any List.
        (arguments?.get(ENTERPRISE_KEY) as? List<*>)?.filterIsInstance<Enterprise>()?.let {
            enterpriseList.addAll(it)
        }
        (arguments?.get(IN_GROUP_USER_KEY) as? List<*>)?.filterIsInstance<TeamUserBean>()
            ?.let {
                // Users passed in as existing members are marked isInGroup before they join both
                // lists.
                it.forEach { bean -> bean.isInGroup = true }
                selectTeamUserList.addAll(it)
                currentTeamUserList.addAll(it)
            }

        linkShare = arguments?.getSerializable(LINK_SHARE_KEY) as? LinkShare

        selectContactPurpose =
            arguments?.getSerializable(SELECT_CONTACT_PURPOSE_KEY) as? SelectContactPurpose

        // Outside FORWARD mode this stays an empty list; in FORWARD mode it is replaced by the
        // argument, which becomes null if the cast fails.
        messageList = mutableListOf<IMMessage>()
        if (selectContactPurpose == SelectContactPurpose.FORWARD) {
            messageList = arguments?.getSerializable(FORWARD_DATA) as? MutableList<IMMessage>
            type = arguments?.getSerializable(FORWARD_TYPE) as ForwardType?
            mergeMsgTitle = arguments?.getString(FORWARD_TITLE)
        }

        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            onBackPressed()
        }

        requireView().findViewById<MaterialTextView>(R.id.start_create).onClick {
            // The toast shows unless at least one valid user is selected; doCompleteCreate then
            // receives every valid user, filtered by validity only.
            val anyUser = selectTeamUserList
                    //过滤掉无效用户
                .filter { it.isCreateTeamValidUser() }
                //是否有已选择的其它用户
                .any { it.isSelected }
            if (!anyUser) {
                showShortToast("请先选择其他的用户")
            } else {
                doCompleteCreate(selectTeamUserList
                        //过滤掉无效用户
                    .filter { it.isCreateTeamValidUser() })
            }
        }

        requireView().findViewById<UIKitSearchBar>(R.id.search_bar)
            .setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<UIKitSearchBar>(R.id.search_bar).clearFocus()
                    startFragment(UserSearchForCreateTeamFragment::class.java)
                }
            }

        requireView().findViewById<UIKitSearchBar>(R.id.search_bar).onClick {
            startFragment(UserSearchForCreateTeamFragment::class.java)
        }

        // The cast is non-null, so this throws unless the layout contains a SelectUserFragment
        // tagged "user_fragment".
        userFragment =
            childFragmentManager.findFragmentByTag("user_fragment") as SelectUserFragment

        initDisplaySelectUserRecyclerView()
        initEnterpriseRecyclerView()
    }

    protected open fun doCompleteCreate(
        createTeamUsers: List<TeamUserBean>
    ) {
        //过滤发起群聊的自己
        val filterUserList = createTeamUsers.filter { it.imId != NimUIKit.getAccount() }
        // The current account is removed before counting. For example, [self, A] leaves [A], size
        // 1, so A gets a P2P action. A list holding only self leaves nothing, firstOrNull is null,
        // and nothing happens.
        if (filterUserList.size <= 1) {
            filterUserList.firstOrNull()?.imId?.let {
                when (selectContactPurpose) {
                    SelectContactPurpose.SHARE -> {
                        showShareSurePop(requireActivity(),
                            "是否确认分享给该用户",
                            it,
                            SessionTypeEnum.P2P,
                            linkShare
                        )

                    }
                    SelectContactPurpose.FORWARD -> {
                        ForwardHelper.ready(
                            requireActivity(),
                            type,
                            messageList,
                            it,
                            SessionTypeEnum.P2P,
                            mergeMsgTitle
                        )
                    }
                    else -> {
                        // This default branch opens the one-to-one chat and closes the host
                        // activity.
                        PrireVioIm.startP2PSession(requireContext(), it)
                        requireActivity().finish()
                    }
                }
            }
        } else {
            // The group request maps the unfiltered createTeamUsers, so the current account's imId
            // stays in the list. For example, [self, A, B] sends three ids.
            presenter?.createTeam(CreateTeamParam(imAccountIdList = createTeamUsers.map { it.imId }))
        }
    }

    private fun initDisplaySelectUserRecyclerView() {
        // This local shadows the field. It is a new list of only the selected users, so the
        // adapter's removals do not shrink selectTeamUserList.
        val selectTeamUserList = selectTeamUserList.filter { it.isSelected }.toMutableList()
        displaySelectTeamUserAdapter =
            object :
                BaseAbstractAdapter<TeamUserBean>(selectTeamUserList) {
                override fun getItemLayout(): Int {
                    return R.layout.prirevio_im_item_create_team_display_select_user
                }
            }
        displaySelectTeamUserAdapter.setOnViewHolderInitListener { viewHolder, _, bean ->
            bean ?: return@setOnViewHolderInitListener
            viewHolder.getView<ImageView>(R.id.delete_select_user)?.let {
                it.onClick {
                    // Deleting an avatar does three things in order: it removes the user from
                    // TeamUtils, drops the item from this strip, and unchecks the matching row in
                    // userFragment by imId.
                    TeamUtils.removeUser(bean)
                    displaySelectTeamUserAdapter.removeData(arrayOf(bean))
                    userFragment.refreshItemDataCheckByImId(bean.imId)
                }
            }

        }
        displaySelectTeamUserAdapter.setOnBindItemListener { viewHolder, bean ->
            viewHolder.getView<ImageView>(R.id.display_select_user_avatar)?.let {
                GlideUtil.load(requireContext(), bean?.headUrl, it)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.select_user_recycler_view).let {
            it.adapter = displaySelectTeamUserAdapter
            val gridSpacingItemDecoration =
                GridSpacingItemDecoration(20, false)
            it.setItemDecoration(gridSpacingItemDecoration)
        }
    }

    private fun initEnterpriseRecyclerView() {
        val enterpriseAdapter =
            object :
                BaseAbstractAdapter<Enterprise>(enterpriseList) {
                override fun getItemLayout(): Int {
                    return R.layout.prirevio_im_item_create_team_enterprise
                }
            }
        enterpriseAdapter.setOnViewHolderInitListener { viewHolder, _, enterprise ->
            enterprise ?: return@setOnViewHolderInitListener
            // A bundle with the enterprise uuid under "ORGAN_UUID_KEY" is built only when there is
            // more than one enterprise. With a single enterprise, SelectOrganizationFragment is
            // started with a null bundle.
            val bundle: Bundle? = if (enterpriseList.size > 1) {
                bundleOf("ORGAN_UUID_KEY" to enterprise.uuid)
            } else null
            viewHolder.itemView.onClick {
                startFragment(SelectOrganizationFragment::class.java, bundle)
            }
        }
        enterpriseAdapter.setOnBindItemListener { viewHolder, enterprise ->
            viewHolder.getView<ImageView>(R.id.enterprise_logo)?.let {
                GlideUtil.load(requireContext(), enterprise?.logoImg, it)
            }
            viewHolder.getView<TextView>(R.id.enterprise_name)?.let {
                it.text = enterprise?.name
            }
        }
        requireView().findViewById<RecyclerView>(R.id.enterprise_recycler_view).let {
            it.adapter = enterpriseAdapter
            // Dividers are drawn with a start margin of 43 and the divider colour at a size of 1.
            it.setItemDecoration(
                MarginStartDecoration(
                    43,
                    it.getColorByRes(R.color.divider_color), 1
                )
            )
        }
    }

    /**
     * Runs on the main thread. RefreshCreateTeamData rebuilds the avatar strip from the users
     * currently flagged isSelected, and RefreshCreateTeamSelectUserData asks userFragment to
     * redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: BusEvent) {
        if (event is BusEvent.RefreshCreateTeamData) {
            displaySelectTeamUserAdapter.updateData(selectTeamUserList.filter { it.isSelected }
                .toMutableList())
        } else if (event is BusEvent.RefreshCreateTeamSelectUserData) {
            userFragment.refresh()
        }
    }


    override fun queryFriendListSuccess(organUser: MutableList<OrganUser>) {
        // Every group's children are concatenated, and a group with null groupChildren contributes
        // nothing. For example, groups holding 3 users and null give 3 users.
        userFragment.updateData(organUser.flatMap { it.groupChildren ?: emptyList() })
    }

    /**
     * The new team id goes to the same SHARE or FORWARD flow as the one-user case, using
     * SessionTypeEnum.Team. Otherwise a CreateTeamSuccess event carrying the id is posted before
     * the activity finishes.
     */
    override fun createTeamSuccess(teamId: String) {
        when (selectContactPurpose) {
            SelectContactPurpose.SHARE -> {
                showShareSurePop(requireActivity(), 
                    "是否确认分享给该聊天", teamId, SessionTypeEnum.Team,
                    linkShare
                )
            }
            SelectContactPurpose.FORWARD -> {
                ForwardHelper.ready(
                    requireActivity(),
                    type,
                    messageList,
                    teamId,
                    SessionTypeEnum.Team,
                    mergeMsgTitle
                )
            }
            else -> {
                showShortToast("群组创建成功")
                EventBus.getDefault().post(BusEvent.CreateTeamSuccess(teamId))
                requireActivity().finish()
            }
        }
    }

    override fun onInviteSuccess() {

    }

    companion object {

        /**
         * These keys name the arguments that initView reads. FORWARD_TYPE, FORWARD_DATA and
         * FORWARD_TITLE are read only when the purpose is FORWARD.
         */
        const val ENTERPRISE_KEY = "ENTERPRISE_KEY"

        const val IN_GROUP_USER_KEY = "IN_GROUP_USER_KEY"

        const val LINK_SHARE_KEY = "LINK_SHARE_KEY"

        const val SELECT_CONTACT_PURPOSE_KEY = "SELECT_CONTACT_PURPOSE_KEY"

        const val FORWARD_TYPE = "FORWARD_TYPE"

        const val FORWARD_DATA = "FORWARD_DATA"

        const val FORWARD_TITLE = "FORWARD_TITLE"

        /**
         * Finds the first open FragmentContainerActivity hosting a fragment tagged
         * "CreateTeamFragment" or "InviteTeamFragment". It finishes every activity above it and
         * keeps that activity itself, since includeSelf is false. If no such activity exists,
         * nothing happens.
         */
        fun finishActivityToMe() {
            ActivityUtils.getActivityList()
                .filterIsInstance(FragmentContainerActivity::class.java).firstOrNull { activity ->
                activity.supportFragmentManager.findFragmentByTag("CreateTeamFragment") != null
                        || activity.supportFragmentManager.findFragmentByTag("InviteTeamFragment") != null
            }?.let {
                ActivityUtils.finishToActivity(it, false, true)
            }


        }
    }
}
