package com.cg.baseproject.request.retrofit;

import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.exception.ExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of an app's request entry: runs a request on the io thread, unwraps the answer and
 * delivers its data to the observer on the main thread.
 */
public class BaseRequestBusiness {

    /**
     * An answer with the success code gives its data (a missing data ends as the
     * NullPointerException that the subscribers report as onNext(null)); any other code fails
     * with ExceptionHandle.ServerException carrying the server's code and message.
     */
    public <T> void toSubscribe(Observable<? extends BaseResponse<? extends T>> observable,
                                Observer<? super T> observer) {
        observable
                .<T>map(response -> {
                    if (!response.isSuccess()) {
                        throw new ExceptionHandle.ServerException(response.code, response.msg);
                    }
                    return response.data;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
