/*
 * Delivers results like CustomSubscriber and shows a loading dialog while the request runs. The
 * dialog shows in onSubscribe and closes in onError or onComplete. Error mapping goes through
 * CustomSubscriber.deliverError, so both observers report failures the same way.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import android.content.Context;
import android.util.Log;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.view.loading.CommonLoading;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Like CustomSubscriber, but shows a loading dialog from subscription until the request ends.
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private static final String TAG = "ProgressSubscriber";

    private final SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private final CommonLoading mCommonLoading;
    private Disposable mDisposable;

    public ProgressSubscriber(SubscriberOnNextListener<T> subscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = subscriberOnNextListener;
        // The dialog is built with the given context when the subscriber is created, but shows
        // only once the subscription starts.
        this.mCommonLoading = new CommonLoading(context, "数据请求中...");
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        mCommonLoading.showLoading();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: 请求出错", e);
        // The dialog closes before the listener hears of the failure.
        mCommonLoading.closeLoading();
        CustomSubscriber.deliverError(mSubscriberOnNextListener, e);
    }

    @Override
    public void onComplete() {
        // onComplete follows onNext, so on success the listener runs while the dialog is still
        // showing.
        mCommonLoading.closeLoading();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
