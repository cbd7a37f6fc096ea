/*
 * Routes network results like a plain Observer while showing a CommonLoading dialog for the
 * request's lifetime. onSubscribe stores the Disposable and shows the dialog, and onError and
 * onComplete close it. onCancelProgress, from the ProgressCancelListener side, disposes the
 * subscription. Values go to the SubscriberOnNextListener, ApiExceptions to its onError with their
 * code, NullPointerExceptions to onNext(null), and other errors to the EventBus as an ApiEvent
 * with code 0.
 */
package com.prirevio.repository.network.subscriber

import android.content.Context
import android.util.Log

import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.loading.CommonLoading

import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 显示加载中dialog状态
 */
class ProgressSubscriber<T>(
    private val mSubscriberOnNextListener: SubscriberOnNextListener<T>,
    context: Context
) : ProgressCancelListener, Observer<T> {

    /**
     * Built once per subscriber instance with a fixed message, so each instance has its own
     * loading dialog tied to the given Context.
     */
    private val mCommonLoading: CommonLoading = CommonLoading(context, "数据请求中...")
    private var mDisposable: Disposable? = null


    /**
     * 显示加载框
     */
    private fun showProgressDialog() {
        mCommonLoading.showLoading()
    }


    /**
     * 关闭加载框
     */
    private fun dismissProgressDialog() {
        mCommonLoading.closeLoading()

    }

    override fun onError(@NonNull e: Throwable) {
        Log.e(TAG, "onError: 请求出错: ", e)

        if (e is NullPointerException) {
            @Suppress("UNCHECKED_CAST")
            mSubscriberOnNextListener.onNext(null as T)
        } else if (e is ApiException) {
            mSubscriberOnNextListener.onError(e.code, e)
        } else {
            EventBus.getDefault().post(
                ApiEvent.create(
                    0,
                    e.message ?: "未知错误"
                )
            )
        }
        // Closed after the error is routed, so the dialog goes away whichever branch ran.
        dismissProgressDialog()
    }

    override fun onComplete() {
        dismissProgressDialog()
        if (!mDisposable!!.isDisposed) {
            Log.d(TAG, "onComplete: 取消订阅者")
            mDisposable!!.dispose()
        }
    }

    override fun onSubscribe(@NonNull d: Disposable) {
        mDisposable = d
        // Shown only after the Disposable is stored, so onCancelProgress, which disposes it, can
        // act once the dialog is up.
        showProgressDialog()
    }

    override fun onNext(@NonNull t: T) {
        mSubscriberOnNextListener.onNext(t)
    }

    override fun onCancelProgress() {
        if (!mDisposable!!.isDisposed) {
            Log.d(TAG, "onCancelProgress: 取消订阅者")
            mDisposable!!.dispose()
        }
    }

    companion object {
        private const val TAG = "ProgressSubscriber"
    }

}
