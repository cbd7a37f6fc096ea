/*
 * Observer that hands each emitted value to a SubscriberOnNextListener and sorts failures three
 * ways: a NullPointerException becomes onNext(null), an ApiException goes to the listener's
 * onError with its code, and any other error is posted on the default EventBus as an ApiEvent with
 * code 0. onSubscribe stores the Disposable that onComplete later disposes.
 */
package com.prirevio.repository.network.subscriber

import android.util.Log

import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException

import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 网络状态Observer
 *
 */
class CustomSubscriber<T>(
    private val mSubscriberOnNextListener: SubscriberOnNextListener<T>
) : Observer<T> {

    private var mDisposable: Disposable? = null

    override fun onError(@NonNull e: Throwable) {
        Log.e(TAG, "onError: 请求出错", e)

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
    }

    override fun onComplete() {
        // Disposes only when not already disposed, so a subscription cancelled earlier is not
        // disposed a second time.
        if (!mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    override fun onSubscribe(@NonNull d: Disposable) {
        this.mDisposable = d
    }

    override fun onNext(@NonNull t: T) {
        mSubscriberOnNextListener.onNext(t)
    }

    companion object {
        private const val TAG = "CustomSubscriber"
    }

}
