/*
 * Asks for confirmation, then sends a link-share custom message through the NIM SDK and reports
 * the outcome. The confirm lambda builds a message with LinkShareAttachment and sends it through
 * NimMsgUtil. On success, failure or exception, the callback broadcasts a
 * NotifyCallBackFunctionData holding a success flag and a text. It then finishes activities back
 * to the ShareLinkActivity that holds SelectContactFragment. The Activity and Fragment broadcast
 * overloads both pass the data on to the Context version.
 */
package com.prirevio.im.popwindow

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.hl.arch.web.bean.NotifyCallBackFunctionData
import com.lxj.xpopup.XPopup
import com.netease.nim.demo.session.extension.attachment.LinkShare
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.prirevio.im.shareLink.ShareLinkActivity
import com.prirevio.im.utils.nim.NimMsgUtil

fun showShareSurePop(activity: Activity, messageContent: String, sessionId: String, sessionType: SessionTypeEnum, linkShare: LinkShare?)
{
    // The lambda runs only when the user confirms; cancelling sends nothing.
    XPopup.Builder(activity)
        .asConfirm("提示", messageContent)
        {
            // linkShare may be null and is handed unchanged to the attachment.
            sendShareLinkMessage(activity, sessionId, sessionType, linkShare)
        }.show()


}

fun sendShareLinkMessage(activity: Activity, sessionId: String, sessionType: SessionTypeEnum, share: LinkShare?)
{
    val message = MessageBuilder.createCustomMessage(
        sessionId,
        sessionType,
        LinkShareAttachment(share)
    )
    NimMsgUtil.sendMessage(message, callback = object : RequestCallback<Void>
    {
        override fun onSuccess(param: Void?)
        {
            val data = NotifyCallBackFunctionData(true, "分享链接成功")
            activity.sendCallbackFunctionBroadcast(data)
            finishActivityToSelectContactBefore()

        }

        override fun onFailed(code: Int)
        {
            val data = NotifyCallBackFunctionData(false, "分享链接失败")
            activity.sendCallbackFunctionBroadcast(data)
            finishActivityToSelectContactBefore()

        }

        override fun onException(exception: Throwable?)
        {
            val data = NotifyCallBackFunctionData(false, "分享链接异常")
            activity.sendCallbackFunctionBroadcast(data)
            finishActivityToSelectContactBefore()

        }
    })
}

fun Context.sendCallbackFunctionBroadcast(callBackFunctionData: NotifyCallBackFunctionData)
{
    // The receiver must match this action and these extra keys exactly; the function key tells it
    // which callback the data answers.
    val intent = Intent("com.hl.arch.ACTION_CALL_BACK")
    intent.putExtra(
        "com.hl.arch.ACTION_CALL_BACK_FUNCTION_KEY",
        "com.hl.arch.ACTION_SHARE_TO_MORE"
    )
    intent.putExtra("com.hl.arch.ACTION_CALL_BACK_DATA_KEY", callBackFunctionData)
    sendBroadcast(intent)
}

fun Activity.sendCallbackFunctionBroadcast(callBackFunctionData: NotifyCallBackFunctionData)
{
    // Broadcasts from the application context rather than from the activity itself.
    applicationContext.sendCallbackFunctionBroadcast(callBackFunctionData)
}

fun Fragment.sendCallbackFunctionBroadcast(callBackFunctionData: NotifyCallBackFunctionData)
{
    // requireContext throws when the fragment is not attached.
    requireContext().sendCallbackFunctionBroadcast(callBackFunctionData)
}

/**
 * 分享到更多页面执行该方法后可以销毁本页面以及SelectContactFragment
 */
private fun finishActivityToSelectContactBefore()
{
    // Takes the first ShareLinkActivity found that still holds a fragment tagged
    // SelectContactFragment; if there is none, nothing is finished.
    ActivityUtils.getActivityList().filterIsInstance<ShareLinkActivity>().firstOrNull {
        it.supportFragmentManager.findFragmentByTag("SelectContactFragment") != null
    }?.let {
        // Finishes the activities above it and, because the first true includes it, the activity
        // itself as well.
        ActivityUtils.finishToActivity(it, true, true)
    }
}
