package com.prirevio.im

import android.app.Application
import android.content.Context
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.NimSDKOptionConfig
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SessionExtendsInfo
import com.netease.nim.uikit.business.session.ImExtConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.prirevio.im.p2p.chat.MyP2PMessageActivity
import com.prirevio.im.select.SelectContactActivity
import com.prirevio.im.team.chat.MyTeamMessageActivity
import com.prirevio.im.utils.nim.IMChatLoginCallBack
import com.prirevio.im.utils.nim.NimChatUtil
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.UserInfo

/**
 * The IM module's entry: starts the IM SDK and UIKit with the project's custom messages, and
 * opens chats for the host app.
 */
object PrireVioIm {

    /** Extra info (e.g. a commodity) handed to the P2P chat that was opened last. */
    var sessionExtendsInfo: SessionExtendsInfo? = null
        private set

    /**
     * @param appType the IM app type sent in message extensions
     * @param host the REST server of the IM module; blank keeps the `prirevio.baseUrl` setting
     */
    @JvmStatic
    fun init(app: Application, appType: String, host: String) {
        DemoCache.setContext(app)
        UserManager.initContext(app)
        if (host.isNotBlank()) {
            Repository.baseUrl = host
        }
        ImExtConfig.setImAppType(appType)
        NIMClient.init(app, null, NimSDKOptionConfig.getSDKOptions(app))
        NimUIKit.init(app)
        SessionHelper.init()
        // the module's own chat screens and member picker
        NimUIKit.setSessionActivity(SessionTypeEnum.P2P, MyP2PMessageActivity::class.java)
        NimUIKit.setSessionActivity(SessionTypeEnum.Team, MyTeamMessageActivity::class.java)
        NimUIKit.setContactSelectActivity(SelectContactActivity::class.java)
    }

    @JvmStatic
    @JvmOverloads
    fun startP2PSession(
        context: Context,
        sessionId: String,
        extendsInfo: SessionExtendsInfo? = null,
        anchor: IMMessage? = null
    ) {
        sessionExtendsInfo = extendsInfo
        SessionHelper.startP2PSession(context, sessionId, anchor)
    }

    @JvmStatic
    @JvmOverloads
    fun startTeamSession(context: Context, teamId: String, anchor: IMMessage? = null) {
        SessionHelper.startTeamSession(context, teamId, anchor)
    }

    /** The logged-in IM user, or null before login. */
    @JvmStatic
    fun getCurrentUser(): NimUserInfo? {
        val account = DemoCache.getAccount()
        if (account.isEmpty()) return null
        return NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

    /** The host app's user logs in to the IM with its IM account (once per account); the module keeps it for its requests. */
    @JvmStatic
    fun login(context: Context, user: UserInfo) {
        UserManager.setUser(user)
        if (user.imAccid.isNullOrEmpty() || NIMClient.getStatus() == StatusCode.LOGINED && DemoCache.getAccount() == user.imAccid) return
        NimChatUtil.startLogin(context, LoginInfo(user.imAccid, user.imToken), IMChatLoginCallBack())
    }

    @JvmStatic
    fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
        DemoCache.clear()
        UserManager.setUser(null)
    }
}
