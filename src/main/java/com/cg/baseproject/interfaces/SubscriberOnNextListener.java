package com.cg.baseproject.interfaces;

/**
 * Result callback of a request made through CustomSubscriber or ProgressSubscriber.
 */
public interface SubscriberOnNextListener<T> {

    /**
     * The response's data; null when the server sent none.
     */
    void onNext(T t);

    /**
     * @param code server code, HTTP status or ExceptionHandle.ERROR code
     * @param e    an ExceptionHandle.ResponeThrowable carrying code and message
     */
    void onError(int code, Throwable e);
}
