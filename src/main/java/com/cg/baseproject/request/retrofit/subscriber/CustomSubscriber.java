/*
 * Forwards a request's result to a listener and normalises its failures. deliverError is
 * package-visible and shared with ProgressSubscriber, so both observers report errors the same
 * way. With a null listener, results and failures are dropped, though failures are still logged.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import android.util.Log;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.exception.ExceptionHandle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that hands a request's result to a SubscriberOnNextListener.
 * A NullPointerException (an answer without data) is reported as onNext(null); every other
 * failure goes through ExceptionHandle to onError(code, e).
 */
public class CustomSubscriber<T> implements Observer<T> {

    private static final String TAG = "CustomSubscriber";

    private final SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private Disposable mDisposable;

    public CustomSubscriber(SubscriberOnNextListener<T> subscriberOnNextListener) {
        this.mSubscriberOnNextListener = subscriberOnNextListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so the subscription can be disposed when the stream completes.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logged before delivery, even when no listener is set.
        Log.e(TAG, "onError: 请求出错", e);
        deliverError(mSubscriberOnNextListener, e);
    }

    @Override
    public void onComplete() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    static <T> void deliverError(SubscriberOnNextListener<T> listener, Throwable e) {
        if (listener == null) {
            return;
        }
        // Any NullPointerException counts as a success without data. This includes the one RxJava
        // raises when map returns the null data of an answer.
        if (e instanceof NullPointerException) {
            listener.onNext(null);
        } else {
            // Every other failure is mapped to a code: the server's, the HTTP status, or one of
            // ExceptionHandle.ERROR.
            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
            listener.onError(ex.code, ex);
        }
    }
}
