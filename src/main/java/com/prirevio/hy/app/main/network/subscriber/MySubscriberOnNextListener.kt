package com.prirevio.hy.app.main.network.subscriber

abstract class MySubscriberOnNextListener<T> {
    /**
     * t is null when the stream failed with NullPointerException.
     */
    abstract fun onNext(t: T?)

    /**
     * 回调异常状态码
     *
     * @param code 状态码code值
     * @param e    Throwable对象
     * @param data 服务器返回的数据
     */
    open fun onError(code: Int, e: Throwable?, data: T?): Boolean {
        return false
    }
}
