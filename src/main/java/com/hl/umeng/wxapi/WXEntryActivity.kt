package com.hl.umeng.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The screen WeChat returns to after sign-in or sharing. It hands WeChat's answer to
 * [onWeChatResult] and closes.
 */
open class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onWeChatResult(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        onWeChatResult(intent)
        finish()
    }

    protected open fun onWeChatResult(intent: Intent?) {
    }
}
