/*
 * Adds chat navigation on tap and a long-press menu with delete and pin/unpin to the recent
 * contacts list. The init block picks the request interface and ties EventBus registration to the
 * fragment lifecycle. Pinning runs in this order: the menu item sends updateFriendInfo through
 * StickTopTransformer. On backend success, StickTopNextListener changes the NIM stick-top state.
 * Its callback then posts RefreshRecentContacts, and onReceiveEvent reloads the list. Deleting
 * works only on local NIM data and the adapter.
 */
package com.prirevio.im.recentcontacts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.im.BusEvent
import com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam
import com.prirevio.im.utils.nim.NimFriendUtil
import com.prirevio.repository.Repository
import com.prirevio.repository.network.RequestInterface
import com.prirevio.repository.network.subscriber.CustomSubscriber
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 最近会话页面
 * 涉及到最近会话列表点击事件、长按事件实现
 */
class MyRecentContactsFragment : RecentContactsFragment() {

    private val api: RequestInterface

    init {
        val repository = Repository
        // A non-blank mock URL overwrites baseUrl on the shared Repository, so this client and any
        // later reader of baseUrl target the mock server.
        if (repository.mockUrl.isNotBlank()) {
            repository.baseUrl = repository.mockUrl
        }
        val manager = RetrofitManager
        val baseUrl = repository.baseUrl
        val printHttpLog = repository.isPrintHttpLog
        val interceptorConfig: RequestHeaderOrParamsInterceptor.Builder.() -> Unit = Repository.traceHeader
        val clientConfig: OkHttpClient.Builder.() -> Unit = {}
        // 复用已缓存的接口实例，否则新建并缓存
        val apiInterFace = manager.apiInterFace
        // The instance cached in RetrofitManager is reused only if it is a RequestInterface.
        // Otherwise a new Retrofit client is built from baseUrl and cached in its place.
        api = if (apiInterFace != null && apiInterFace is RequestInterface) {
            apiInterFace
        } else {
            val created = Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(manager.createClient(printHttpLog, interceptorConfig, clientConfig))
                .build()
                .create(RequestInterface::class.java)
            manager.apiInterFace = created
            created
        }

        //在onCreate()方法注册EventBus
        //在onDestroy()方法解注册EventBus
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                EventBus.getDefault().register(this@MyRecentContactsFragment)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@MyRecentContactsFragment)
            }
        })
    }

    override fun initCallBack() {
        //4、启用会话的点击响应函数
        setCallback(object : RecentContactsCallback {

            // 跳转到单聊/群聊
            override fun onItemClick(recent: RecentContact) {
                // P2P and Team sessions open the matching chat screen. A super team only shows a
                // toast, and any other session type does nothing.
                when (recent.sessionType) {
                    SessionTypeEnum.P2P -> SessionHelper.startP2PSession(requireContext(), recent.contactId)
                    SessionTypeEnum.Team -> SessionHelper.startTeamSession(requireContext(), recent.contactId)
                    SessionTypeEnum.SUPER_TEAM -> {
                        ToastHelper.showToast(activity, getString(R.string.super_team_impl_by_self))
                    }
                    else -> {}
                }
            }

            // No custom digest is supplied for attachments or tip messages; both return null.
            override fun getDigestOfAttachment(recent: RecentContact, attachment: MsgAttachment): String? {
                return null
            }

            override fun getDigestOfTipMsg(recent: RecentContact): String? {
                return null
            }

            override fun onRecentContactsLoaded() {
            }

            override fun onUnreadCountChange(unreadCount: Int) {

            }
        })
    }

    /**
     * 弹出长按会话列表
     *
     * @param recent 选中的会话
     */
    override fun showLongClickMenu(recent: RecentContact, position: Int) {

        // 5、启用长按事件
        val msgService = NIMClient.getService(MsgService::class.java)
        // A new dialog is built for each long press, titled with the contact's display name. The
        // delete item is added before the pin item.
        val alertDialog = CustomAlertDialog(activity)
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.contactId, recent.sessionType))

        addIsDeleteItem(recent, alertDialog, msgService, position)

        // 5.2 启用消息是否置顶
        addIsStickTopItem(recent, msgService, alertDialog)

        alertDialog.show()
    }

    private fun addIsStickTopItem(
        recent: RecentContact,
        msgService: MsgService,
        alertDialog: CustomAlertDialog
    ) {
        val sessionId = recent.contactId
        val sessionType = recent.sessionType
        // The pin state is read once, when the menu opens. Both the label and the value sent later
        // come from this snapshot. For example, a pinned session reads true, shows "取消置顶", and
        // sends isMessageTop = false, which makes StickTopNextListener remove the pin.
        val isStickTop = msgService.isStickTopSession(sessionId, sessionType)
        val itemTop: String = if (isStickTop) "取消置顶" else "置顶该聊天"
        // 5.1 是否接收消息
        val friendInfoParam = UpdateFriendInfoParam()
        friendInfoParam.imAccountId = sessionId
        // The current notify setting is sent with the pin change as "1" when notifications are
        // needed and "0" otherwise.
        friendInfoParam.messageDisturbFlag = if (NimFriendUtil.isNeedMessageNotify(sessionId)) "1" else "0"
        alertDialog.addItem(itemTop) {
            // 把置顶状态发送给后台保存
            friendInfoParam.isMessageTop = !isStickTop

            // 向后台请求更新置顶状态
            api.updateFriendInfo(friendInfoParam)
                .compose(StickTopTransformer)
                .subscribeWith(
                    CustomSubscriber(
                        StickTopNextListener(
                            friendInfoParam,
                            msgService,
                            sessionId,
                            sessionType,
                            this@MyRecentContactsFragment
                        )
                    )
                )
        }
    }

    private fun addIsDeleteItem(
        recent: RecentContact,
        alertDialog: CustomAlertDialog,
        msgService: MsgService,
        position: Int
    ) {
        // 5.3 启用删除聊天功能
        val sessionId = recent.contactId
        val sessionType = recent.sessionType
        val itemDelete = "删除该聊天"
        // Deleting clears the NIM recent contact and its whole chat history. It then removes the
        // row at the long-pressed position from the adapter and queues a full
        // refreshMessages(true) through postRunnable.
        alertDialog.addItem(itemDelete) {

            // 删除会话
            msgService.deleteRecentContact2(sessionId, sessionType)
            // 删除和某个联系人的全部聊天记录
            msgService.clearChattingHistory(sessionId, sessionType)
            // 刷新页面
            adapter.remove(position)

            postRunnable { refreshMessages(true) }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refreshMessages runs there even
     * when the NIM callbacks post from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: BusEvent) {
        when (event) {
            is BusEvent.RefreshRecentContacts -> {
                //刷新最近会话
                refreshMessages(false)
            }
            else -> {}
        }
    }
}
