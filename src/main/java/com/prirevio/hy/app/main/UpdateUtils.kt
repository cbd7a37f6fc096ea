/*
 * Asks the server whether a newer app version exists and acts on the answer. checkUpdate sends the
 * installed version name to the update API and runs the response through handleResult. That step
 * either unwraps the Version or posts an ApiEvent and fails with an ApiException. A listener then
 * hands any non-null Version to updateApk. updateApk either reports that the app is current and
 * checks local plugins, or starts an APK download through UpdateHelper with a custom dialog layout
 * and a logging observer.
 */
package com.prirevio.hy.app.main

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.cg.baseproject.request.data.BaseResponse
import com.elvishew.xlog.XLog
import com.hl.uikit.toast
import com.hl.utils.update.DownloadApkObserver
import com.hl.utils.update.UpdateHelper
import com.prirevio.hy.R
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.bean.CheckUpdateParam
import com.prirevio.hy.app.main.network.bean.Version
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.network.RequestBusiness
import com.prirevio.hy.pluginsManage.PluginManagerHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object UpdateUtils {

    /**
     * subscriberType picks the consumer: only the progress subscriber receives the context, the
     * custom one gets just the listener, and any other type subscribes nothing, so no request
     * result is handled.
     */
    fun checkUpdate(
        context: Context,
        subscriberType: MySubscriberType = MySubscriberType.CUSTOM_SUBSCRIBER,
        isNeedLatestTips: Boolean = false
    ) {
        // The installed version name is the only input the server gets for deciding whether an
        // update is needed.
        val versionName = AppUtils.getAppVersionName()
        val checkUpdateParam = CheckUpdateParam(currentVersion = versionName)
        val mobileObservable =
            RequestBusiness.getInstance().api.getAppUpdate(checkUpdateParam)
        val listener = object : MySubscriberOnNextListener<Version>() {
            override fun onNext(result: Version?) {
                // A null Version is dropped, so neither the tip toast nor the plugin check runs.
                result?.let {
                    // This passes checkUpdate's isNeedLatestTips, which defaults to false, while
                    // updateApk's own default is true; a default check therefore stays silent when
                    // already current.
                    updateApk(context, it, isNeedLatestTips)
                }
            }
        }
        when (subscriberType) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(listener, context)
                mobileObservable.compose(handleResult())
                    .subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(listener)
                mobileObservable.compose(handleResult())
                    .subscribeWith(subscriber)
            }
            else -> {

            }
        }
    }

    // Unwraps the response on success, otherwise posts the api event and emits an ApiException;
    // work runs on io, results are delivered on the main thread.
    private fun handleResult(): ObservableTransformer<BaseResponse<Version>, Version> =
        ObservableTransformer { upstream ->
            upstream.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // When the success response has no data, a blank Version is created by
                    // reflection, so onNext still receives a non-null object.
                    ObservableHandler.createData(result.data ?: Version::class.java.newInstance())
                } else {
                    // The event goes out before the error, so EventBus listeners see the failure
                    // as well as the subscriber's error path.
                    EventBus.getDefault().post(event)
                    val e = ApiException(result.code, result.msg)
                    // The response payload rides on the exception so error handlers can still read
                    // it.
                    e.data = result.data
                    Observable.error<Version>(e)
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    fun updateApk(context: Context, version: Version, isNeedLatestTips: Boolean = true) {
        val newApkUrl = version.downloadUrl
        val updateDesc = version.versionContent
        val newVersion = version.versionNumber
        // The local plugin check runs only on this no-update path, not when a download starts.
        if (!version.isNeedUpdate()) {
            if (isNeedLatestTips) {
                context.toast("已是最新版本")
            }
            PluginManagerHelper.checkLocalAllPlugin(context)
            return
        }
        try {
            // Only synchronous exceptions from downloadApk reach the catch below; failures during
            // the download arrive through onError. needCheckMd5 is true for a URL like
            // ".../app.apk" but false if anything, such as a query string, follows ".apk".
            UpdateHelper.downloadApk(context,
                newApkUrl,
                "发现新版本",
                updateDesc,
                configUi = {
                    this.uiType = "CUSTOM"
                    this.customLayoutId = R.layout.pop_app_update
                },
                configDownloader = {
                    this.debug = false
                    this.force = version.isForceUpdate()
                    this.notifyImgRes = AppUtils.getAppIconId()
                    this.needCheckMd5 = newApkUrl.endsWith(".apk")
                },
                downloadApkObserver = object : DownloadApkObserver {
                    override fun onStart() {
                        XLog.d("开始下载最新版本: $newVersion")
                    }

                    override fun onDownload(progress: Int) {
                        XLog.d("下载最新版本中: $progress")
                    }

                    override fun onFinish() {
                        XLog.d("下载最新版本完成")
                    }

                    override fun onError(throwable: Throwable) {
                        XLog.e("下载最新版本出错", throwable)
                    }

                    // The MD5 result is only logged here; nothing in this observer acts on a
                    // failed check.
                    override fun onMd5CheckResult(result: Boolean) {
                        XLog.d("下载最新版本校验 MD5 结果: $result")
                    }
                })
        } catch (e: Exception) {
            XLog.e("更新出错", e)
        }
    }

}
