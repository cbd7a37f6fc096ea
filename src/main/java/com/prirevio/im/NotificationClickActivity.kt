/*
 * Handles a tap on a message notification and shows no screen of its own. It reads the message
 * list from the notification extra and opens a one-to-one or team session for the first message,
 * anchored on that message. Other session types, or a missing list, open nothing.
 */
package com.prirevio.im

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

// 此Activity只是拿来接收消息通知栏点击事件的。
class NotificationClickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notification =
            intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? List<IMMessage>
        notification?.firstOrNull()?.let {
            when (it.sessionType) {
                SessionTypeEnum.P2P -> PrireVioIm.startP2PSession(
                    this, sessionId = it.sessionId, anchor = it
                )
                SessionTypeEnum.Team -> PrireVioIm.startTeamSession(this, it.sessionId, it)
                else -> {
                }
            }
        }

        // Always finishes, so this activity never stays in the back stack.
        finish()
    }
}
