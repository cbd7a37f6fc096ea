/*
 * Shows a user's profile, looked up by user id or IM account id from the launch intent. From it
 * the viewer can message, call or dial the user, add or delete them as a friend, blacklist or
 * report them, or set a remark. requestData asks the presenter for the detail, and
 * getUserDetailSuccess stores userId, accId and userPhone and then rebuilds the view. Each later
 * success callback either calls requestData again to refresh or closes the page. accId stays empty
 * until the first detail arrives, so every handler that sends it relies on that load.
 */
package com.prirevio.im.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.hl.utils.showPop
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.popwindow.PopMoreMenu
import com.prirevio.im.popwindow.ReportPop
import com.prirevio.im.utils.MorePopupUtil
import com.prirevio.im.utils.nim.NimCallUtil
import com.prirevio.im.utils.nim.NimFriendUtil
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.repository.bean.UserDetailBean
import kotlinx.android.synthetic.main.youma_im_activity_user_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户详情页
 */
class UserDetailActivity : BaseActivity<UserDetailPresenter>(), IUserDetailView {

    private var phone: String? = null
    private var imId: String? = null
    private var userId: String? = null
    private var userPhone: String? = null
    /**
     * Filled from imAccountId by getUserDetailSuccess; the chat, call, friend, blacklist and
     * report actions all send this value.
     */
    private var accId: String = ""

    override fun createPresenter(): UserDetailPresenter {
        return UserDetailPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.also {
            phone = it.getStringExtra(PHONE)
            imId = it.getStringExtra(IM_ID)
            userId = it.getStringExtra(USER_ID)
        }
        // Returns true even when the intent is null, which leaves every id null.
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_activity_user_detail
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initClick()
        // Runs before any detail has loaded, while accId is still empty, so the own-account check
        // falls back to imId from the intent.
        updateLayoutForMyAccount()
    }

    private fun initClick() {
        ll_msg.onClick {
            NimUIKit.startP2PSession(this, accId)
        }

        ll_voice.onClick {
            startAudioVideoCall(ChannelType.AUDIO)
        }

        ll_video.onClick {
            startAudioVideoCall(ChannelType.VIDEO)
        }

        ll_call.onClick {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$userPhone")
            startActivity(intent)
        }

        add_friend.onClick {
            presenter?.addFriend(accId)
        }

        delete_friend.onClick {
            presenter?.deleteFriend(accId)
        }
    }

    private fun updateLayoutForMyAccount() {
        // ifEmpty uses imId only while accId is empty; with accId "" and imId "a1", the signed-in
        // account is compared against "a1".
        val isMine = NimUIKit.getAccount() == accId.ifEmpty { imId }
        ll_msg.visibleOrGone(!isMine)
        ll_voice.visibleOrGone(!isMine)
        ll_video.visibleOrGone(!isMine)
        ll_call.visibleOrGone(!isMine)
    }

    private fun startAudioVideoCall(avChatType: ChannelType) {
        NimCallUtil.startAudioVideoCall(this, avChatType, accId)
    }

    override fun requestData() {
        // A non-empty userId takes priority; a null or empty userId sends imId instead, which may
        // itself be null.
        userId?.takeIf { it.isNotEmpty() }?.let {
            presenter?.getUserDetail(userId = it)
        } ?: presenter?.getUserDetail(imId = imId)
    }

    override fun getUserDetailSuccess(data: UserDetailBean) {
        userId = data.userId
        accId = data.imAccountId ?: ""
        userPhone = data.phone ?: ""
        updateLayoutForMyAccount()

        // also returns the Boolean itself, so the elvis branch runs only when isGentleman is null
        // and hides the icon.
        data.isGentleman?.also {
            iv_gender.setImageResource(if (it) {
                R.drawable.icon_male
            } else {
                R.drawable.icon_female
            })
        }?:iv_gender.gone()

        tv_name.text = data.userName
        tv_job.text = data.positionName
        tv_company.text = data.enterpriseName
        tv_phone.text = data.phone
        tv_email.text = data.email
        tv_user_organ.text = data.userOrgan
        GlideUtil.loadHead(this, data.avatar, iv_head, true)

        // Runs on every load, so the friend buttons and the menu's blacklist label follow the
        // latest state.
        updateLayoutForFriend(data.isInBlackList)
        // a friend's info block sets the remark (alias) for them
        findViewById<android.view.View>(R.id.user_info_layout).onClick {
            // Friendship is checked at tap time, so a tap on a non-friend's block does nothing.
            if (NimFriendUtil.isMyFriend(accId)) UserRemarkPopup(this, data.alias, object : UserRemarkPopup.OnCallBack {
                override fun inputResult(remark: String) { presenter?.updateFriendAlias(accId, remark) }
            }).showPopupWindow()
        }
    }

