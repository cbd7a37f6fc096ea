/*
 * Lists the user's recent IM conversations and sends a link share or forwarded messages to
 * whichever conversation is tapped. initView reads the purpose and its payload from the arguments
 * and builds an empty adapter. requestData then asks the presenter for recent contacts, and the
 * presenter answers through queryRecentContactsResult, which fills the list and installs the
 * search filter. The create-group button passes the same payload to CreateTeamFragment so that
 * page can finish the share or forward. Pressing back broadcasts a cancel result before leaving.
 */
package com.prirevio.im.select

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.base.startFragment
import com.hl.arch.utils.getPxByRes
import com.hl.arch.web.bean.NotifyCallBackFunctionData
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.search.UIKitSearchBar
import com.hl.utils.setItemDecoration
import com.lxj.xpopup.XPopup
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg
import com.netease.nim.demo.session.extension.attachment.LinkShare
import com.netease.nim.demo.session.extension.attachment.MergeMsg
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.BusEvent
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.imageview.loadBuddyAvatar
import com.netease.nim.uikit.common.ui.imageview.loadSuperTeamIconByTeam
import com.netease.nim.uikit.common.ui.imageview.loadTeamIconByTeam
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BaseFragment
import com.prirevio.im.R
import com.prirevio.im.UserManager
import com.prirevio.im.PrireVioIm
import com.prirevio.im.popwindow.sendCallbackFunctionBroadcast
import com.prirevio.im.popwindow.showShareSurePop
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.repository.bean.Enterprise
import com.prirevio.repository.bean.OrganUser
import org.greenrobot.eventbus.EventBus

/** 从最近会话中选择联系人，用于分享链接或转发消息 */
class SelectContactFragment : BaseFragment<SelectContactPresenter>(), ISelectContactView {
    
    /**
     * Assigned in initRecentContactRecyclerView, which initView calls, so
     * queryRecentContactsResult must not arrive before initView has run.
     */
    private lateinit var recentContactAdapter: BaseAbstractAdapter<RecentContact>
    
    /**
     * Decides which payload fields initView reads and what a row tap does; when it is null, taps
     * do nothing and the create-group bundle carries no payload.
     */
    private var selectContactPurpose: SelectContactPurpose? = null
    private var linkShare: LinkShare? = null
    
    /**
     * Filled only when the purpose is not SHARE, from the FORWARD_* arguments.
     */
    private var mergeMsgTitle: String? = null
    private var messageList: List<IMMessage>? = null
    private var type: ForwardType? = null
    /**
     * These keys are used both to read this fragment's arguments and to build CreateTeamFragment's
     * bundle, so both pages expect the same keys.
     */
    companion object {
        const val SELECT_CONTACT_PURPOSE_KEY = "SELECT_CONTACT_PURPOSE_KEY"
        const val LINK_SHARE_KEY = "LINK_SHARE_KEY"
        const val FORWARD_DATA = "FORWARD_DATA"
        const val FORWARD_TYPE = "FORWARD_TYPE"
        const val FORWARD_TITLE = "FORWARD_TITLE"
    }
    override fun getLayoutResId(): Int = R.layout.prirevio_im_fragment_select_contact
    
    override fun requestData() {
        presenter?.queryRecentContact()
    }
    
