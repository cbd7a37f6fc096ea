/*
 * Shows the message screen: a recent-contacts child fragment under a toolbar whose add icon opens
 * a two-entry popup menu. The scan entry does not handle its result here; it posts the scanned
 * string on the EventBus for other subscribers. The group-chat entry opens CreateTeamFragment with
 * the current user and that user's enterprise already filled in. In the other direction, this
 * fragment listens on the EventBus and tells the embedded recent-contacts fragment to refresh when
 * user info changes. MessagePresenter is created for it, but nothing here calls it.
 */
package com.prirevio.hy.app.main.main.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.arch.base.startFragment
import com.hl.utils.qrcode.QRScanUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.base.BaseFragment
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.im.popwindow.PopMoreMenu
import com.prirevio.im.recentcontacts.MyRecentContactsFragment
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.utils.MorePopupUtil
import com.prirevio.repository.bean.Enterprise
import kotlinx.android.synthetic.main.fragment_message.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseFragment<MessagePresenter>(), IMessageView {
    override fun createPresenter() = MessagePresenter()


    override fun getLayoutId() = R.layout.fragment_message

    /**
     * Opts in to EventBus use; onReceiveEvent below depends on it.
     */
    override fun isUseEventBus() = true

    override fun isNeedUpdateStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Sizes status_view to match the status bar, since the base status-bar update is turned
        // off above.
        fitsStatusBarView(status_view)

        uikit_toolbar.setRightActionIcon(R.drawable.icon_add_black) { more ->
            val userInfo = UserMgr.getInstance().userInfo
            // userInfo is read on each tap, so the group-chat entry uses whoever is logged in at
            // that moment.
            MorePopupUtil.showMorePopup(
                requireActivity(), more, listOf(
                    PopMoreMenu(R.drawable.icon_scan, "扫一扫") {
                        scanUtil.launchDefault {
                            // Broadcast the scan result (event code 1012)
                            val scanResultEvent = EventMessage<String>(EventBusTag.MESSAGE_FRAGMENT_SCAN_RESULT)
                            scanResultEvent.data = it
                            EventBus.getDefault().post(scanResultEvent)
                        }
                    },
                    PopMoreMenu(R.drawable.icon_group_chat, "发起群聊") {
                        // Null profile fields fall back to empty strings, so a user with no head
                        // image still gets a non-null headUrl; isInGroup marks the creator as
                        // already a member.
                        val inGroupUser = TeamUserBean().apply {
                            imId = userInfo.imAccountId ?: ""
                            name = userInfo.userName ?: ""
                            headUrl = userInfo.userHeadImg ?: ""
                            userId = userInfo.userUuid ?: ""
                            isInGroup = true
                        }
                        startFragment<CreateTeamFragment>(
                            Bundle().apply {
                                // Parcelable lists, as CreateTeamFragment reads them
                                putParcelableArrayList("IN_GROUP_USER_KEY", arrayListOf(inGroupUser))
                                // A one-element list holding only the current user's enterprise,
                                // built from three userInfo fields.
                                putParcelableArrayList("ENTERPRISE_KEY", arrayListOf(
                                    Enterprise(
                                        userInfo.enterpriseName,
                                        userInfo.enterpriseUuid,
                                        userInfo.enterpriseLogoImg
                                    )
                                ))
                            }
                        )
                    }
                )
            ) { isViewMode(false) }
        }
    }

    override fun requestData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        // Any other event code is ignored.
        when (event.code) {
            // Refresh the recent session list
            EventBusTag.REFRESH_USER_INFO -> {
                XLog.d("开始刷新消息列表")
                // The as? cast makes this a no-op when the container holds no fragment or a
                // fragment of another type.
                val myRecentContactsFragment = childFragmentManager.findFragmentById(R.id.recent_contacts_fragment)
                (myRecentContactsFragment as? MyRecentContactsFragment)?.refreshPage()
            }
        }
    }

    /**
     * Built at construction time, so it already exists when the scan menu lambda calls
     * launchDefault.
     */
    private val scanUtil = QRScanUtil(this)
}
