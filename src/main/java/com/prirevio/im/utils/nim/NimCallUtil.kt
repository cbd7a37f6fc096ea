/*
 * Starts one-to-one audio or video calls through CallKitUI, from the account held in DemoCache to
 * the given IM account, and shows a short error instead when the network is unavailable. A private
 * overload with different parameters fetches a user's detail through the repository, using the
 * shared transformer.
 */
package com.prirevio.im.utils.nim

import android.annotation.SuppressLint
import android.content.Context

import com.hl.utils.showShortError
import com.netease.nim.demo.DemoCache
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.prirevio.im.R
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.UserDetailBean
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

object NimCallUtil {

    @JvmStatic
    fun startAudioVideoCall(context: Context, avChatType: ChannelType, imAccId: String){
        // The call type comes from avChatType.value, and the caller is whatever account DemoCache
        // holds at this moment.
        val param = CallParam.CREATOR.createSingleCallParam(
            avChatType.value,
            DemoCache.getAccount(),
            imAccId,

            )
        // The network is checked only after the param is built; with no connection, the call kit
        // is never started.
        if (NetworkUtil.isNetAvailable(context)) {
            CallKitUI.startSingleCall(context, param)
        } else {
            context.showShortError(context.getString(R.string.network_is_not_available))
        }
    }

    // Loads the user detail; only a failed request is reported, as false
    @SuppressLint("CheckResult")
    private fun startAudioVideoCall(context: Context, userUuid: String, avChatType: ChannelType, callBack: (Boolean) -> Unit) {
        val subscriber = ProgressSubscriber(object : SubscriberOnNextListener<UserDetailBean> {
            override fun onError(code: Int, e: Throwable?) {
                callBack(false)
            }

            // Success does nothing here, so callBack is never called with true.
            override fun onNext(info: UserDetailBean?) {}
        }, context)
        // The transformer runs the request on the io scheduler and hands results to the
        // ProgressSubscriber on the main thread.
        Repository.api.getUserDetail(userUuid)
            .compose(ToSubscribeTransformer)
            .subscribeWith(subscriber)
    }
}