    /**
     * The broadcast tells the listener that sharing ended with a false result and a cancel
     * message.
     */
    override fun onBackPressed() {
        //发送广播通知取消分享
        sendCallbackFunctionBroadcast(NotifyCallBackFunctionData(
            false,
            "取消分享"
        ))
        super.onBackPressed()
    }
    
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Starts as an empty list, but the non-SHARE branch replaces it with the argument cast,
        // which is null when FORWARD_DATA is missing.
        messageList = ArrayList()
        selectContactPurpose = arguments?.getSerializable(SELECT_CONTACT_PURPOSE_KEY) as? SelectContactPurpose
        if (selectContactPurpose == SelectContactPurpose.SHARE) {
            linkShare = arguments?.getSerializable(LINK_SHARE_KEY) as? LinkShare
        } else {
            messageList = arguments?.getSerializable(FORWARD_DATA) as? MutableList<IMMessage>
            // Yields null when FORWARD_TYPE is absent, and then neither forward branch runs on
            // confirm.
            type = arguments?.getSerializable(FORWARD_TYPE) as ForwardType?
            mergeMsgTitle = arguments?.getString(FORWARD_TITLE)
        }
        
        
        this.requireView().findViewById<TextView>(R.id.create_group_conversation).onClick {
            startFragment(this, CreateTeamFragment::class.java,getCreateTeamFragmentBundleBundle())
        }
        initRecentContactRecyclerView()
    }
    /**
     * Preselects the current user as a group member with isInGroup set, plus the enterprise from
     * the IM user's cep. The share or forward payload is then added by purpose: SHARE adds the
     * purpose and the link, FORWARD adds the purpose, messages, type and title. Any other purpose
     * gets only the two preselection lists.
     */
    private fun getCreateTeamFragmentBundleBundle(): Bundle {
        val currentUser = PrireVioIm.getCurrentUser()
        val imUser = UserManager.getUser()
        val selfSelected = TeamUserBean().apply {
            imId = currentUser?.account ?: ""
            name = currentUser?.name ?: ""
            headUrl = currentUser?.avatar ?: ""
            userId = imUser.userId ?: ""
            isInGroup = true
        }
        val enterpriseSelected = Enterprise().apply {
            name = imUser.cep?.enterpriseName
            uuid = imUser.cep?.enterpriseUuid
            logoImg = imUser.cep?.enterpriseLogoImg
        }
        if (selectContactPurpose == SelectContactPurpose.SHARE) {
            return bundleOf(
                "IN_GROUP_USER_KEY" to listOf(selfSelected),
                "ENTERPRISE_KEY" to listOf(enterpriseSelected),
                SELECT_CONTACT_PURPOSE_KEY to selectContactPurpose,
                LINK_SHARE_KEY to linkShare
            )
        }
        if (selectContactPurpose == SelectContactPurpose.FORWARD) {
            return bundleOf(
                "IN_GROUP_USER_KEY" to listOf(selfSelected),
                "ENTERPRISE_KEY" to listOf(enterpriseSelected),
                SELECT_CONTACT_PURPOSE_KEY to selectContactPurpose,
                FORWARD_DATA to messageList,
                FORWARD_TYPE to type,
                FORWARD_TITLE to mergeMsgTitle
            )
        }
        return bundleOf(
            "IN_GROUP_USER_KEY" to listOf(selfSelected),
            "ENTERPRISE_KEY" to listOf(enterpriseSelected)
        )
    }
    /**
     * The list starts empty and is refilled through updateData by the query result and by search.
     */
    private fun initRecentContactRecyclerView() {
        val dataList = ArrayList<RecentContact>()
        recentContactAdapter = object : BaseAbstractAdapter<RecentContact>(dataList) {
            override fun getItemLayout(): Int {
                return R.layout.prirevio_im_item_recent_contact
            }
        }
        recentContactAdapter.setOnViewHolderInitListener { viewHolder, _, data ->
            if (data == null) return@setOnViewHolderInitListener
            viewHolder.itemView.onClick {
                when (selectContactPurpose) {
                    SelectContactPurpose.SHARE -> {
                        // Confirmation and sending of the link are left to showShareSurePop, with
                        // the row's contact id and session type as the target.
                        showShareSurePop(requireActivity(),"是否确认分享给该用户",data.contactId,data.sessionType,linkShare)
                    }
                    SelectContactPurpose.FORWARD -> {
                        // Nothing is sent until the user confirms the dialog. Confirming then
                        // branches on the forward type read from the arguments.
                        XPopup.Builder(activity)
                            .asConfirm(
                                "提示",
                                "是否确认转发至该聊天"
                            ) {
                                    // SINGLE sends one forward message per selected message, all
                                    // started at once without waiting. Every success posts a
                                    // forward-success event.
                                    if(type == ForwardType.SINGLE){
                                        messageList?.forEach {
                                            val imMessage =
                                                MessageBuilder.createForwardMessage(
                                                    it,
                                                    data.contactId,
                                                    data.sessionType
                                                )
                                            imMessage.isChecked = null
                                            NIMClient.getService(MsgService::class.java)
                                                .sendMessage(imMessage, false)
                                                .setCallback(object : RequestCallback<Void?> {
                                                    override fun onSuccess(param: Void?) {
                                                        EventBus.getDefault()
                                                            .post(BusEvent.ImMessageForwardSuccess)
                                                        // 最后一条转发成功后关闭页面
                                                        if (messageList?.last() == it) {
                                                            requireActivity().finish()
                                                        }
                                                    }
        
                                                    override fun onFailed(code: Int) {
                                                        XLog.e("转发失败$code")
                                                    }
        
                                                    override fun onException(exception: Throwable?) {
                                                        XLog.e("转发异常$exception")
                                                    }
        
                                                })
                                        }
                                    }
                                    if(type == ForwardType.MERGE){
                                        val mergemsg = MergeMsg()
                                        // 合并转发消息的自定义类型
                                        mergemsg.type = 118
                                        mergemsg.mergeMessageTitle = mergeMsgTitle
                                        // Each selected message becomes one BaseMergeMsg entry, in
                                        // list order. For example, three messages give a
                                        // messageArray of three.
                                        mergemsg.messageArray = messageList?.map { BaseMergeMsg().build(it) } as MutableList<BaseMergeMsg>
                                        // MERGE sends a single custom message whose attachment
                                        // wraps the whole merged list. It goes to the tapped
                                        // conversation.
                                        val customMessage = MessageBuilder.createCustomMessage(
                                            data.contactId,
                                            data.sessionType,
                                            MergeMsgAttachment(mergemsg)
                                        )
                                        customMessage.remoteExtension
                                        NIMClient.getService(MsgService::class.java)
                                            .sendMessage(customMessage, false)
                                            .setCallback(object : RequestCallback<Void?> {
                                                override fun onSuccess(param: Void?) {
                                                    EventBus.getDefault()
                                                        .post(BusEvent.ImMessageForwardSuccess)
                                                    // There is only one send here, so the first success
                                                    // closes the page.
                                                    requireActivity().finish()
                                                }
                
                                                override fun onFailed(code: Int) {
                                                    XLog.e("转发失败$code")
                                                }
                
                                                override fun onException(exception: Throwable?) {
                                                    XLog.e("转发异常$exception")
                                                }
                
                                            })
                                    }
                                }
                            .show()
                    }
                    else -> {}
                }
                
            }
        }
        // Uses the same UserInfoHelper title that the search filter matches against, so a row is
        // found by the name it shows.
        recentContactAdapter.setOnBindItemListener { viewHolder, data ->
            if (data == null) return@setOnBindItemListener
            viewHolder.getView<UIKitRoundImageView>(R.id.prirevio_im_user_avatar)?.let { imageView ->
                loadAvatar(imageView, data)
            }
            viewHolder.getView<TextView>(R.id.prirevio_im_user_name)?.text =
                UserInfoHelper.getUserTitleName(data.contactId, data.sessionType)
        }
        this.requireView().findViewById<RecyclerView>(R.id.recent_contact_recycler_view).let {
            it.adapter = recentContactAdapter
            // Draws a 0.5dp divider inset 74dp from the start edge.
            val decoration = MarginStartDecoration(getPxByRes(R.dimen.dp_74), Color.parseColor("#FFE4E8EB"), getPxByRes(R.dimen.dp_0_5))
            it.setItemDecoration(decoration)
        }
    }
    
    /**
     * Chooses the avatar source by session type. P2P loads by account id. Team and super team look
     * up the team through their provider first. Ysf uses a fixed drawable. Other types leave the
     * image unchanged.
     */
    private fun loadAvatar(imageView: ImageView, recent: RecentContact) {
        when (recent.sessionType) {
            SessionTypeEnum.P2P -> imageView.loadBuddyAvatar(recent.contactId)
            SessionTypeEnum.Team -> {
                val team = NimUIKit.getTeamProvider().getTeamById(recent.contactId)
                imageView.loadTeamIconByTeam(team)
            }
            SessionTypeEnum.SUPER_TEAM -> {
                val team = NimUIKit.getSuperTeamProvider().getTeamById(recent.contactId)
                imageView.loadSuperTeamIconByTeam(team)
            }
            SessionTypeEnum.Ysf -> imageView.setImageResource(R.drawable.nim_ic_ysf_default_icon)
            else -> {}
        }
    }
    
    /**
     * A null result shows an empty list and installs no search listener. A non-null result is
     * captured by the listener as the full source for filtering.
     */
    override fun queryRecentContactsResult(recentContacts: List<RecentContact>?) {
        val dataList = recentContacts ?: ArrayList<RecentContact>()
        recentContactAdapter.updateData(dataList)
        
        if (recentContacts != null) {
            //搜索
            this.requireView().findViewById<UIKitSearchBar>(R.id.uikit_search_bar).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returns true without further action, because filtering already happens as the
                // text changes.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }
            
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Always filters the full captured list, not the rows on screen, so deleting
                    // characters brings rows back. The query is trimmed and matched as a
                    // case-sensitive substring. For example, " Li " matches titles containing
                    // "Li", and an empty query keeps every row.
                    val newData:MutableList<RecentContact> = mutableListOf()
                    recentContacts.forEach {
                        val userTitleName = UserInfoHelper.getUserTitleName(it.contactId, it.sessionType)
                        if (userTitleName.contains(newText?.trim()?.toString() ?: "")) {
                            newData.add(it)
                        }
                    }
                    recentContactAdapter.updateData(newData)
                    return true
                }
            })
        }
        
        
    }
    
    /**
     * Only delegates to the base implementation.
     */
    override fun getAllGroupMember2(list: List<OrganUser>) {
        super.getAllGroupMember2(list)
    }
}
