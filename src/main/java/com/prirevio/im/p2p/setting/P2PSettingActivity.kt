/*
 * Shows the settings screen for a one-to-one chat session: it takes the session id from the
 * launching intent, asks the presenter for the other user's details and wires the search, add, pin
 * and mute controls. The pin and mute switches read their state from the NIM SDK when the view is
 * created. Each tap then sends an asynchronous SDK request, and only the success callback updates
 * the icon and the local flag. The add button does nothing until getUserDetailSuccess has stored
 * userData, and every SDK and presenter call relies on sessionId having been set by getData.
 */
package com.prirevio.im.p2p.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.uikit.onClick
import com.hl.utils.GlideUtil
import com.hl.utils.showShortToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.search.msg.MsgSearchActivity
import com.prirevio.im.team.CreateTeamActivity
import com.prirevio.repository.bean.UserDetailBean

class P2PSettingActivity : BaseActivity<P2PPresenter>(), IP2PView {
    /**
     * Must equal the literal key written in start(), or the id would be read back as empty.
     */
    private val SESSION_ID = "SESSION_ID"

    /**
     * Stays null until getUserDetailSuccess runs, so taps on the add button are ignored before
     * then.
     */
    private var userData: UserDetailBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context?, sessionId: String) =
            context?.let {
                val intent = Intent(it, P2PSettingActivity::class.java)
                intent.putExtra("SESSION_ID", sessionId)
                it.startActivity(intent)
            }
    }

    override fun createPresenter(): P2PPresenter {
        return P2PPresenter()
    }

    /**
     * Remains empty when the intent is null or lacks the extra, and that empty id is then passed
     * to the SDK and the presenter.
     */
    private var sessionId: String = ""

    /**
     * Returns true even when no session id was supplied.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            sessionId = it.getStringExtra(SESSION_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int = R.layout.prirevio_im_activity_p2p_setting

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initNotify()
        initTop()
        onClick(findViewById<TextView>(R.id.tv_search)) {
            MsgSearchActivity.start(this, sessionId)
        }
        onClick(findViewById<ImageView>(R.id.iv_add)) {
            // A missing account id or avatar is passed on as an empty string rather than null.
            userData?.let {
                CreateTeamActivity.start(
                    this,
                    it.userId,
                    it.imAccountId ?: "",
                    it.userName,
                    it.avatar ?: ""
                )
            }
        }
    }

    /**
     * Changes only in success callbacks, so a failed request leaves both this flag and the icon as
     * they were.
     */
    var isTop = false
    private fun initTop() {
        // Returns the pinned-session list directly, so the query runs on the thread that calls
        // onViewCreated.
        val list =
            NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
        // Matches on the session id alone; the session type of pinned entries is not compared.
        list.forEach {
            if (sessionId == it.sessionId) {
                isTop = true
            }
        }

        if (isTop) {
            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.hl_res_icon_switch_open)
        } else {
            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.hl_res_icon_switch_close)
        }

        // Reads isTop at tap time, so two taps before the first callback both send the same
        // request.
        onClick(findViewById<ImageView>(R.id.iv_top)) {
            if (isTop) {
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(sessionId, SessionTypeEnum.P2P, "").setCallback(object :
                        RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            isTop = false
                            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.hl_res_icon_switch_close)
                        }

                        override fun onFailed(code: Int) {
                            showShortToast(this@P2PSettingActivity, "失败:$code")
                        }

                        override fun onException(exception: Throwable) {
                            showShortToast(this@P2PSettingActivity, "失败:${exception.message}")
                        }
                    })
            } else {
                NIMClient.getService(MsgService::class.java)
                    .addStickTopSession(sessionId, SessionTypeEnum.P2P, "").setCallback(object :
                        RequestCallback<StickTopSessionInfo> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            isTop = true
                            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.hl_res_icon_switch_open)
                        }

                        override fun onFailed(code: Int) {
                            showShortToast(this@P2PSettingActivity, "失败:$code")
                        }

                        override fun onException(exception: Throwable) {
                            showShortToast(this@P2PSettingActivity, "失败:${exception.message}")
                        }
                    })
            }
        }
    }

    /**
     * Holds the SDK's "needs notify" value, the inverse of the switch: true means notifications
     * are on and the switch is shown closed.
     */
    var notify = false
    private fun initNotify() {
        notify =
            NIMClient.getService(FriendService::class.java).isNeedMessageNotify(sessionId)
        // The switch shows "open" while notifications are muted
        if (!notify) {
            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.hl_res_icon_switch_open)
        } else {
            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.hl_res_icon_switch_close)
        }
        onClick(findViewById<ImageView>(R.id.iv_notify)) {
            // Re-reads the state on each tap instead of trusting the field, then requests the
            // opposite value.
            notify =
                NIMClient.getService(FriendService::class.java).isNeedMessageNotify(sessionId)
            NIMClient.getService(FriendService::class.java)
                .setMessageNotify(sessionId, !notify).setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        // Tests the value from before the toggle: if notify was true,
                        // notifications were just turned off, so the switch shows open (muted).
                        if (notify) {
                            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.hl_res_icon_switch_open)
                        } else {
                            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.hl_res_icon_switch_close)
                        }
                    }

                    override fun onFailed(code: Int) {
                        showShortToast(this@P2PSettingActivity, "失败:$code")
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })
        }
    }

    override fun requestData() {
        // The safe call skips the request when there is no presenter; the result comes back
        // through getUserDetailSuccess.
        presenter?.getUserDetail(sessionId)
    }

    override fun getUserDetailSuccess(data: UserDetailBean) {
        // Kept so that the add button can pass this user's details to team creation.
        userData = data
        findViewById<TextView>(R.id.tv_name).text = data.userName
        GlideUtil.loadHead(
            this,
            data.avatar,
            findViewById<UIKitRoundImageView>(R.id.iv_head), true
        )
    }
}
