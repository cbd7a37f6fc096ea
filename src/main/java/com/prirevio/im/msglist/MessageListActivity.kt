/*
 * Hosts the message list screen. On creation it sets up the toolbar, subscribes to NIM
 * recent-contact updates and asks for runtime permissions, and requestData logs the stored user
 * into IM when needed. Each update becomes an EventBus string event until onDestroy removes the
 * same observer. The toolbar's add icon opens a popup for QR scanning, team creation, contacts and
 * organization screens.
 */
package com.prirevio.im.msglist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.hl.arch.base.startFragment
import com.hl.uikit.UIKitToolbar
import com.hl.utils.qrcode.QRScanUtil
import com.hl.utils.reqPermissions
import com.hl.utils.showShortToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BaseActivity
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.prirevio.im.R
import com.prirevio.im.UserManager
import com.prirevio.im.utils.nim.IMChatLoginCallBack
import com.prirevio.im.utils.nim.NimChatUtil
import com.prirevio.im.addressbook.contact.MyContactsFragment
import com.prirevio.im.addressbook.organization.OrganizationFragment
import com.prirevio.im.popwindow.AddressBookMenu
import com.prirevio.im.popwindow.CreateTeamMenu
import com.prirevio.im.popwindow.PopMoreMenu
import com.prirevio.im.popwindow.ScanMenu
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.utils.MorePopupUtil
import com.prirevio.im.utils.ScanQRCodeUtil
import com.prirevio.repository.bean.Enterprise
import org.greenrobot.eventbus.EventBus

class MessageListActivity: BaseActivity<MessageListPresenter>(),IMessageListView{


    companion object {
        @JvmStatic
        fun start(context: Context?) = context?.startActivity(Intent(context,MessageListActivity::class.java))
    }

    /**
     * Built once with the activity, so every scan started from the popup menu goes through this
     * one instance.
     */
    private val qrScanUtil = QRScanUtil(this)

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_message_list
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).apply {
            setTitle("消息列表")
            // The clicked view is passed to menuClick so the popup can anchor to the add icon.
            addRightActionIcon(R.drawable.icon_add_black){v->
                menuClick(v)
            }
        }

        registerMsg()

        // The array is spread into the vararg of reqPermissions, and a refusal only triggers a
        // warning toast here.
        reqPermissions(*arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,//网络定位权限
            Manifest.permission.ACCESS_FINE_LOCATION,
        ), onFail = {
            showShortToast("拒绝权限将会导致使用问题")
        })

    }


    override fun requestData() {
        // the module's own start: log the IM in with the stored user's IM account (NimChatUtil also sets up CallKit)
        val user = UserManager.getUser()
        // Login is skipped when the SDK already reports LOGINED or the user has no IM account id,
        // so a repeated call does not start a second login.
        if (NIMClient.getStatus() != StatusCode.LOGINED && !user.imAccid.isNullOrEmpty()) {
            NimChatUtil.startLogin(this, LoginInfo(user.imAccid, user.imToken), IMChatLoginCallBack())
        }
    }

    /**
     * Kept as a field because unregistering needs the same observer instance. The contact list
     * itself is ignored, and each batch only posts the string EVENT_MSG_NUMBER to EventBus
     * subscribers of String.
     */
    private val messageReceiver = Observer<List<RecentContact>> { messages ->
        //处理消息
        EventBus.getDefault().post("EVENT_MSG_NUMBER")
    }

    private fun registerMsg() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageReceiver, true)
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, so no further updates reach a destroyed
        // activity.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageReceiver, false)
        super.onDestroy()
    }


    /**
     * 弹出更多
     */
    private fun menuClick(v: View) {
        // A new list is built on each click. Inserting the scan entry at index 0 of the empty list
        // keeps the order scan, create team, address book, organization.
        val showMenu = arrayListOf<PopMoreMenu>().apply {
            add(0,ScanMenu{//扫一扫
                // The scanned text is handed to ScanQRCodeUtil, with this activity as the context.
                qrScanUtil.launchDefault { qrcode ->
                    ScanQRCodeUtil.handleQRCode(this@MessageListActivity,qrcode)
                }
            })
            add(CreateTeamMenu{//创建群聊
                // Team creation always receives this one fixed enterprise, wrapped in a
                // single-element list under ENTERPRISE_KEY.
                val enterprise = Enterprise("测试默认企业", null, "https://export-download.canva.cn/m4ub8/DAE-l_m4ub8/5/0/0001-642251082.png?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20220422%2Fcn-north-1%2Fs3%2Faws4_request&X-Amz-Date=20220422T051301Z&X-Amz-Expires=13665&X-Amz-Signature=YOUR_SIGNATURE&X-Amz-SignedHeaders=host&response-content-disposition=attachment%3B%20filename%2A%3DUTF-8%27%27%25E6%259C%25AA%25E5%2591%25BD%25E5%2590%258D%25E7%259A%2584%25E8%25AE%25BE%25E8%25AE%25A1.png&response-expires=Fri%2C%2022%20Apr%202022%2009%3A00%3A46%20GMT")
                startFragment(
                    CreateTeamFragment::class.java, bundleOf(
                        "ENTERPRISE_KEY" to listOf(enterprise)
                    )
                )
            })
            add(AddressBookMenu{//通讯录
                startFragment(MyContactsFragment::class.java)
            })
            add(PopMoreMenu(R.drawable.icon_organization,"我的组织"){
                startFragment(OrganizationFragment::class.java)
            })
        }
        // Shows the list anchored to the clicked view, with isViewMode(true) applied in the
        // configuration block.
        MorePopupUtil.showMorePopup(this, v,showMenu){
            isViewMode(true)
        }
    }



}