    private fun updateLayoutForFriend(isInBlackList: Boolean) {

        // Unlike updateLayoutForMyAccount this has no imId fallback; it runs only after the detail
        // has set accId.
        val isMine = NimUIKit.getAccount() == accId
        val isMyFriend = NimFriendUtil.isMyFriend(accId)
        add_friend.visibleOrGone(!isMine && !isMyFriend)
        delete_friend.visibleOrGone(!isMine && isMyFriend)

        // Others' profiles get a menu: blacklist (or take off it) and report.
        uikit_toolbar.setRightActionIcon(if (isMine) null else R.drawable.icon_add_black) {
            // The label comes from the blacklist state captured when the detail loaded, and it is
            // passed on as operateDesc for the success toast.
            val black = if (isInBlackList) "移出黑名单" else "拉黑"
            MorePopupUtil.showMorePopup(this, it, listOf(
                PopMoreMenu(R.drawable.icon_team_user_delete, black) {
                    // Sends the opposite of the current state: "1" with the blacklist action and
                    // "0" with removal.
                    presenter?.operateBlackList(OperateBlackListParam(accId, relationValue = if (isInBlackList) "0" else "1"), black)
                },
                PopMoreMenu(R.drawable.ic_info_outline_black_24dp, "举报") { presenter?.getReportReasons() }))
        }
    }

    override fun updateUserInfoSuccess() {
        requestData()
    }

    override fun addFriendSuccess() {
        toast("已成功添加好友")
        requestData()
    }

    override fun deleteFriendSuccess() {
        toast("已成功删除好友")
        // Subscribers of this string, such as event in an open detail page, reload their detail;
        // this page then closes.
        EventBus.getDefault().post("EVENT_DELETE_USER_SUCCESS")
        finish()
    }

    override fun operateBlackListSuccess(operateDesc: String) {
        requestData()
        // operateDesc is the menu label, so the toast reads that label followed by 成功.
        toast("${operateDesc}成功")
    }

    override fun getReportReasonsSuccess(reportReasons: List<ReportReason>?) {
        // A null list still opens the popup, with no reasons to choose from.
        ReportPop(this, reportReasons ?: emptyList()).apply {
            setSureAction {
                // it is the chosen ReportReason; its reasonCode goes to the presenter together
                // with accId.
                presenter?.reportSubmit(ReportSubmitParam(it.reasonCode, accId))
                dismiss()
            }
        }.apply {
            showPop {
                isViewMode(true)
                // An outside tap won't close the report form in the middle of a choice.
                dismissOnTouchOutside(false)
            }
        }
    }

    override fun reportSubmitSuccess() {
        toast("举报成功")
    }

    /**
     * Only the delete event string triggers a reload; any other string posted on the bus is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        when (event) {
            "EVENT_DELETE_USER_SUCCESS" -> { // 删除成功
                requestData()
            }
        }
    }

    override fun isUseEventBus(): Boolean = true

    companion object {

        /**
         * Intent extra keys shared by start and getData.
         */
        private const val IM_ID = "IM_ID"

        private const val PHONE = "PHONE"

        private const val USER_ID = "USER_ID"

        /**
         * 跳转到用户详情页
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, phone: String? = null, imId: String? = null, userId: String? = null): Unit? {
            // Returns null and starts nothing when context is null; @JvmOverloads gives Java
            // callers overloads that omit the trailing ids.
            return context?.let {
                val intent = Intent(context, UserDetailActivity::class.java)
                intent.putExtra(PHONE, phone)
                intent.putExtra(IM_ID, imId)
                intent.putExtra(USER_ID, userId)
                it.startActivity(intent)
            }
        }

    }

}
