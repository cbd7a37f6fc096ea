/*
 * Forwards RxJava events to a MySubscriberOnNextListener: each value goes to its onNext, and each
 * error is sorted by type before it reaches the listener. The Disposable saved in onSubscribe is
 * disposed in onComplete, so onSubscribe must run first.
 */
package com.prirevio.hy.app.main.network.subscriber

import android.util.Log
import com.prirevio.hy.app.main.network.ApiException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MyCustomSubscriber<T>(private val mSubscriberOnNextListener: MySubscriberOnNextListener<T>) :
    Observer<T> {
    private var mDisposable: Disposable? = null
    override fun onError(e: Throwable) {
        Log.e(TAG, "onError: 请求出错", e)
        if (e is NullPointerException) { //针对服务器返回NULL时,防止崩溃
            mSubscriberOnNextListener.onNext(null)
        } else if (e is ApiException) {
            // ApiException passes its own code and its data cast to T; any other error falls
            // through to code 0 with null data.
            mSubscriberOnNextListener.onError(e.code, e, e.data as T)
        } else {
            mSubscriberOnNextListener.onError(0, e, null)
        }
    }

    override fun onComplete() {
        if (!mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
    }


    override fun onNext(t: T) {
        mSubscriberOnNextListener.onNext(t)
    }

    companion object {
        private const val TAG = "MyCustomSubscriber"
    }
}
