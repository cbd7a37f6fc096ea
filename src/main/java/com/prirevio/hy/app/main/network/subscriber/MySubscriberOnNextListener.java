package com.prirevio.hy.app.main.network.subscriber;

// Declared in Java so that Kotlin subclasses may override with nullable or non-null parameters,
// as its ~50 callers do.
public abstract class MySubscriberOnNextListener<T> {
    /**
     * t is null when the stream failed with NullPointerException.
     */
    public abstract void onNext(T t);

    /**
     * 回调异常状态码
     *
     * @param code 状态码code值
     * @param e    Throwable对象
     * @param data 服务器返回的数据
     */
    public boolean onError(int code, Throwable e, Object data) {
        return false;
    }
}
