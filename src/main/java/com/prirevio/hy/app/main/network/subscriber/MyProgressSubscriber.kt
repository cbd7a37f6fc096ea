/*
 * Forwards RxJava values and errors to a MySubscriberOnNextListener while a CommonLoading view,
 * built in init from the given Context, stays shown from onSubscribe until onError or onComplete
 * closes it.
 */
package com.prirevio.hy.app.main.network.subscriber

import android.content.Context
import android.util.Log
import com.cg.baseproject.view.loading.CommonLoading
import com.prirevio.hy.app.main.network.ApiException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MyProgressSubscriber<T>(
    private val mSubscriberOnNextListener: MySubscriberOnNextListener<T>,
    context: Context
) :
    Observer<T> {
    private var mDisposable: Disposable? = null

    //进度条
    private val mCommonLoading: CommonLoading

    private fun showProgressDialog() {
        //显示数据加载中的进度框
        mCommonLoading.showLoading()
    }

    private fun dismissProgressDialog() {
        //隐藏数据加载中的进度框
        mCommonLoading.closeLoading()
    }

    override fun onError(e: Throwable) {
        Log.e(TAG, "onError: 请求出错: ", e)
        if (e is NullPointerException) {
            mSubscriberOnNextListener.onNext(null)
        } else if (e is ApiException) {
            mSubscriberOnNextListener.onError(e.code, e, e.data as T)
        } else {
            mSubscriberOnNextListener.onError(0, e, null)
        }
        // Closed only after the listener has been told, and a NullPointerException also ends up
        // here after onNext(null).
        dismissProgressDialog()
    }

    override fun onComplete() {
        //关闭进度条
        dismissProgressDialog()
        if (!mDisposable!!.isDisposed) {
            Log.d(TAG, "onComplete: 取消订阅者")
            mDisposable!!.dispose()
        }
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        // The loading view appears when the subscription starts, before any value arrives.
        showProgressDialog()
    }

    override fun onNext(t: T) {
        mSubscriberOnNextListener.onNext(t)
    }

    companion object {
        private const val TAG = "MyProgressSubscriber"
    }

    init {
        // Runs after the property declarations, so mCommonLoading is set before any Observer
        // callback uses it.
        mCommonLoading = CommonLoading(context, "数据请求中...")
    }
}
